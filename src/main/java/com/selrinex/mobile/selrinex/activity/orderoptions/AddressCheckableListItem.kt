/*
 * Renders one saved delivery address as a tappable card in a Groupie list and hands taps back to
 * the owner through the constructor callback. bind fills the name, street and town/region/postal
 * rows from the DeliveryAddress and shows the check mark only when the item was built as selected.
 * The item never flips its own selected flag; a tap only emits Event.SelectAddress. getId and
 * hasSameContentAs let Groupie match items across updates and rebind a card when its address or
 * selection changes.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import android.view.View
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.AddressCardBindingBase
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class AddressCheckableListItem(
    private val selected: Boolean,
    private val deliveryAddress: DeliveryAddress,
    private val onAddressItemClicked: (Event) -> Unit
) : BindableItem<AddressCardBindingBase>() {
    private fun dispatchClick(view: View) {
        onAddressItemClicked(Event.SelectAddress(deliveryAddress))
    }

    override fun bind(viewBinding: AddressCardBindingBase, position: Int) {
        // Set before the with block because the check mark's visibility below is read back from
        // container.isSelected.
        viewBinding.container.isSelected = selected
        with(viewBinding) {
            name.setLocalizedText(
                FormattedString.format(
                    R.string.order_options_saved_address_name,
                    deliveryAddress.firstName,
                    deliveryAddress.lastName
                )
            )
            // A null or blank line2 is dropped so no dangling separator appears, e.g. line1 "12
            // Oak St" with line2 " " yields "12 Oak St".
            address.text =
                listOfNotNull(deliveryAddress.line1, deliveryAddress.line2.takeUnless { it.isNullOrBlank() }).joinToString(", ")
            // Without a short code, strip the country prefix from the ISO region code
            val isoShort = deliveryAddress.region.isoCodeShort
                ?: deliveryAddress.region.isoCode.removePrefix("US-")
            formattedAddress.text =
                AddressFormatter.format(deliveryAddress.town, isoShort, deliveryAddress.postalCode)
            checked.run {
                visibility = if (container.isSelected) View.VISIBLE else View.GONE
            }
            // Reassigned on every bind so a recycled view reports this item's address, not the
            // previous occupant's.
            container.setOnClickListener { dispatchClick(it) }
        }
    }

    override fun initializeViewBinding(view: View): AddressCardBindingBase =
        AddressCardBindingBase.bind(view)

    /**
     * Derived from the address id's hashCode, so the same address keeps the same id across list
     * updates.
     */
    override fun getId() = deliveryAddress.id.hashCode().toLong()

    /**
     * Compares the whole address plus the selected flag, so a selection change alone makes Groupie
     * rebind an item with an unchanged id.
     */
    override fun hasSameContentAs(other: Item<*>) =
        other is AddressCheckableListItem &&
                other.deliveryAddress == deliveryAddress &&
                other.selected == selected

    override fun getLayout() = R.layout.address_checkable_list_item

    /**
     * The only event variant, carrying the tapped address to the callback.
     */
    sealed class Event {
        data class SelectAddress(val deliveryAddress: DeliveryAddress) : Event()
    }
}
