package com.selrinex.mobile.weeklyad.services.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlippWeeklyAdPrintPageJson(
    @Json(name = "page") val page: Int = 0,
    @Json(name = "left") val left: Float = 0f,
    @Json(name = "width") val width: Float = 0f,
    @Json(name = "top") val top: Float = 0f,
    @Json(name = "height") val height: Float = 0f,
    @Json(name = "image_400h_url") val image: String? = null
)
