/*
 * Eligibility entry sent in a fulfillment options request. partnerEligibility has no default, so
 * decoding fails when it is absent.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentOptionEligibility(
    @Json(name = "alcoholEligible")
    val alcoholEligible: Boolean = false,
    @Json(name = "partnerEligibility")
    val partnerEligibility: String,
    @Json(name = "storeId")
    val storeId: String? = null
)
