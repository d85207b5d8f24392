/*
 * Request body pairing a CancelTripRequestHeader under "header" with an EventData under
 * "eventData", both required non-null properties.
 */
package com.selrinex.mobile.greenville.model.request.transferstatus

import com.selrinex.mobile.greenville.model.request.trip.cancel.CancelTripRequestHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferStatusRequest(
    @Json(name = "header")
    val header: CancelTripRequestHeader,
    @Json(name = "eventData")
    val eventData: EventData

)
