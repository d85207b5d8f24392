package com.selrinex.mobile.models

import com.google.gson.annotations.SerializedName

/**
 * One amenity a gas station offers, as the amenities list names it.
 */
data class GasStationAmenity(
    @SerializedName("amenityType")
    val amenityType: String = "",
)
