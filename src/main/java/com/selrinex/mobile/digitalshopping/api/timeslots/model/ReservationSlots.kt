/*
 * Wraps the reservationSlots list, which is empty when the constructor gets no value.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationSlots(
    @Json(name = "reservationSlots")
    val reservationSlots: List<ReservationSlot> = listOf()
)
