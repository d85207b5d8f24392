/*
 * Holds the result of clipping or unclipping a coupon: a numeric code and an optional result text,
 * mapped for both Gson and Moshi.
 */
package com.selrinex.mobile.serverapi.response.coupons

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipUnclipCouponResponse(
    @SerializedName("code")
    @Json(name = "code")
    val code: Int = 0,
    @SerializedName("result")
    @Json(name = "result")
    val result: String? = null
)
