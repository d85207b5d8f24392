/*
 * Request body combining a type string, a CancelTripRequestHeader header and
 * CancelTripRequestEventData event data, each serialized under its own key and none of them
 * optional.
 */
package com.selrinex.mobile.greenville.model.request.trip.cancel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTripRequest(
    @Json(name = "type")
    val type : String,
    @Json(name = "header")
        val header: CancelTripRequestHeader,
        @Json(name = "eventData")
        val eventData : CancelTripRequestEventData
)
