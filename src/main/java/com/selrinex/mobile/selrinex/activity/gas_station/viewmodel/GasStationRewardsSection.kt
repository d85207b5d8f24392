/*
 * Header for the rewards section. Each toggle flips the observable expanded flag and hands the
 * fixed rewards list, with the new state, to the listener.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.viewmodel

import androidx.databinding.ObservableBoolean
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.gas_station.listener.GasStationListener
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2
import java.util.Objects

class GasStationRewardsSection (
    private val rewardsList: List<PharmacyProgramViewModel2>,
    val sectionInteractionListener: GasStationListener
) : ExpandableSectionHeaderViewModel() {

    /**
     * Hashes the class name together with the title resource, so every instance shares one id.
     * That id is built from a different class name than the one GasStationAmenitiesHandler uses.
     */
    override fun getId(): Long {
        return Objects.hash(GasStationRewardsSection::class.java.toString(), this.getTitleRes())
            .toLong()
    }

    override fun getType(): PharmacyProgramViewModel2.RewardItemType {
        return PharmacyProgramViewModel2.RewardItemType.GASSTATION_EXPANDABLE_SECTION
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_gasstation_rewards_section_header
    }

    override fun getTitleRes(): Int {
        return R.string.gasstation_rewards_section_header_text
    }

    private val expanded: ObservableBoolean = ObservableBoolean(false)

    override fun getExpanded(): ObservableBoolean {
        return expanded
    }

    /**
     * Expanded starts false, so the first toggle reports true. The listener always receives the
     * value after the flip.
     */
    override fun toggle() {
        expanded.set(!expanded.get())
        this.sectionInteractionListener.onRewardsChanged(this.rewardsList, expanded.get())
    }

}
