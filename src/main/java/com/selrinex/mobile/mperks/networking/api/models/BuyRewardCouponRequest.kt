/*
 * Request body with a storeId that callers must always supply, and a cartIsActive flag that is
 * true unless set.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyRewardCouponRequest(
  @Json(name = "storeId") val storeId: Int,
  @Json(name = "cartIsActive") val cartIsActive: Boolean = true,
)
