package com.selrinex.mobile.selrinex.activity.orders.items

import android.view.View
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.StoreOrderDecorator
import com.selrinex.mobile.selrinex.databinding.ViewInStoreOrderItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One in-store order row; orderViewListener receives the decorator's orderId when the action
 * button is pressed.
 */
class StoreOrderItem(
    private val decorator: StoreOrderDecorator,
    private val orderViewListener: (orderId: Int) -> Unit
) : BindableItem<ViewInStoreOrderItemBinding>() {

    override fun bind(viewBinding: ViewInStoreOrderItemBinding, position: Int) {
        viewBinding.listCardView.apply {
            setTitle(decorator.name)
            setIcon(R.drawable.ic_dds_store_icon)
            // Clears any tint so the store icon keeps its own colours.
            setIconTint(null)
            actionButton.setOnClickListener {
                orderViewListener(decorator.orderId)
            }
        }

        viewBinding.tvStoreAddress.setLocalizedText(decorator.address)
        viewBinding.tvOrderTotalSpent.setLocalizedText(decorator.total)
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // for example 1 gives the singular and 3 gives "3 ...".
        viewBinding.titleView.text = viewBinding.root.context.resources.getQuantityString(
            decorator.itemsPluralRes,
            decorator.itemsCount,
            decorator.itemsCount
        )
    }

    override fun initializeViewBinding(view: View): ViewInStoreOrderItemBinding {
        return ViewInStoreOrderItemBinding.bind(view)
    }

    /**
     * The stable id is the order id, so two rows with the same orderId count as the same item when
     * diffing.
     */
    override fun getId(): Long = decorator.orderId.toLong()
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is StoreOrderItem && (other.decorator == decorator)
    }

    override fun getLayout(): Int {
        return R.layout.view_in_store_order_item
    }
}
