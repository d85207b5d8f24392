/*
 * Response holding coupon ads read from the couponAds key, empty when that key is absent.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAdsResponse(
    @Json(name = "couponAds")
    val couponAdsList: List<CouponAdJson> = emptyList()
)
