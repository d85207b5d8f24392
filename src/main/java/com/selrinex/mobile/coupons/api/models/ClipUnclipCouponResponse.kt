/*
 * Models the clip or unclip reply; an absent code becomes 0 and an absent result becomes null.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipUnclipCouponResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "result") val result: String? = null
)
