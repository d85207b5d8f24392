/*
 * One weekday's opening entry: the day name, a closed flag read from the JSON key closed, and
 * optional opening and closing times.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisWeekDayOpening(
    @Json(name = "closed")
    val isClosed: Boolean,
    @Json(name = "closingTime")
    val closingTime: HybrisScheduleTime? = null,
    @Json(name = "openingTime")
    val openingTime: HybrisScheduleTime? = null,
    @Json(name = "weekDay")
    val weekDay: String,
)
