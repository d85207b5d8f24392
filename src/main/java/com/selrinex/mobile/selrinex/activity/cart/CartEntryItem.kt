package com.selrinex.mobile.selrinex.activity.cart

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.selrinex.mobile.core.design.widget.stepperview.ControlState
import com.selrinex.mobile.core.design.widget.stepperview.StepBoundsListener
import com.selrinex.mobile.core.design.widget.stepperview.StepperValueState
import com.selrinex.mobile.core.design.widget.stepperview.StepperView
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One line of the cart screen (a Groupie row): the product's name, quantity and total, its quantity stepper, its
 * options and its savings. A step is reported only while no change of the same product is pending.
 */
class CartEntryItem(
    val item: CartItem,
    featureManager: FeatureFlagRepository,
    private val cartEntryItemListener: Listener,
) : Item<GroupieViewHolder>() {

    override fun getId(): Long = item.entryNumber.toLong()

    override fun getLayout(): Int = R.layout.view_cart_entry_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        view.findViewById<TextView>(R.id.product_name).text = item.product.name
        view.findViewById<TextView>(R.id.product_total_price).text = item.cartItem.totalPrice.priceText
        view.setOnClickListener { cartEntryItemListener.onProductSelected(item.product) }
        view.findViewById<View>(R.id.ellipsis_action_button).setOnClickListener { cartEntryItemListener.onEntryDetailsRequested(item) }
        view.findViewById<View>(R.id.product_see_savings).setOnClickListener { cartEntryItemListener.onEntrySavingsRequested(item) }
        view.findViewById<StepperView>(R.id.stepper_view).apply {
            setOnActionListener(object : StepBoundsListener {
                override fun onBoundsMeasured(controlState: ControlState, hitRect: Rect) {
                    when (controlState) {
                        is ControlState.EntryCount -> cartEntryItemListener.onStepperInputChanged(item, controlState.value, hitRect)
                        is ControlState.AddToCart, is ControlState.IncreaseEntry, is ControlState.DecreaseEntry ->
                            if (cartEntryItemListener.canAddProduct(item.product.productId)) {
                                cartEntryItemListener.onStepperValueChanged(item, controlState.value, hitRect)
                            }
                    }
                }

                override fun onBoundsLaidOut(controlState: ControlState, hitRect: Rect) = Unit
            })
            setValueState(StepperValueState(quantity = item.quantity))
        }
    }

    interface Listener {
        fun canAddProduct(forProduct: String): Boolean
        fun onProductSelected(product: ProductIdentity)
        fun onStepperValueChanged(entryToUpdate: CartItem, valueState: StepperValueState, stepperHitRect: Rect)
        fun onStepperInputChanged(entryToUpdate: CartItem, valueState: StepperValueState, stepperHitRect: Rect)
        fun onEntryDetailsRequested(item: CartItem)
        fun onEntrySavingsRequested(item: CartItem)
    }
}
