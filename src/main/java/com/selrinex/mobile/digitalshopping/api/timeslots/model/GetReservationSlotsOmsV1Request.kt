/*
 * Carries four required fields (partnerEligibility, cartId, facilityId and a customer object)
 * under matching JSON names, none of which has a default.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReservationSlotsOmsV1Request(
    @Json(name = "partnerEligibility") val partnerEligibility: String,
    @Json(name = "cartId") val cartId: String,
    @Json(name = "facilityId") val facilityId: String,
    @Json(name = "customer") val customer: OmsCustomerRequest
)
