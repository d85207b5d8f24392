/*
 * Shows one vehicle type choice as a toggle button, with the vehicle image as its icon and a
 * description label whose color follows the checked state. A tap reports the VehicleType and its
 * adapter position to the callback. The checked state is read from the VehicleType on each bind.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.view.View
import androidx.core.content.ContextCompat
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.VehicleType
import com.selrinex.mobile.selrinex.databinding.CheckInVehicleDescriptionSelectionItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

internal class VehicleDescriptionSelectionItem(
    private val vehicleDescription: VehicleType,
    private val onVehicleDescriptionButtonClicked: (VehicleType, Int) -> Unit,
) : BindableItem<CheckInVehicleDescriptionSelectionItemBinding>() {

    /**
     * This snapshot is taken at construction, and hasSameContentAs compares these snapshots rather
     * than the live flag.
     */
    private val isCheckedAtCreation = vehicleDescription.isChecked

    override fun bind(viewBinding: CheckInVehicleDescriptionSelectionItemBinding, position: Int) =
        viewBinding.run {
            actionButton.setIconResource(vehicleDescription.vehicleImage)
            // description is a string resource id, shown as text here and reused as the stable id
            // in getId.
            descriptionText.text = root.resources.getString(vehicleDescription.description)
            actionButton.setOnClickListener {
                // position is the value captured at bind time, so it is the row's adapter position
                // as of its last bind.
                onVehicleDescriptionButtonClicked.invoke(vehicleDescription, position)
            }
            actionButton.isChecked = vehicleDescription.isChecked
            // Reading back actionButton.isChecked after setting it keeps the label color in step
            // with the button.
            if (actionButton.isChecked) {
                descriptionText.setTextColor(ContextCompat.getColor(actionButton.context, R.color.blue_500))
            } else {
                descriptionText.setTextColor(ContextCompat.getColor(actionButton.context, R.color.gray_800))
            }
        }

    override fun getLayout(): Int {
        return R.layout.check_in_vehicle_description_selection_item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Reference identity check plus the checked state captured at creation, so a replaced
        // VehicleType instance or a changed checked flag forces a rebind.
        return super.hasSameContentAs(other) || (other is VehicleDescriptionSelectionItem && other.vehicleDescription === vehicleDescription && other.isCheckedAtCreation == isCheckedAtCreation)
    }

    override fun getId(): Long {
        // Two vehicle types that share a description resource would share a stable id.
        return vehicleDescription.description.toLong()
    }

    override fun initializeViewBinding(view: View): CheckInVehicleDescriptionSelectionItemBinding =
        CheckInVehicleDescriptionSelectionItemBinding.bind(view)
}
