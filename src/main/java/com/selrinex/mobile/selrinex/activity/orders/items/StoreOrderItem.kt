/*
 * A Groupie row for one in-store receipt. It shows the transaction date, a fixed store icon, the
 * store address, the amount spent and a pluralized item count, and the action button passes the
 * receipt id to orderViewListener. The receipt id is also the stable id, and two rows have the
 * same content when their decorators are equal.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.view.View
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.InStoreOrdersItemDecorator
import com.selrinex.mobile.selrinex.databinding.ViewInStoreOrderItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class StoreOrderItem(
    private val decorator: InStoreOrdersItemDecorator,
    private val orderViewListener: (orderId: Int) -> Unit
) : BindableItem<ViewInStoreOrderItemBinding>() {

    override fun bind(viewBinding: ViewInStoreOrderItemBinding, position: Int) {
        viewBinding.listCardView.apply {
            title = decorator.transactionDate
            setIcon(R.drawable.ic_dds_store_icon)
            setIconTint(null)
            actionButton.setOnClickListener {
                // Reads decorator.receiptId when clicked; since the decorator is a val, that is
                // the id this item was built with.
                orderViewListener(decorator.receiptId)
            }
        }

        viewBinding.tvStoreAddress.setLocalizedText(decorator.storeAddress)
        viewBinding.tvOrderTotalSpent.setLocalizedText(decorator.totalSpent)
        // itemCount picks the plural form from pluralsResId and also fills the format argument.
        viewBinding.titleView.text = viewBinding.root.context.resources.getQuantityString(
            decorator.pluralsResId,
            decorator.itemCount,
            decorator.itemCount
        )
    }

    override fun initializeViewBinding(view: View): ViewInStoreOrderItemBinding {
        return ViewInStoreOrderItemBinding.bind(view)
    }

    /**
     * Widening the Int receiptId to Long keeps each distinct receipt id distinct.
     */
    override fun getId(): Long = decorator.receiptId.toLong()
    override fun hasSameContentAs(other: Item<*>): Boolean {
        // A row of any other item type never counts as the same content.
        return other is StoreOrderItem && (other.decorator == decorator)
    }

    override fun getLayout(): Int {
        return R.layout.view_in_store_order_item
    }
}
