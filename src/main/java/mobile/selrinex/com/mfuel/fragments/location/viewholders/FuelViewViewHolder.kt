/*
 * Fills five fixed fuel-price views by matching each fuel entry's label against the labels of the
 * five fuel types.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewholders

import mobile.selrinex.com.mfuel.classes.FuelPrice
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationFuelPricesViewBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem

class FuelViewViewHolder(private val viewBinding: MfuelStationInformationFuelPricesViewBinding) :
    BaseViewHolder<BaseStationInfoItem.FuelInfoItem>(viewBinding) {

    override fun bind(item: BaseStationInfoItem.FuelInfoItem) {
        // Views whose fuel type is missing from the list, or comes after the first unknown label,
        // are not reset here and keep their earlier values.
        for (fuelItem in item.fuelItems) {
            when (fuelItem.label) {
                FuelPrice.FuelType.REGULAR.label -> viewBinding.fuelViewRegular.setLabelPrice(fuelItem)
                FuelPrice.FuelType.MIDGRADE.label -> viewBinding.fuelViewMidgrade.setLabelPrice(fuelItem)
                FuelPrice.FuelType.PREMIUM.label -> viewBinding.fuelViewPremium.setLabelPrice(fuelItem)
                FuelPrice.FuelType.DIESEL.label -> viewBinding.fuelViewDiesel.setLabelPrice(fuelItem)
                FuelPrice.FuelType.E85.label -> viewBinding.fuelViewE85.setLabelPrice(fuelItem)
                // Stops at the first unrecognized fuel label
                else -> break
            }
        }
    }
}
