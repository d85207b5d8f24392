package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateDtmReservationSlotRequest(
    @Json(name = "partnerEligibility") val partnerEligibility: String,
    @Json(name = "cartId") val cartId: String,
    @Json(name = "facilityId") val facilityId: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "partnerCustomerId") val partnerCustomerId: String,
    @Json(name = "slotId") val slotId: String,
    @Json(name = "fulfillmentEligibility") val fulfillmentEligibility: String,
    @Json(name = "date") val date: String
)
