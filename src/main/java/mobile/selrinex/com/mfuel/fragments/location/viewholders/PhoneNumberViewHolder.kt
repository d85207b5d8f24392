/*
 * Shows a station phone number as a phone icon beside the item's text in an icon-and-label view,
 * replacing both on each bind.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewholders

import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationStorePhoneNumberBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem

class PhoneNumberViewHolder(private val viewBinding: MfuelStationInformationStorePhoneNumberBinding) :
    BaseViewHolder<BaseStationInfoItem.PhoneNumberInfoItem>(viewBinding) {
    override fun bind(item: BaseStationInfoItem.PhoneNumberInfoItem) {
        viewBinding.imageAndTextViewPhoneNumber.setIconAndLabel(R.drawable.ic_phone, item.text)
    }
}
