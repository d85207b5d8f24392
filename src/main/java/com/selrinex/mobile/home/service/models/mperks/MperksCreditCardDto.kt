/*
 * A Moshi-mapped credit card summary: the three summaries may be null, and the two titles are
 * non-null and default to empty when their keys are absent.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
public data class MperksCreditCardDto(
    @Json(name = "availableRewardSummary") val availableRewardSummary: String? = null,
    @Json(name = "availableRewardTitle") val availableRewardTitle: String = "",
    @Json(name = "clippedRewardSummary") val clippedRewardSummary: String? = null,
    @Json(name = "clippedRewardTitle") val clippedRewardTitle: String = "",
    @Json(name = "summary") val summary: String? = null,
)
