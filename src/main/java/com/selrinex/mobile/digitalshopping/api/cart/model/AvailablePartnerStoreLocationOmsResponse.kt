/*
 * Response describing a partner store location: the assigned facility, whether alcohol is allowed,
 * and eligibility values.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi fills in absent properties from the constructor defaults, so a missing facility or list
 * becomes null and a missing flag becomes false.
 */
@JsonClass(generateAdapter = true)
data class AvailablePartnerStoreLocationOmsResponse(
    @Json(name = "facility")
    val facility: Facility? = null,
    @Json(name = "addressAllowsAlcohol")
    val addressAllowsAlcohol: Boolean = false,
    @Json(name = "partnerEligibility")
    val partnerEligibility: String = "",
    @Json(name = "supplementalEligibility")
    val supplementalEligibility: List<SupplementalEligibilityOmsResponse>? = null
)
