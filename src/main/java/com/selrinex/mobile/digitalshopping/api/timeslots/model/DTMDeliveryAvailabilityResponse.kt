/*
 * Models the JSON availability flag; parsing fails when "available" is missing or null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DTMDeliveryAvailabilityResponse(
    @Json(name = "available")
    val available: Boolean,
)
