package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class PickUpSlotInfo(
    @Json(name = "activePickupSlotId") val activePickupSlotId: String = "",
    @Json(name = "activeSlotTransactionId") val activeSlotTransactionId: String = "",
    @Json(name = "pickUpSlotDay") val pickUpSlotDay: String = "",
    @Json(name = "pickUpSlotIsAvailable") val pickUpSlotIsAvailable: Boolean = false,
    @Json(name = "pickUpSlotTime") val pickUpSlotTime: OffsetDateTime? = null,
    @DateTimeJsonFormat(format = "h:mm a")
    @Json(name = "pickUpSlotTimeString") val pickUpSlotTimeString: LocalTime? = null,
    @DateTimeJsonFormat(format = "MM/dd/yyyy")
    @Json(name = "pickupDate") val pickupDate: LocalDate? = null,
    @Json(name = "pickupSlotId") val pickupSlotId: String = "",
    @Json(name = "scheduleTypeId") val scheduleTypeId: String = ""
)
