/*
 * A static callout card in the addresses list. It binds no data, so its layout alone determines
 * what is shown. The limitReached flag only affects diffing: Groupie treats two callouts as
 * changed when the flag differs.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.AddressLimitCalloutItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class AddressLimitCalloutItem(
    private val limitReached: Boolean
) : BindableItem<AddressLimitCalloutItemBinding>() {
    override fun initializeViewBinding(view: View): AddressLimitCalloutItemBinding =
        AddressLimitCalloutItemBinding.bind(view)

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is AddressLimitCalloutItem && limitReached == other.limitReached

    override fun getId(): Long = R.id.addressLimitCalloutItem.toLong()

    override fun getLayout(): Int = R.layout.list_item_address_limit_callout

    /**
     * The layout's content is fixed, so there is nothing to set per position.
     */
    override fun bind(viewBinding: AddressLimitCalloutItemBinding, position: Int) {
        // do nothing
    }
}
