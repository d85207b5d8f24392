package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MperksRewardJson(
    @Json(name = "rewardId") val rewardId: Long = 0,
    @Json(name = "rewardProgram") val rewardProgram: String,
    @Json(name = "startAt") val startAt: String,
    @Json(name = "endAt") val endAt: String,
    @Json(name = "rewardDetails") val rewardDetails: RewardDetailsJson = RewardDetailsJson(),
    @Json(name = "earnKind") val earnKind: String = "",
    @Json(name = "earnRequirement") val earnRequirement: Double = 0.0,
    @Json(name = "progress") val progress: Double = 0.0,
    @Json(name = "earnMetric") val earnMetric: String = "",
    @Json(name = "maxDaysToEarn") val maxDaysToEarn: Int? = null,
    @Json(name = "maxDaysToRedeem") val maxDaysToRedeem: Int? = null,
    @Json(name = "maxEarnCount") val maxEarnCount: Int? = null,
    @Json(name = "allowCarryOver") val allowCarryOver: Boolean = false,
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "imageUrl") val imageUrl: String = "",
    @Json(name = "terms") val terms: String = "",
    @Json(name = "hasUpcs") val hasUpcs: Boolean = false
)
