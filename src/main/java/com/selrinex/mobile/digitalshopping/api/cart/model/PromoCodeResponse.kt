/*
 * Holds a promo-code reply for Moshi JSON binding: a coupon list defaulting to empty, an integer
 * code defaulting to 0, and a nullable message.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeResponse(
    @Json(name = "coupons")
    val coupons: List<PromoCoupon> = listOf(),
    @Json(name = "promoCodeResponseCode")
    val promoCodeResponseCode: Int = 0,
    @Json(name = "promoCodeResponseMessage")
    val promoCodeResponseMessage: String? = null
)
