/*
 * Holds a date string and its list of delivery windows, read from same-named JSON keys.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OmsScheduleResponse(
  @Json(name = "date")
  public val `date`: String,
  @Json(name = "deliveryWindows")
  public val deliveryWindows: List<OmsDeliveryWindowResponse>,
)
