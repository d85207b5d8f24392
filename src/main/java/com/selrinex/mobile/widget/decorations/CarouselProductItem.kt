/*
 * Groupie item that draws one coupon product card from a CouponDetailProductDecorator: image,
 * current and regular price, savings, title, weight, out-of-stock badge and, when showStepper is
 * set, a quantity stepper. A full bind fills every view. When the list is diffed, getId pairs old
 * and new items by UPC, and a changed decorator yields a Bundle payload, so the payload bind
 * refreshes only the stepper. Stepper callbacks go through an inner listener to
 * productStepperAction, and taps on the card go to productClickAction. Both callbacks receive this
 * item's decorator.product.
 */
package com.selrinex.mobile.widget.decorations

import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import com.selrinex.mobile.core.design.ImageViewBindings
import com.selrinex.mobile.core.design.widget.stepperview.CarouselItemStepperView
import com.selrinex.mobile.core.design.widget.stepperview.ControlState
import com.selrinex.mobile.core.design.widget.stepperview.StepBoundsListener
import com.selrinex.mobile.core.design.widget.stepperview.StepperValueState
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailProductDecorator
import com.selrinex.mobile.selrinex.databinding.ProductCarouselItemBinding
import com.selrinex.mobile.products.models.ProductFullDetails
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import mobile.selrinex.com.mfuel.R

internal class CarouselProductItem(
    private val decorator: CouponDetailProductDecorator,
    private val productClickAction: (ProductFullDetails) -> Unit,
    private val productStepperAction: (ProductFullDetails, ControlState) -> Unit,
    private val showStepper: Boolean
) : BindableItem<ProductCarouselItemBinding>() {

    /**
     * Full bind: sets every view from the decorator. It runs on first display and whenever the
     * payload bind falls back to the superclass.
     */
    override fun bind(viewBinding: ProductCarouselItemBinding, position: Int) {
        // Without showStepper the stepper is never bound, and a Bundle payload does not rebind it in
        // the payload bind.
        if (showStepper) {
            bindStepper(viewBinding)
        }
        ImageViewBindings.loadErrorImage(
            viewBinding.productImage,
            decorator.thumbnailUrl,
            com.selrinex.mobile.selrinex.R.drawable.ic_img_placeholder_plpcart_64x64
        )
        viewBinding.productImage.contentDescription = decorator.thumbnailDescription
        I18nBindingAdapters.setLocalizedText(viewBinding.productPrice, decorator.currentPrice)
        if (decorator.isOnSale) {
            val typedValue = TypedValue()
            val themeResId = typedValue.data
            // Reads the colorSaleLabel attribute through a TypedArray, colors the current price
            // with it (0 if unresolved) and recycles the array at once. The color is only set in
            // the on-sale case.
            viewBinding.productPrice.context.obtainStyledAttributes(themeResId, intArrayOf(R.attr.colorSaleLabel)).apply {
                viewBinding.productPrice.setTextColor(this.getColor(this.getIndex((0)), 0))
                recycle()
            }
        }
        if (decorator.isOnSale) {
            I18nBindingAdapters.setLocalizedText(viewBinding.productRegularPrice, decorator.regularPrice)
            // The strike-through flag is added here and removed when the deposit label is shown.
            viewBinding.productRegularPrice.paintFlags =
                viewBinding.productRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            viewBinding.productRegularPrice.visibility = View.VISIBLE
        } else {
            // Without a sale, the same view shows the deposit string instead of a regular price.
            // It is visible only when hasDeposit is true.
            viewBinding.productRegularPrice.setText(com.selrinex.mobile.selrinex.R.string.deposit)
            viewBinding.productRegularPrice.paintFlags =
                viewBinding.productRegularPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            viewBinding.productRegularPrice.isVisible = decorator.hasDeposit
        }
        I18nBindingAdapters.setLocalizedText(viewBinding.productSavings, decorator.amountSaved)
        // Savings need both a sale and a non-null amount. On sale with a null amountSaved, the
        // view stays hidden.
        viewBinding.productSavings.isVisible = decorator.isOnSale && decorator.amountSaved != null
        viewBinding.productTitle.text = decorator.title
        I18nBindingAdapters.setLocalizedText(viewBinding.productWeight, decorator.weight)
        viewBinding.productWeight.isVisible = decorator.shouldShowWeight
        viewBinding.productOutOfStock.isVisible = decorator.isOutOfStock
        viewBinding.productCarouselItemContainer.setOnClickListener { view -> onProductClick(view) }
    }

    /**
     * With a changed decorator and a visible stepper, only bindStepper runs. Price, title and the
     * other views keep their earlier values until a full bind.
     */
    override fun bind(viewBinding: ProductCarouselItemBinding, position: Int, payloads: MutableList<Any>) {
        // Only a Bundle payload is handled here; anything else falls back to a full bind.
        val firstPayload = if (payloads.isNotEmpty()) payloads[0] as? Bundle else null
        if (firstPayload != null) {
            if (showStepper && firstPayload.containsKey(ENTRY_UPDATE_KEY)) {
                bindStepper(viewBinding)
            }
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }

    /**
     * The UPC converted to a Long serves as the stable id, so old and new items with the same
     * product are compared instead of replaced.
     */
    override fun getId() = decorator.upc.toLong()

    /**
     * Called for items with the same id whose content differs. Any decorator inequality sets
     * ENTRY_UPDATE_KEY. Equal decorators give null rather than an empty Bundle.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        val item = newItem as CarouselProductItem
        val diffBundle = Bundle()
        if (decorator != item.decorator) {
            diffBundle.putString(ENTRY_UPDATE_KEY, "")
        }
        return if (diffBundle.isEmpty) null else diffBundle
    }

    override fun getLayout() = com.selrinex.mobile.selrinex.R.layout.product_carousel_list_item
    /**
     * Content equality is decorator equality. When this returns false, getChangePayload supplies
     * the Bundle that the payload bind checks.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is CarouselProductItem) && other.decorator == decorator
    }

    override fun initializeViewBinding(view: View): ProductCarouselItemBinding {
        return ProductCarouselItemBinding.bind(view)
    }

    /**
     * Pushes the decorator's quantity data into the stepper and points the title's accessibility
     * label at the active control. It is shared by the full bind and the payload bind.
     */
    private fun bindStepper(binding: ProductCarouselItemBinding) {
        val stepperView: CarouselItemStepperView = binding.productStepper
        stepperView.isVisible = !decorator.isOutOfStock

        // A missing or zero maximum means no limit.
        val maxUnits = decorator.product.maxOrderQuantity?.let { maxUnit ->
            maxUnit.toDouble().takeIf { it != 0.0 } ?: Int.MAX_VALUE.toDouble()
        } ?: Int.MAX_VALUE.toDouble()

        val displayQuantity = decorator.product.qtyIncrement
        // Quantities of -1.0 or below are shown as 0.0, e.g. -1.0 becomes 0.0, while 2.5 stays
        // 2.5.
        val displayAmount = if (decorator.actualQuantity <= -1.0) 0.0 else decorator.actualQuantity
        // A null, empty or blank unit of measure falls back to "Each".
        val displayUnit = decorator.product.itemUnitOfMeasure
            ?.takeUnless { it.isNullOrBlank() } ?: "Each"

        stepperView.setValueState(
            StepperValueState(
                step = displayQuantity,
                quantity = displayAmount,
                abbreviateQtyText = false,
                unitType = displayUnit,
                isInTransition = decorator.inQtyStepperTransition,
                maxQty = maxUnits
            )
        )

        // The stepper's control state is read after the new value state is set. labelFor then
        // names the add-to-cart button or the entry-count button, and any other state leaves the
        // label unchanged.
        if (stepperView.controlState is ControlState.AddToCart) {
            binding.productTitle.labelFor = R.id.add_to_cart_button
        } else if (stepperView.controlState is ControlState.EntryCount) {
            binding.productTitle.labelFor = R.id.entry_count_btn
        }

        // The listener captures this binding and, through the inner class, this item's decorator,
        // so callbacks report this item's product.
        stepperView.setOnActionListener(CarouselStepperListener(binding))
    }

    private fun onProductClick(view: View) {
        productClickAction(decorator.product)
    }

    private inner class CarouselStepperListener(private val binding: ProductCarouselItemBinding) : StepBoundsListener {
        /**
         * Every state except Initial is forwarded to productStepperAction. AddToCart and
         * EntryCount first retarget the title label to the matching control.
         */
        override fun onBoundsMeasured(
            controlState: ControlState,
            hitRect: Rect
        ) {
            when (controlState) {
                is ControlState.Initial -> {
                    // The initial state is not dispatched.
                }
                is ControlState.AddToCart -> {
                    binding.productTitle.labelFor = R.id.add_to_cart_button
                    productStepperAction(decorator.product, controlState)
                }
                is ControlState.DecreaseEntry, is ControlState.IncreaseEntry -> {
                    productStepperAction(decorator.product, controlState)
                }
                is ControlState.EntryCount -> {
                    binding.productTitle.labelFor = R.id.entry_count_btn
                    productStepperAction(decorator.product, controlState)
                }
            }
        }

        /**
         * Layout callbacks only keep the title label in step with the visible control. They never
         * call productStepperAction.
         */
        override fun onBoundsLaidOut(
            controlState: ControlState,
            hitRect: Rect
        ) {
            when (controlState) {
                is ControlState.AddToCart -> {
                    binding.productTitle.labelFor = R.id.add_to_cart_button
                }
                is ControlState.EntryCount -> {
                    binding.productTitle.labelFor = R.id.entry_count_btn
                }
                is ControlState.Initial, is ControlState.DecreaseEntry, is ControlState.IncreaseEntry -> {
                }
            }
        }
    }

    private companion object {
        /**
         * The payload bind checks only whether this key is present; the stored value is never
         * read.
         */
        const val ENTRY_UPDATE_KEY = "CART_ENTRY_UPDATE"
    }

}
