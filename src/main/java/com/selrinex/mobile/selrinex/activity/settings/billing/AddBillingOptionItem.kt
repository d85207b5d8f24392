/*
 * List row with an add button that calls the supplied callback when tapped. Every instance reports
 * the layout resource as its id, so the list treats successive rows as the same item. Whether such
 * a row is unchanged depends only on the enabled flag.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.AddNewBillingOptionBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class AddBillingOptionItem(
    private val enabled: Boolean,
    private val onAddBillingOption: () -> Unit
) : BindableItem<AddNewBillingOptionBinding>() {

    private fun onAddClick(view: View) {
        onAddBillingOption()
    }

    override fun bind(viewBinding: AddNewBillingOptionBinding, position: Int) {
        // The listener is set again on each bind because a recycled view may still carry a
        // listener from an earlier item.
        viewBinding.addButton.setOnClickListener { onAddClick(it) }
    }

    override fun initializeViewBinding(view: View): AddNewBillingOptionBinding =
        AddNewBillingOptionBinding.bind(view)

    /**
     * Two rows with equal enabled flags count as unchanged, so the list skips rebinding them.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is AddBillingOptionItem && enabled == other.enabled

    override fun getId(): Long =
        R.layout.list_item_add_new_billling_option.toLong()

    override fun getLayout(): Int = R.layout.list_item_add_new_billling_option
}
