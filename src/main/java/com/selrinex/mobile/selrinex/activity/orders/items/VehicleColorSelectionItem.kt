/*
 * Shows one vehicle color choice as a tinted toggle button with a label. The checked state is read
 * from the VehicleColor on each bind and drives the check icon and the label color. A tap only
 * reports the color and its adapter position to the callback.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.view.View
import androidx.core.content.ContextCompat
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.VehicleColor
import com.selrinex.mobile.selrinex.databinding.CheckInVehicleColorSelectionItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

internal class VehicleColorSelectionItem(
    private val vehicleColor: VehicleColor,
    private val onVehicleColorButtonClicked: (VehicleColor, Int) -> Unit,
) : BindableItem<CheckInVehicleColorSelectionItemBinding>() {

    /**
     * This snapshot is taken at construction, and hasSameContentAs compares these snapshots rather
     * than the live flag.
     */
    private val isCheckedAtCreation = vehicleColor.isChecked

    override fun bind(viewBinding: CheckInVehicleColorSelectionItemBinding, position: Int) =
        viewBinding.run {
            // description is a string resource id, resolved to text here and reused as the stable
            // id in getId.
            title.text = root.resources.getString(vehicleColor.description)
            actionButton.background.setTint(ContextCompat.getColor(root.context, vehicleColor.vehicleColor))
            actionButton.setOnClickListener {
                // position is the value captured at bind time, so it is the row's adapter position
                // as of its last bind.
                onVehicleColorButtonClicked.invoke(vehicleColor, position)
            }
            actionButton.isChecked = vehicleColor.isChecked
            // Reading back actionButton.isChecked after setting it keeps the icon and label color
            // in step with the button.
            if (actionButton.isChecked) {
                icon.visibility = View.VISIBLE
                title.setTextColor(ContextCompat.getColor(actionButton.context, R.color.blue_500))
            } else {
                icon.visibility = View.GONE
                title.setTextColor(ContextCompat.getColor(actionButton.context, R.color.gray_800))
            }
        }

    override fun getLayout(): Int {
        return R.layout.check_in_vehicle_color_selection_item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Compares by reference plus the checked state captured at creation, so a copied
        // VehicleColor with equal fields or a changed checked flag still counts as changed.
        return super.hasSameContentAs(other) || (other is VehicleColorSelectionItem && other.vehicleColor === vehicleColor && other.isCheckedAtCreation == isCheckedAtCreation)
    }

    override fun getId(): Long {
        // Each color needs a distinct description resource, since that id doubles as the row's
        // stable id.
        return vehicleColor.description.toLong()
    }

    override fun initializeViewBinding(view: View): CheckInVehicleColorSelectionItemBinding =
        CheckInVehicleColorSelectionItemBinding.bind(view)
}
