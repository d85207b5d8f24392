/*
 * Moshi model for an apply-promo response; when promo is absent it falls back to
 * PromoCodeResponse().
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyPromoCodeResponse(
    @Json(name = "cart")
    val cart: Cart,
    @Json(name = "promo")
    val promo: PromoCodeResponse = PromoCodeResponse(),
)
