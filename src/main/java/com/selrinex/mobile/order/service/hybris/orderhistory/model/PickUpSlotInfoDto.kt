package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpSlotInfoDto(
    @Json(name = "activePickupSlotId") val activePickupSlotId: String = "",
    @Json(name = "activeSlotTransactionId") val activeSlotTransactionId: String = "",
    @Json(name = "pickUpSlotDay") val pickUpSlotDay: String = "",
    @Json(name = "pickUpSlotIsAvailable") val pickUpSlotIsAvailable: Boolean = false,
    @Json(name = "pickUpSlotTime") val pickUpSlotDateTime: String? = null,
    @Json(name = "pickUpSlotTimeString") val pickUpSlotTimeString: String? = null,
    @Json(name = "pickUpDate") val pickUpDate: String? = null,
    @Json(name = "pickupSlotId") val pickupSlotId: String,
    @Json(name = "scheduleTypeId") val scheduleTypeId: String
)
