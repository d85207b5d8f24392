/*
 * Moshi model of a price as the commerce server sends it; every key may be missing, which leaves an
 * empty price of zero.
 */
package com.selrinex.mobile.product.model.hybris.api.models.pricing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPrice(
    @Json(name = "currencyIso") val currencyIso: String = "",
    @Json(name = "formattedValue") val formattedValue: String = "",
    @Json(name = "priceType") val priceType: String = "",
    @Json(name = "value") val value: Double = 0.0
)
