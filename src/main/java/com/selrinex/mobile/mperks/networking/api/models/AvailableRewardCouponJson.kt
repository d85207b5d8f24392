/*
 * Holds one available reward coupon read from JSON. Every parameter has a default, so any field
 * may be absent: couponId falls back to -1, name to an empty string, pointCost to 0, and the rest
 * to null.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableRewardCouponJson(
  @Json(name = "couponId") val couponId: Long = -1L,
  @Json(name = "imageUrl") val imageUrl: String? = null,
  @Json(name = "name") val name: String = "",
  @Json(name = "description") val description: String? = null,
  @Json(name = "displayStart") val displayStart: String? = null,
  @Json(name = "displayEnd") val displayEnd: String? = null,
  @Json(name = "termsAndConditions") val termsAndConditions: String? = null,
  @Json(name = "pointCost") val pointCost: Int = 0,
  @Json(name = "rewardCouponType") val rewardCouponType: String? = null,
)
