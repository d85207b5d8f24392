/*
 * Holds one tax entry read from JSON: a nullable imposition type and jurisdiction, plus a
 * calculated amount defaulting to 0.0.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisTaxDetails(
    @Json(name = "impositionType")
    val impositionType: String? = null,
    @Json(name = "jurisdiction")
    val jurisdiction: String? = null,
    @Json(name = "calculatedTax")
    val calculatedTax: Double = 0.0
)
