/*
 * Moshi-mapped pickup day made of a calendar date, an integer schedule type and its reservation
 * slots, which default to an empty list when missing.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import kotlin.collections.emptyList

@JsonClass(generateAdapter = true)
data class PickupDay(
    @Json(name = "date")
    val date: LocalDate,
    @Json(name = "scheduleType")
    val scheduleType: Int,
    @Json(name = "reservationSlots")
    val reservationSlots: List<ReservationSlot> = emptyList(),
)
