/*
 * Holds a coupon id with an optional clip source and label; all properties have defaults, so {}
 * yields id 0 and null strings.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponDetailsJson(
    @Json(name = "couponId") val couponId: Long = 0L,
    @Json(name = "clipSource") val clipSource: String? = null,
    @Json(name = "clipLabel") val clipLabel: String? = null,
)
