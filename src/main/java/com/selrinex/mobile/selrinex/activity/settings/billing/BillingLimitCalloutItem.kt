/*
 * Static list row shown for the billing limit callout. Its id is the layout resource, and its
 * content equality compares only isLimitReached.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ListItemBillingLimitCalloutBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class BillingLimitCalloutItem(
    private val isLimitReached: Boolean
) : BindableItem<ListItemBillingLimitCalloutBinding>() {
    override fun initializeViewBinding(view: View): ListItemBillingLimitCalloutBinding = ListItemBillingLimitCalloutBinding.bind(view)
    override fun hasSameContentAs(other: Item<*>): Boolean = other is BillingLimitCalloutItem && isLimitReached == other.isLimitReached
    /**
     * Nothing is bound, because the layout shows fixed content.
     */
    override fun bind(viewBinding: ListItemBillingLimitCalloutBinding, position: Int) {}
    override fun getId(): Long = R.layout.list_item_billing_limit_callout.toLong()
    override fun getLayout(): Int  = R.layout.list_item_billing_limit_callout
}
