/*
 * Models one delivery time window read from JSON.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Times stay raw strings; a missing id, startTime or endTime fails parsing, while an absent
 * lockTime or availability becomes null.
 */
@JsonClass(generateAdapter = true)
data class DTMDeliveryWindowResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "startTime")
    val startTime: String,
    @Json(name = "endTime")
    val endTime: String,
    @Json(name = "lockTime")
    val lockTime: String?,
    @Json(name = "availability")
    val availability: DTMDeliveryAvailabilityResponse?,
)
