/*
 * Holds the cart's discount list and total savings. Both default to empty values, so a payload
 * lacking either key still builds.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisSavings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisAllDiscountDetails(
    @Json(name = "discounts") val discounts: List<PromoDiscountJson> = listOf(),
    @Json(name = "totalSavings") val totalSavings: HybrisSavings = HybrisSavings(),
)
