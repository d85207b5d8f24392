/*
 * Holds one opening schedule read from JSON keys code, is24Hrsand365Days and weekDayOpeningList,
 * each required and non-null.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisOpeningSchedule(
    @Json(name = "code")
    val code: String,
    @Json(name = "is24Hrsand365Days")
    val is24Hrsand365Days: Boolean,
    @Json(name = "weekDayOpeningList")
    val weekDayOpeningList: List<HybrisWeekDayOpening>,
)
