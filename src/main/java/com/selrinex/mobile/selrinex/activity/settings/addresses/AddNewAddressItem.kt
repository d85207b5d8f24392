/*
 * Two Groupie list items: a card that runs the supplied callback when tapped, prompting the user
 * to add an address. Its fixed id keeps the single card's identity across list updates, and only
 * the enabled flag is compared to decide whether it must be rebound.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.AddNewAddressCardBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A RecyclerView item that displays a card which prompts the user to add an address.
 */
class AddNewAddressItem(
    private val enabled: Boolean,
    private val onAddAddress: () -> Unit
) : BindableItem<AddNewAddressCardBinding>() {
    override fun initializeViewBinding(view: View): AddNewAddressCardBinding =
        AddNewAddressCardBinding.bind(view)

    override fun bind(viewBinding: AddNewAddressCardBinding, position: Int) {
        viewBinding.cardView.setOnClickListener { onAddAddress() }
    }

    /**
     * Any other item type counts as different content, so Groupie rebinds.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is AddNewAddressItem && enabled == other.enabled

    override fun getId(): Long = R.id.addNewAddressCardItem.toLong()

    override fun getLayout(): Int = R.layout.list_item_add_new_address
}
