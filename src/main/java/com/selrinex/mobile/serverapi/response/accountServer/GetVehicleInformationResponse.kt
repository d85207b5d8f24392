/*
 * Maps a vehicle id and an optional description from JSON keys of the same names.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import com.google.gson.annotations.SerializedName

data class GetVehicleInformationResponse(
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("vehicleDescription")
    val vehicleDescription: String?
)
