/*
 * Holds one fulfillment eligibility record for JSON. Every property has a default, so an empty
 * object decodes to nulls, false and an empty storeId.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentEligibility(
    @Json(name = "fulfillmentEligibility")
    val fulfillmentEligibility: String? = null,
    @Json(name = "partnerEligibility")
    val partnerEligibility: String? = null,
    @Json(name = "alcoholEligible")
    val alcoholEligible: Boolean = false,
    @Json(name = "storeId")
    val storeId: String = "",
    @Json(name = "selected")
    val isSelected: Boolean = false
)
