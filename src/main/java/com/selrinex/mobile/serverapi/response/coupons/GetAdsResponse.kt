/*
 * Holds the coupon ad list, which Gson fills from the JSON key couponAds.
 */
package com.selrinex.mobile.serverapi.response.coupons

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.models.CouponAd

data class GetAdsResponse(
  @SerializedName("couponAds")
  val couponAdsList: List<CouponAd>? = emptyList()
)
