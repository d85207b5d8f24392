/*
 * Drives a collapsible store header row. The holder keeps its own collapse or expand state and
 * starts collapsed with a down arrow. Each tap flips the state, swaps the arrow, hides or shows
 * the second divider, and reports the new state through the callback.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewholders

import android.view.View
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationParentItemBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem

class StoreHeaderViewHolder(
    private val viewBinding: MfuelStationInformationParentItemBinding,
    private val toggleCallback: (Toggle) -> Unit
) : BaseViewHolder<BaseStationInfoItem.StoreInfoHeader>(viewBinding) {
    /**
     * The state belongs to this holder, not to the bound item, so it persists across binds of the
     * same holder.
     */
    private var toggle: Toggle = Toggle.COLLAPSE

    init {
        viewBinding.ivGroupIndicator.setImageResource(R.drawable.ic_mfuel_arrow_down)
    }

    enum class Toggle {
        COLLAPSE,
        EXPAND
    }

    /**
     * The item's contents are not read; bind only installs the tap listener, replacing any earlier
     * one.
     */
    override fun bind(item: BaseStationInfoItem.StoreInfoHeader) {
        viewBinding.root.setOnClickListener {
            if (toggle == Toggle.COLLAPSE) {
                toggle = Toggle.EXPAND
                viewBinding.viewGreyDivider2.visibility = View.GONE
                viewBinding.ivGroupIndicator.setImageResource(R.drawable.ic_mfuel_arrow_up)
            } else {
                toggle = Toggle.COLLAPSE
                viewBinding.viewGreyDivider2.visibility = View.VISIBLE
                viewBinding.ivGroupIndicator.setImageResource(R.drawable.ic_mfuel_arrow_down)
            }
            // Called after the views change, with the state the header now shows.
            toggleCallback.invoke(toggle)
        }
    }
}
