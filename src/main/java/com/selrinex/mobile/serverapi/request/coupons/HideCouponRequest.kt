/*
 * Moshi request body carrying an offer ID string and a hidden flag, each under a matching JSON
 * key.
 */
package com.selrinex.mobile.serverapi.request.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HideCouponRequest(
    @Json(name = "selrinexOfferId") val selrinexOfferId: String,
    @Json(name = "hidden") val hidden: Boolean,
)
