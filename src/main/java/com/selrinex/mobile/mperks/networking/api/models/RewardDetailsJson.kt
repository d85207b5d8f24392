package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDetailsJson(
    @Json(name = "fixedPoints") val fixedPoints: Int? = null,
    @Json(name = "variablePoints") val variablePoints: Int? = null,
    @Json(name = "couponList") val couponList: List<Long> = emptyList(),
    @Json(name = "label") val label: String = ""
)
