/*
 * Start-trip request body holding a type string, a header and event data, each written under a
 * JSON key matching its property name.
 */
package com.selrinex.mobile.greenville.model.request.trip.start

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTripRequest(
    @Json(name = "type")
    val type: String,
    @Json(name = "header")
    val header: StartTripRequestHeader,
    @Json(name = "eventData")
    val eventData: StartTripRequestEventData
)
