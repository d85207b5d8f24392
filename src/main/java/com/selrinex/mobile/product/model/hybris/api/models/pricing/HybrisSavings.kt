/*
 * Moshi model of a savings amount; missing currency defaults to USD, missing value to zero.
 */
package com.selrinex.mobile.product.model.hybris.api.models.pricing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisSavings(
    @Json(name = "currencyIso") val currencyIso: String = "USD",
    @Json(name = "value") val value: Double = 0.0
)
