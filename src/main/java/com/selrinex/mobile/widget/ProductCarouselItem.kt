package com.selrinex.mobile.widget

import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.res.use
import androidx.core.view.isVisible
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.design.loadErrorImage
import com.selrinex.mobile.core.design.widget.stepperview.ControlState
import com.selrinex.mobile.core.design.widget.stepperview.StepBoundsListener
import com.selrinex.mobile.core.design.widget.stepperview.StepperValueState
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.databinding.ProductCarouselItemBinding
import com.selrinex.mobile.products.models.ProductFullDetails
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import mobile.selrinex.com.mfuel.R

class ProductCarouselItem(
    private val listener: ProductCarouselListener,
    private var productDecorator: ProductDecorator,
    private val trackingInfo: TrackingEvent?,
    private val showStepper: Boolean,
    private val showCouponAction: Boolean,
) : BindableItem<ProductCarouselItemBinding>() {

    interface ProductCarouselListener {
        /**
         * A product in the carousel was clicked
         * @param [product] The generic class of the product that the user has clicked on
         * @param [trackingInfo] The tracking information for this list of products
         * @param [isAvailable] Whether the product is available.
         */
        fun onProductClicked(
            product: ProductIdentity,
            trackingInfo: TrackingEvent?,
            isAvailable: Boolean,
        )

        fun onUpdateEntry(decorator: ProductFullDetails, controlState: ControlState)

        fun onStepperStateChanged(
            decorator: ProductFullDetails,
            controlState: ControlState,
            hitRect: Rect,
        )

        fun onViewAllProductsClicked(isFromSpecialBuy: Boolean, categoryName: String?, tabName: String?, isFromSpecialBuyTab : Boolean)
    }

    /**
     * A class that implements [StepBoundsListener] so we can pass in button click events to [ProductCarouselListener] so we can
     * update the cart entry
     */
    class ProductStepperListener(
        private val stepperBinding : ProductCarouselItemBinding,
        private val item : ProductCarouselItem
    ) : StepBoundsListener {

        override fun onBoundsMeasured(controlState: ControlState, hitRect: Rect) {
            when (controlState) {
                is ControlState.OutOfStock -> {
                    /*
                        This area is where ControlState.OutOfStock is handled.
                        Does nothing when entry is out of stock.
                     */
                }

                is ControlState.AddToCart<*> -> {
                    /*
                        This area is where ControlState.AddToCart is handled. This allows
                        a user to add a product to a cart.
                     */
                    stepperBinding.label.labelFor = R.id.add_to_cart_button
                    // Measuring the bounds also pushes the entry update, so each measure pass
                    // reports the action again.
                    item.listener.onUpdateEntry(item.productDecorator.product, controlState)
                }

                is ControlState.IncreaseEntry, is ControlState.DecreaseEntry -> {
                    /*
                        This area is where ControlState.IncreaseEntry and ControlState.DecreaseEntry
                        are handled. These adjust the quantity of the entry.
                     */
                    item.listener.onUpdateEntry(item.productDecorator.product, controlState)
                }

                is ControlState.EntryCount -> {
                    /*
                        This area is where ControlState.EntryCount is handled. This will bring up
                        the dialog and allow user to manually choose the quantity of a product.
                     */
                    stepperBinding.label.labelFor = R.id.entry_count_btn
                    item.listener.onUpdateEntry(item.productDecorator.product, controlState)
                }
            }
        }

        override fun onBoundsLaidOut(controlState: ControlState, hitRect: Rect) {
            when (controlState) {
                is ControlState.OutOfStock -> {
                    /*
                        This area is where ControlState.OutOfStock is handled.
                        Does nothing when entry is out of stock.
                     */
                }

                is ControlState.AddToCart<*> -> {
                    /*
                        This area is where ControlState.AddToCart is handled. This allows
                        a user to add a product to a cart.
                     */
                    stepperBinding.label.labelFor = R.id.add_to_cart_button
                    // Reports the laid-out hit rect so the listener can position UI relative to
                    // the tapped control.
                    item.listener.onStepperStateChanged(item.productDecorator.product, controlState, hitRect)
                }

                is ControlState.IncreaseEntry, is ControlState.DecreaseEntry -> {
                    /*
                        This area is where ControlState.IncreaseEntry and ControlState.DecreaseEntry
                        are handled. These adjust the quantity of the entry.
                     */
                    item.listener.onStepperStateChanged(item.productDecorator.product, controlState, hitRect)
                }

                is ControlState.EntryCount -> {
                    /*
                        This area is where ControlState.EntryCount is handled. This will bring up
                        the dialog and allow user to manually choose the quantity of a product.
                     */
                    stepperBinding.label.labelFor = R.id.entry_count_btn
                    item.listener.onStepperStateChanged(item.productDecorator.product, controlState, hitRect)
                }
            }
        }
    }

    /**
     * Wires up the stepper view to be interactive
     * @param [viewBinding] The bound item view
     */
    private fun bindStepper(viewBinding: ProductCarouselItemBinding) {
        with(viewBinding) {
            with(stepper) {
                // The cart entry's maxQuantity is passed as the stock count, separate from the
                // product limit from getMaxQuantity.
                val stockCount = productDecorator.cartEntry.maxQuantity
                // Negative quantities are treated as an empty cart; for example -1 shows 0.0.
                val quantityInCart = if (productDecorator.cartEntry.quantity > -1) {
                    productDecorator.cartEntry.quantity
                } else {
                    0.0
                }
                // Null, empty or blank units fall back to "Each".
                val unitOfMeasure = productDecorator.product.unitOfMeasure.takeIf { !it.isNullOrBlank() } ?: "Each"

                valueState = StepperValueState(
                    stockCount = stockCount,
                    quantityInCart = quantityInCart,
                    unitOfMeasure = unitOfMeasure,
                    canAdjust = productDecorator.hasQuantity,
                    maxQuantity = getMaxQuantity()
                )
                // Shown only when the product is not a special buy, is available and steppers are
                // turned on; otherwise it is GONE.
                visibility =
                    if (!productDecorator.isUnavailable && showStepper && !productDecorator.isSpecialBuy) View.VISIBLE else View.GONE

                if (controlState is ControlState.AddToCart<*>) {
                    viewBinding.label.labelFor = R.id.add_to_cart_button
                } else if (controlState is ControlState.EntryCount) {
                    viewBinding.label.labelFor = R.id.entry_count_btn
                }
                // A new listener is set on every bind, so it always refers to the current binding
                // and this item.
                setOnActionListener(ProductStepperListener(viewBinding, this@ProductCarouselItem))
            }
        }
    }

    private fun getMaxQuantity(): Double{
        // A missing or zero product limit means no limit, so Int.MAX_VALUE is used instead.
        return productDecorator.product.maxQuantity?.toDouble().let {
            if(it == null || it == 0.0){
                Int.MAX_VALUE.toDouble()
            }else{
                it
            }
        }
    }

    override fun bind(viewBinding: ProductCarouselItemBinding, position: Int) {
        bindStepper(viewBinding)

        with(viewBinding) {
            specialBuyCarouselButton.visibility =
                if (productDecorator.isSpecialBuy) View.VISIBLE else View.GONE
            productImage.loadErrorImage(
                productDecorator.imageUrl,
                com.selrinex.mobile.selrinex.R.drawable.ic_img_placeholder_plpcart_64x64
            )

            priceView.setLocalizedText(productDecorator.priceText)
            // The attribute is resolved against the view's theme; the TypedArray is recycled by
            // use once the colour is read.
            priceView.context.obtainStyledAttributes(
                intArrayOf(if (productDecorator.isSale) R.attr.colorSaleLabel else android.R.attr.textColorPrimary)
            ).use {
                // 0 is the fallback colour if the attribute cannot be resolved.
                priceView.setTextColor(it.getColor(it.getIndex(0), 0))
            }

            originalPrice.setLocalizedText(productDecorator.originalPriceText)
            // The strike-through flag is ORed in and never cleared, so a recycled view keeps it
            // even when the price is not on sale.
            originalPrice.paintFlags = originalPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            originalPrice.isVisible = productDecorator.isSale

            unitPrice.setLocalizedText(productDecorator.unitPriceText)
            unitPrice.isVisible = productDecorator.showUnitPrice

            salePrice.setLocalizedText(productDecorator.salePriceText)
            salePrice.isVisible = productDecorator.isSale

            label.text = productDecorator.titleText
            cardView.setOnClickListener(::onCardClick)
            specialBuyCarouselButton.setOnClickListener(::onSpecialBuyClick)
            btnProductCouponAction.visibility = if (showCouponAction) View.VISIBLE else View.GONE
        }
    }

    private fun onCardClick(view: View) {
        listener.onProductClicked(productDecorator.product, trackingInfo, productDecorator.isAvailable)
    }

    private fun onSpecialBuyClick(view: View) {
        listener.onProductClicked(productDecorator.product, trackingInfo, productDecorator.isAvailable)
    }

    override fun bind(viewBinding: ProductCarouselItemBinding, position: Int, payloads: MutableList<Any>) {
        // An empty payload list, or a first payload that is not a Bundle with a known key, falls
        // back to a full rebind.
        payloads.takeIf {
            it.isNotEmpty()
        }?.let {
            (payloads[0] as? Bundle)?.run {
                // Only the first payload is read, and only one branch runs, in the order cart
                // entry, quantity update, then reset.
                when {
                    containsKey("CART_ENTRY_UPDATE") -> {
                        bindStepper(viewBinding)
                    }

                    containsKey("QUANTITY_STEPPER_UPDATE") -> {
                        with(viewBinding) {
                            // Only canAdjust changes; quantity, stock and unit stay as last bound.
                            stepper.valueState = stepper.valueState.copy(
                                canAdjust = getBoolean(
                                    "QUANTITY_STEPPER_UPDATE"
                                )
                            )
                        }
                    }

                    getBoolean("QUANTITY_STEPPER_RESET") -> {
                        with(viewBinding) {
                            stepper.valueState = stepper.valueState.copy(
                                canAdjust = false,
                                quantityInCart = if (productDecorator.cartEntry.quantity > -1) {
                                    productDecorator.cartEntry.quantity
                                } else {
                                    0.0
                                }
                            )
                        }
                    }
                }
            }
        } ?: super.bind(viewBinding, position, payloads)
    }

    override fun getChangePayload(newItem: Item<*>): Any? {
        (newItem as ProductCarouselItem).productDecorator.let {
            return Bundle().apply {
                // Only one change is reported, with cart entry first; a later change found in the
                // same diff is left out of the payload.
                when {
                    productDecorator.cartEntry != it.cartEntry -> {
                        putParcelable("CART_ENTRY_UPDATE", it.cartEntry)
                    }

                    it.isQuantityReset -> {
                        putBoolean("QUANTITY_STEPPER_RESET", it.isQuantityReset)
                    }

                    productDecorator.hasQuantity != it.hasQuantity -> {
                        putBoolean("QUANTITY_STEPPER_UPDATE", it.hasQuantity)
                    }
                }
            }.takeIf {
                // A null return tells the adapter that no partial update is possible, so it
                // rebinds fully.
                !it.isEmpty
            }
        }
    }

    override fun getLayout(): Int {
        return com.selrinex.mobile.selrinex.R.layout.product_carousel_list_item
    }

    override fun getId(): Long {
        // The id comes from the product id hash, so two products whose ids hash equally share one
        // id.
        return productDecorator.productId.hashCode().toLong()
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is ProductCarouselItem) {
            // Relies on ProductDecorator equality, so any field that differs means the content
            // changed.
            other.productDecorator == productDecorator
        } else {
            false
        }
    }

    override fun initializeViewBinding(view: View): ProductCarouselItemBinding {
        return ProductCarouselItemBinding.bind(view)
    }

    companion object {
        fun create(
            listener: ProductCarouselListener,
            productDecoratorList: List<ProductDecorator>,
            trackingInfo: TrackingEvent?,
            showStepper: Boolean,
            showCouponAction : Boolean
        ): List<ProductCarouselItem> {
            return productDecoratorList.map {
                ProductCarouselItem(listener, it, trackingInfo, showStepper, showCouponAction)
            }
        }
    }
}
