/*
 * Holds one coupon's clip code, clip result, description and title for Moshi JSON binding, each
 * nullable and defaulting to null.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCoupon(
    @Json(name = "clipCode")
    val clipCode: String? = null,
    @Json(name = "clipResult")
    val clipResult: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "title")
    val title: String? = null
)
