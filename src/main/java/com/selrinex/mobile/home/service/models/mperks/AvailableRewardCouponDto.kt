/*
 * Holds one coupon that costs points, read from JSON by its Moshi-generated adapter. Only couponId
 * is required; name falls back to an empty string and pointCost to zero.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableRewardCouponDto(
    @Json(name = "couponId")
    val couponId: Long,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "displayEnd")
    val displayEnd: String? = null,
    @Json(name = "displayStart")
    val displayStart: String? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "pointCost")
    val pointCost: Int = 0,
    @Json(name = "termsAndConditions")
    val termsAndConditions: String? = null
)
