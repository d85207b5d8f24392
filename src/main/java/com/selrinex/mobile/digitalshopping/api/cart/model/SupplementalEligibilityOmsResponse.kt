/*
 * Holds a facility, an alcohol flag and a partner eligibility string, each with a default used
 * when its JSON key is absent.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplementalEligibilityOmsResponse(
    @Json(name = "facility")
    val facility: Facility? = null,
    @Json(name = "addressAllowsAlcohol")
    val addressAllowsAlcohol: Boolean = false,
    @Json(name = "partnerEligibility")
    val partnerEligibility: String = ""
)
