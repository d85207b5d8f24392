/*
 * Pairs the cart returned after applying a promo code with promo details, which default to an
 * empty response when absent.
 */
package com.selrinex.mobile.cart.model.hybris.promos

import com.selrinex.mobile.cart.model.hybris.Cart
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisApplyPromoCodeResponse(
    @Json(name = "cart")
    val cart: Cart,
    @Json(name = "promo")
    val promo: HybrisPromoCodeResponse = HybrisPromoCodeResponse()
)
