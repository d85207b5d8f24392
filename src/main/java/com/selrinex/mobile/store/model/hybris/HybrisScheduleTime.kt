/*
 * Maps a JSON schedule time with a required hour and minute and an optional formattedHour,
 * defaulting to null.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisScheduleTime(
        @Json(name = "hour") val hour: Int,
        @Json(name = "minute") val minute: Int,
        @Json(name = "formattedHour") val formattedHour: String? = null)
