/*
 * Wraps the amenity list that Gson reads from a gas station JSON response.
 */
package com.selrinex.mobile.serverapi.response.gasstation

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.models.GasStationAmenity

data class GasStationAmenitiesResponse(
    @SerializedName("amenitiesList") val amenitiesList: List<GasStationAmenity>
)
