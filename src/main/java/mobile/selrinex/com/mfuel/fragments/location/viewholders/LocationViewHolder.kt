/*
 * Copies a station's store decorator into the location view: the visibility of the participating
 * and non-participating groups, and the names and addresses of the current store and the closest
 * enabled store.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewholders

import mobile.selrinex.com.mfuel.databinding.MfuelLocationViewBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem

class LocationViewHolder(private val viewBinding: MfuelLocationViewBinding) :
    BaseViewHolder<BaseStationInfoItem.LocationInfoItem>(viewBinding) {

    override fun bind(item: BaseStationInfoItem.LocationInfoItem) {
        viewBinding.let {
            // Both group visibilities come straight from the decorator, so which group shows is
            // decided there.
            it.groupParticipatingStation.visibility =
                item.storeInfoDecorator.participatingStoreGroupVisibility
            it.groupNoParticipatingStation.visibility =
                item.storeInfoDecorator.noParticipatingStoreGroupVisibility
            it.storeNameTV.text = item.storeInfoDecorator.currentStoreName
            it.storeAddressTV.text = item.storeInfoDecorator.currentStoreFullAddress
            it.tvClosestParticipatingStationName.text =
                item.storeInfoDecorator.closestEnabledStoreName
            it.tvClosestParticipatingStationAddress.text =
                item.storeInfoDecorator.closestEnabledStoreFullAddress
        }
    }
}
