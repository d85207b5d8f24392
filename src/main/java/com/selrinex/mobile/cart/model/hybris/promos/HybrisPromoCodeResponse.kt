/*
 * Describes a promo code outcome: the coupons involved, a numeric response code and an optional
 * message, each defaulting to empty, zero or null when missing.
 */
package com.selrinex.mobile.cart.model.hybris.promos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPromoCodeResponse(
    @Json(name = "coupons")
    val coupons: List<HybrisPromoCoupon> = emptyList(),
    @Json(name = "promoCodeResponseCode")
    val promoCodeResponseCode: Int = 0,
    @Json(name = "promoCodeResponseMessage")
    val promoCodeResponseMessage: String? = null
)
