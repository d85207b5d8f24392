/*
 * Request body naming one selected eligibility, which must be present, plus an optional list of
 * supplemental eligibilities that defaults to null.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentOptionsRequest(
    @Json(name = "selectedEligibility")
    val selectedEligibility: FulfillmentOptionEligibility,
    @Json(name = "supplementalEligibility")
    val supplementalEligibility: List<FulfillmentOptionEligibility>? = null
)
