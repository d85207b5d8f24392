/*
 * Holds a tax total as a code, a HybrisPrice value and a currency code; each takes its default
 * when its JSON key is absent.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisTotalTaxValue(
    @Json(name = "code") val code: String = "-1",
    @Json(name = "value") val value: HybrisPrice = HybrisPrice(),
    @Json(name = "currencyIso") val currencyIso: String = ""
)
