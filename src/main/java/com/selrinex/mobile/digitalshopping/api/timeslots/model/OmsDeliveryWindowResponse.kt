/*
 * A delivery window read from JSON. id, startTime and endTime are required strings; lockTime is
 * nullable without a default; availability is a nested object.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OmsDeliveryWindowResponse(
    @Json(name = "id") val id: String,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "lockTime") val lockTime: String?,
    @Json(name = "availability") val availability: OmsDeliveryAvailabilityResponse
)
