/*
 * Holds credit card enrollment status, dollar progress and reward offers, each defaulting to zero
 * or an empty list when the JSON omits it.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MperksCreditCardInfoResponse(
  @Json(name = "enrollmentStatus")
  val enrollmentStatus: Int = 0,
  @Json(name = "dollarProgress")
  val dollarProgress: Double = 0.0,
  @Json(name = "rewardOffers")
  val rewardOffers: List<RewardOfferJson> = emptyList()
)
