package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpSlotInfo(
    @Json(name = "activePickupSlotId") val activePickupSlotId: String,
    @Json(name = "activeSlotTransactionId") val activeSlotTransactionId: String,
    @Json(name = "pickUpSlotDay") val pickUpSlotDay: String,
    @Json(name = "pickUpSlotIsAvailable") val pickUpSlotIsAvailable: Boolean,
    @Json(name = "pickupSlotId") val pickupSlotId: String,
    @Json(name = "scheduleTypeId") val scheduleTypeId: String
)
