/*
 * Moshi model of available reservation slots; every property has a default, so JSON may omit any
 * of them.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDTMReservationSlotsResponse(
  @Json(name = "partnerCustomerId")
  val partnerCustomerId: String? = null,
  @Json(name = "partnerEligibility")
  val partnerEligibility: String? = null,
  @Json(name = "schedules")
  val schedules: List<DTMScheduleResponse> = emptyList(),
)
