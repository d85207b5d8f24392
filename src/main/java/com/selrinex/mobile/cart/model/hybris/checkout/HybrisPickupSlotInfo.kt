package com.selrinex.mobile.cart.model.hybris.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPickupSlotInfo(
    @Json(name = "pickUpSlotId") val pickUpSlotId: String = "",
    @Json(name = "pickUpEndTime") val pickUpEndTime: String? = null,
    @Json(name = "activePickupSlotId") val activePickupSlotId: String? = null,
    @Json(name = "pickUpSlotTimeString") val pickUpSlotTimeString: String? = null,
    @Json(name = "pickUpDate") val pickUpDate: String? = null,
    @Json(name = "pickUpSlotTimeZone") val pickUpSlotTimeZone: String? = null,
    @Json(name = "pickUpSlotIsAvailable") val pickUpSlotIsAvailable: Boolean = false,
    @Json(name = "activeSlotTransactionId") val activeSlotTransactionId: String? = null,
    @Json(name = "pickUpSlotTime") val pickUpSlotTime: String? = null,
    @Json(name = "pickUpSlotDay") val pickUpSlotDay: String = "",
    @Json(name = "scheduleTypeId") val scheduleTypeId: String? = null,
    @Json(name = "pickUpSlotDateString") val pickUpSlotDateString: String? = null,
    @Json(name = "earlyDelivery") val earlyDelivery: Boolean = false
)
