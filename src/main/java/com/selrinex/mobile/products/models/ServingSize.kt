package com.selrinex.mobile.products.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServingSize(
    @Json(name = "v") val value: String = "",
    @Json(name = "u") val unitOfMeasure: String = "",
    @Json(name = "i") val index: Int = 0
)
