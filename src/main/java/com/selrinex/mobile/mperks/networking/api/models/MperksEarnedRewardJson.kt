/*
 * Describes one earned reward: two numeric offer ids that default to 0, plus optional text for the
 * image, title, description, terms and dates, all null when absent.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MperksEarnedRewardJson(
  @Json(name = "logixOfferId")
  val logixOfferId: Long = 0L,
  @Json(name = "selrinexOfferId")
  val selrinexOfferId: Long = 0L,
  @Json(name = "imageUrl")
  val imageUrl: String? = null,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "description")
  val description: String? = null,
  @Json(name = "termsAndConditions")
  val termsAndConditions: String? = null,
  @Json(name = "transactionDate")
  val transactionDate: String? = null,
  @Json(name = "earnDate")
  val earnDate: String? = null,
  @Json(name = "redeemDate")
  val redeemedDate: String? = null,
  @Json(name = "rewardProgram")
  val rewardProgram: String? = null
)
