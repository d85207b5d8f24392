/*
 * Holds a code, the is24Hrsand365Days flag and a WeekDayOpening list, all required and non-null in
 * JSON.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OpeningHours(
  @Json(name = "code") val code: String,
  @Json(name = "is24Hrsand365Days") val is24Hrsand365Days: Boolean,
  @Json(name = "weekDayOpeningList") val weekDayOpeningList: List<WeekDayOpening>
)
