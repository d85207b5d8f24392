/*
 * One figure of an order summary as the JSON gives it: an amount with its currency and its
 * formatted text.
 */
package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceValueDto(
    @Json(name = "currencyIso") val currencyIso: String? = null,
    @Json(name = "formattedValue") val formattedValue: String? = null,
    @Json(name = "value") val value: Double? = null
)
