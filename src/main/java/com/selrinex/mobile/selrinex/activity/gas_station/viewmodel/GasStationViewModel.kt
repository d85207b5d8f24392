/*
 * Amenities item for the reward list, bound to the amenities layout and carrying the list that the
 * adapter pads into rows of two.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.viewmodel

import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2
import com.selrinex.mobile.models.GasStationAmenity
import java.util.Objects

class GasStationViewModel(private val amenitiesList: List<GasStationAmenity>) : PharmacyProgramViewModel2(
  R.layout.view_gasstation_amenities_item
) {

  /**
   * Hashes only the class name, so every instance shares one id and is matched as the same item
   * across submissions.
   */
  override fun getId(): Long {
    return Objects.hash(GasStationViewModel::class.java.toString()).toLong()
  }

  override fun getType(): PharmacyProgramViewModel2.RewardItemType {
    return PharmacyProgramViewModel2.RewardItemType.GASSTATION_AMENITIES
  }

  fun getAmenitiesList() = amenitiesList

}
