/*
 * Facility details returned inside the partner location response.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing property falls back to an empty string, or to zero for the drive time.
 */
@JsonClass(generateAdapter = true)
data class Facility(
    @Json(name = "facilityId")
    val facilityId: String = "",
    @Json(name = "estimatedDriveTime")
    val estimatedDriveTime: Int = 0,
    @Json(name = "serviceTier")
    val serviceTier: String = ""
)
