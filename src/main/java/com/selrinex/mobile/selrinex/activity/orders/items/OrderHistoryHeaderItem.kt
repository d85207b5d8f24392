/*
 * A Groupie row that shows an order-history header's localized title. Its id is the title's hash,
 * so headers with equal titles share an id, and content counts as unchanged when the decorators
 * are equal, which lets diffing skip rebinding.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.view.View
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderHistoryHeaderDecorator
import com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class OrderHistoryHeaderItem(
    private val decorator: OrderHistoryHeaderDecorator
) : BindableItem<ViewOrderHeaderBinding>() {

    override fun bind(viewBinding: ViewOrderHeaderBinding, position: Int) {
        viewBinding.tvTitle.setLocalizedText(decorator.title)
    }

    override fun initializeViewBinding(view: View): ViewOrderHeaderBinding {
        return ViewOrderHeaderBinding.bind(view)
    }

    /**
     * Different titles whose hashes match would get the same id.
     */
    override fun getId(): Long = decorator.title.hashCode().toLong()
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? OrderHistoryHeaderItem)?.decorator == decorator
    }

    override fun getLayout(): Int {
        return R.layout.view_order_header
    }
}
