/*
 * Models one delivery partner entry exchanged as JSON.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing fulfillmentEligibility defaults to null, while a missing or null facilityId or
 * partnerEligibility makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class DTMDeliveryPartner(
    @Json(name = "facilityId")
    val facilityId: String,
    @Json(name = "partnerEligibility")
    val partnerEligibility: String,
    @Json(name = "fulfillmentEligibility")
    val fulfillmentEligibility: String? = null,
)
