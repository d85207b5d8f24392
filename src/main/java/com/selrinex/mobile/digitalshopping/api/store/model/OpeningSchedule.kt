/*
 * Public type with the same three required fields and JSON keys as OpeningHours.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningSchedule(
  @Json(name = "code") val code: String,
  @Json(name = "is24Hrsand365Days") val is24Hrsand365Days: Boolean,
  @Json(name = "weekDayOpeningList") val weekDayOpeningList: List<WeekDayOpening>
)
