/*
 * Holds a vehicle's integer id, which defaults to 0, and an optional description, which defaults
 * to null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleInformationJson(

    @Json(name = "vehicleId")
    val vehicleId: Int = 0,

    @Json(name = "vehicleDescription")
    val vehicleDescription: String? = null
)
