/*
 * Shows store hours as a clock icon beside the item's text in an icon-and-label view, replacing
 * both on each bind.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewholders

import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationStoreHoursBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem

class StoreHoursViewHolder(private val viewBinding: MfuelStationInformationStoreHoursBinding) :
    BaseViewHolder<BaseStationInfoItem.StoreHoursInfoItem>(viewBinding) {

    override fun bind(item: BaseStationInfoItem.StoreHoursInfoItem) {
        viewBinding.imageAndTextViewStoreHours.setIconAndLabel(R.drawable.ic_clock, item.text)
    }
}
