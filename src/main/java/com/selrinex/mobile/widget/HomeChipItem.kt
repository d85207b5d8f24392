/*
 * Shows one HomeChip as a Groupie item: bind sets the chip's icon, content description, text and
 * click handler, and a tap passes the same HomeChip back to the callback. The companion turns a
 * list of chips into items.
 */
package com.selrinex.mobile.widget

import android.view.View
import com.selrinex.mobile.core.design.databinding.ChipBinding
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import mobile.selrinex.com.mfuel.R

class HomeChipItem(
    private val homeChipItem: HomeChip,
    private val homeChipClickAction: (HomeChip) -> Unit,
) : BindableItem<ChipBinding>() {

    private fun onChipClick(view: View) {
        homeChipClickAction(homeChipItem)
    }

    override fun bind(viewBinding: ChipBinding, position: Int) {
        with(viewBinding) {
            chip.setChipIcon(homeChipItem.chipIcon)
            chip.setChipContentDescription(homeChipItem.chipContentDescription)
            chip.setChipText(homeChipItem.chipTitle)
            chip.setChipButtonOnClick(::onChipClick)
        }
    }

    override fun initializeViewBinding(view: View): ChipBinding {
        return ChipBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.view_home_chip_item
    }

    override fun getId(): Long {
        // The id is the hash of the chip title, so chips with equal titles share an id.
        return homeChipItem.chipTitle.hashCode().toLong()
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // This is a reference comparison, so an equal but newly created HomeChip counts as changed
        // content.
        return homeChipItem === (other as? HomeChipItem)?.homeChipItem
    }

    companion object {
        /**
         * The list order is kept, and every item gets the same callback.
         */
        fun create(chips : List<HomeChip>, homeChipClickAction: (HomeChip) -> Unit): List<HomeChipItem> {
            return chips.map {
                HomeChipItem(it, homeChipClickAction)
            }
        }
    }

}
