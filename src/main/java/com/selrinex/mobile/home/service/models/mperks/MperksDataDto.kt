/*
 * Holds the rewards data object: the available and clipped coupon lists and a point balance. When
 * a key is absent, a list defaults to empty and the balance to 0.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
public data class MperksDataDto(
    @Json(name = "availableRewardCoupons") val availableCouponsDto: List<AvailableRewardCouponDto> = emptyList(),
    @Json(name = "clippedRewardCoupons") val clippedRewardCouponsDto: List<ClippedRewardCouponDto> = emptyList(),
    @Json(name = "pointBalance") val pointBalance: Int  = 0,
)
