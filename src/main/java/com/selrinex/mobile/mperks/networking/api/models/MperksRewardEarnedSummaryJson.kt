/*
 * Holds the earnedCount summary value, which defaults to 0 when the JSON omits it.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MperksRewardEarnedSummaryJson(
  @Json(name = "earnedCount") val earnedCount: Int = 0,
)
