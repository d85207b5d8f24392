package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Data class representing the PickUpSlotInfo api model
 */
@JsonClass(generateAdapter = true)
data class PickUpSlotInfo(
    @Json(name = "activeSlotTransactionId")
    val activeSlotTransactionId: String,

    @Json(name = "pickUpSlotId")
    val pickUpSlotId: String,

    @DateTimeJsonFormat(format = "h:mm a")
    @Json(name = "pickUpSlotTimeString")
    val pickUpStartTime: LocalTime? = null,

    @DateTimeJsonFormat(format = "h:mm a")
    @Json(name = "pickUpEndTime")
    val pickUpEndTime: LocalTime? = null,

    @DateTimeJsonFormat(format = "MM/dd/yyyy")
    @Json(name = "pickUpDate")
    val pickUpDate: LocalDate? = null,

    @Json(name = "pickUpSlotTimeZone")
    val pickUpSlotTimeZone: ZoneId? = null,

    @Json(name = "pickUpSlotIsAvailable")
    val pickUpSlotIsAvailable: Boolean,

    @Json(name = "scheduleTypeId")
    val scheduleTypeId: String,
)
