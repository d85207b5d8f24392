/*
 * Common parent for the station-information holders, holding a view binding's root and requiring a
 * typed bind for one item kind.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem

abstract class BaseViewHolder<I : BaseStationInfoItem>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: I)
}
