/*
 * Holds the reservation-slot response: two optional strings that default to null, and a schedule
 * list that defaults to empty when the JSON omits it.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReservationSlotsOmsResponse(
    @Json(name = "partnerCustomerId") val partnerCustomerId: String? = null,
    @Json(name = "partnerEligibility") val partnerEligibility: String? = null,
    @Json(name = "schedules") val schedules: List<OmsScheduleResponse> = emptyList()
)
