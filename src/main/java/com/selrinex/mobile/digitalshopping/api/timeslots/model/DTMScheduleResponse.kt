/*
 * Moshi model for one date's delivery windows; both fields are required, with no defaults.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DTMScheduleResponse(
  @Json(name = "date")
  val date: String,
  @Json(name = "deliveryWindows")
  val deliveryWindows: List<DTMDeliveryWindowResponse>,
)
