/*
 * Holds one week day's opening state under fixed JSON key names. Both times are optional and
 * default to null when absent.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeekDayOpening(
    @Json(name = "closed") val isClosed: Boolean,
    @Json(name = "closingTime") val closingTime: ScheduleTime? = null,
    @Json(name = "openingTime") val openingTime: ScheduleTime? = null,
    @Json(name = "weekDay") val weekDay: String,
)
