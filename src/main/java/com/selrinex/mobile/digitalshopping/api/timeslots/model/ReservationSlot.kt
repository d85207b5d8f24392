package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

@JsonClass(generateAdapter = true)
data class ReservationSlot(
    @Json(name = "id") val id: String = "",
    @Json(name = "activeSlotId") val activeSlotId: String? = null,
    @Json(name = "startTime") val startTime: LocalTime,
    @Json(name = "endTime") val endTime: LocalTime,
    @Json(name = "slotTimeZone") val slotTimeZone: ZoneId,
    @Json(name = "maxActiveSlotsCount") val maxActiveSlotsCount: Int,
    @Json(name = "activeSlotsCount") val activeSlotsCount: Int,
    @Json(name = "isAvailable") val isAvailable: Boolean,
    @Json(name = "reservationSlotTransactionId") val reservationSlotTransactionId: String,
    @Json(name = "activeSlotTransactionId") val activeSlotTransactionId: String,
    @Json(name = "mustOrderBy") val mustOrderBy: String? = null,
    @Json(name = "mustHoldBy") val mustHoldBy: String? = null,
    @Json(name = "isHoldable") val isHoldable: Boolean = false
)
