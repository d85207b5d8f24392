/*
 * Describes one coupon in a promo code response: clip code, clip result, description and title,
 * all optional and null by default.
 */
package com.selrinex.mobile.cart.model.hybris.promos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPromoCoupon(
    @Json(name = "clipCode")
    val clipCode: String? = null,
    @Json(name = "clipResult")
    val clipResult: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "title")
    val title: String? = null
)
