/*
 * Pairs a coupon segment ID with its name, and both default to null when absent.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponCategoryJson(
    @Json(name = "segmentID") val segmentID: String? = null,
    @Json(name = "segmentName") val segmentName: String? = null)
