/*
 * Holds one day's opening and closing times for a gas station, parsed from JSON by Moshi and able
 * to be passed in Android parcels.
 */
package com.selrinex.mobile.storeinfo.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalTime

@Parcelize
@JsonClass(generateAdapter = true)
data class GasStationHours(
    @Json(name = "DayOfTheWeek") val dayOfTheWeek: String? = "",
    @Json(name = "OpenTime") val openTime: LocalTime? = null,
    @Json(name = "CloseTime") val closeTime: LocalTime? = null,
) : Parcelable
