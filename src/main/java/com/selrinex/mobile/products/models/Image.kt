package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url") val url: String = "",
    @Json(name = "altText") val altText: String? = null,
    @Json(name = "format") val format: String? = null,
    @Json(name = "imageType") val imageType: String? = null,
    @Json(name = "galleryIndex") val galleryIndex: Int? = null
) : Parcelable
