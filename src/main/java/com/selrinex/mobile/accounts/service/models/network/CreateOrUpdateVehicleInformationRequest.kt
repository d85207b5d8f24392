/*
 * Request body for creating or updating a vehicle; all three fields are required, and accountId is
 * a Long while vehicleId is an Int.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrUpdateVehicleInformationRequest (
    @Json(name = "vehicleId") val vehicleId: Int,
    @Json(name = "accountId") val accountId: Long,
    @Json(name = "vehicleDescription") val vehicleDescription: String
)
