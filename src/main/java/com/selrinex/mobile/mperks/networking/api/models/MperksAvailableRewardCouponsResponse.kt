/*
 * Wraps the list of available reward coupons, and the list defaults to empty when its key is
 * absent.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MperksAvailableRewardCouponsResponse(
    @Json(name = "availableRewardCoupons") val availableRewardCoupons: List<AvailableRewardCouponJson> = emptyList()
)
