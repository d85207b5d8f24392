/*
 * Carries the vehicle id, owning account id and description that Gson serializes under these exact
 * JSON keys.
 */
package com.selrinex.mobile.serverapi.request.accountServer

import com.google.gson.annotations.SerializedName

data class CreateOrUpdateVehicleInformationRequest (
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("vehicleDescription")
    val vehicleDescription: String
)
