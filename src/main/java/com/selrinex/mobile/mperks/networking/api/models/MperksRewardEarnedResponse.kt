/*
 * Models the reward-earned JSON response: a summary plus earned and redeemed reward lists, each
 * falling back to an empty default when its key is absent.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MperksRewardEarnedResponse(
  @Json(name = "summary") val summary: MperksRewardEarnedSummaryJson = MperksRewardEarnedSummaryJson(),
  @Json(name = "rewards") val rewards: List<MperksEarnedRewardJson> = emptyList(),
  @Json(name = "redeemedRewards") val redeemedRewards: List<MperksEarnedRewardJson> = emptyList(),
)
