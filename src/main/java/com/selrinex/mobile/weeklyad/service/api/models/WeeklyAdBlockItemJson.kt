/*
 * Describes one clickable region on an ad page: its id, product name, optional ad copy, position
 * and size as floats, coupon flag and optional link, all read from and written to JSON.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeeklyAdBlockItemJson(
    @Json(name = "id") val id: String,
    @Json(name = "name") val productName: String,
    @Json(name = "adCopy") val adCopy: String? = null,
    @Json(name = "x") val x: Float,
    @Json(name = "y") val y: Float,
    @Json(name = "width") val width: Float,
    @Json(name = "height") val height: Float,
    @Json(name = "hasCoupons") val hasCoupons: Boolean,
    @Json(name = "clickThroughURL") val clickThroughURL: String?
)
