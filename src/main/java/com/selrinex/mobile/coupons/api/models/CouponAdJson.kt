/*
 * Mutable holder for a coupon ad's title, image link, tags and image description. Every field
 * defaults to null, and imageURL maps to the JSON key imageUrl.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponAdJson(
    @Json(name = "title") var title: String? = null,
    @Json(name = "imageUrl") var imageURL: String? = null,
    @Json(name = "bundleTag") var bundleTag: String? = null,
    @Json(name = "analyticTag") var analyticTag: String? = null,
    @Json(name = "imageDescription") var imageDescription: String? = null)
