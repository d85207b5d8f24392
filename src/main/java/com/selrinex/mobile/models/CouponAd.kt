/*
 * Holds one coupon ad as four optional strings, each read from the JSON key of the same name,
 * except that imageUrl fills imageURL.
 */
package com.selrinex.mobile.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponAd (
        @SerializedName("title")
        @Json(name = "title")
        var title: String? = null,

        @SerializedName("imageUrl")
        @Json(name = "imageUrl")
        var imageURL: String? = null,

        @SerializedName("bundleTag")
        @Json(name = "bundleTag")
        var bundleTag: String? = null,

        @SerializedName("analyticTag")
        @Json(name = "analyticTag")
        var analyticTag: String? = null
)
