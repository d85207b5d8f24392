/*
 * Carries the V2 request fields: cartId, customer and deliveryPartners are required, while
 * isWicEligible is nullable and defaults to false, and wicBenefitsExpirationDate is a nullable
 * string that defaults to null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReservationSlotsOmsV2Request(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "customer") val customer: OmsCustomerRequest,
    @Json(name = "deliveryPartners") val deliveryPartners: List<DeliveryPartner>,
    @Json(name = "isWicEligible") val isWicEligible: Boolean? = false,
    @Json(name = "wicBenefitsExpirationDate") val wicBenefitsExpirationDate: String? = null
)
