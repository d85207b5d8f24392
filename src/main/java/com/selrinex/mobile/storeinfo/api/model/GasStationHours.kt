package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime

/**
 * Properties absent from the JSON take their defaults, so a missing day becomes an empty string.
 */
@JsonClass(generateAdapter = true)
data class GasStationHours(
    @Json(name = "DayOfTheWeek") val dayOfTheWeek: String? = "",
    @Json(name = "OpenTime") val openTime: LocalTime? = null,
    @Json(name = "CloseTime") val closeTime: LocalTime? = null,
)
