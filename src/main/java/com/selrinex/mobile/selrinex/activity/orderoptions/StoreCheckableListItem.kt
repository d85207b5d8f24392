/*
 * Shows one store as a tappable card in a Groupie list, reusing the address card binding and
 * layout. bind writes the store name with its distance, the street and the city/state/zip line,
 * and shows the check mark only for an item built as selected. Taps emit Event.SelectAddress with
 * the store, and getId with hasSameContentAs drive Groupie's matching and rebinding.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import android.view.View
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.AddressCardBindingBase
import com.selrinex.mobile.models.StoreDetails
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class StoreCheckableListItem(
    private val selected: Boolean,
    private val storeDetails: StoreDetails,
    private val onAddressItemClicked: (Event) -> Unit
) : BindableItem<AddressCardBindingBase>() {
    private fun dispatchClick(view: View) {
        onAddressItemClicked(Event.SelectAddress(storeDetails))
    }

    override fun bind(viewBinding: AddressCardBindingBase, position: Int) {
        viewBinding.container.isSelected = selected
        with(viewBinding) {
            // A missing name becomes empty text and a missing distance becomes 0.0, so the format
            // call always gets both arguments.
            name.setLocalizedText(
                FormattedString.format(
                    R.string.order_options_store_name_and_distance,
                    storeDetails.name.orEmpty(),
                    storeDetails.milesFrom ?: 0.0
                )
            )
            address.text = storeDetails.streetAddress
            formattedAddress.text = AddressFormatter.format(
                storeDetails.city,
                storeDetails.state,
                storeDetails.zipCode
            )
            checked.run {
                visibility = if (container.isSelected) View.VISIBLE else View.GONE
            }
            container.setOnClickListener { dispatchClick(it) }
        }
    }

    override fun initializeViewBinding(view: View): AddressCardBindingBase =
        AddressCardBindingBase.bind(view)

    /**
     * Uses the store id itself as the Groupie id, so one store keeps its identity across updates.
     */
    override fun getId() = storeDetails.storeId.toLong()

    /**
     * A change to the store data or to the selected flag alone causes a rebind.
     */
    override fun hasSameContentAs(other: Item<*>) =
        other is StoreCheckableListItem && other.storeDetails == storeDetails && other.selected == selected

    override fun getLayout() = R.layout.address_checkable_list_item

    /**
     * Carries the tapped store to the owner's callback.
     */
    sealed class Event {
        data class SelectAddress(val storeDetails: StoreDetails) : Event()
    }
}
