/*
 * Holds a coupon record read from JSON by its generated Moshi adapter. Only couponId lacks a
 * default, and every property is var, so instances can be changed after parsing.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClippedRewardCouponDto(
    @Json(name = "couponId")
    var couponId: Long,
    @Json(name = "imageUrl")
    var imageUrl: String? = null,
    @Json(name = "name")
    var name: String = "",
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "expirationDate")
    var expirationDate: String? = null,
    @Json(name = "termsAndConditions")
    var termsAndConditions: String? = null
)
