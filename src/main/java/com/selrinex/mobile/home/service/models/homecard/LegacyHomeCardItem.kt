/*
 * Pairs a card type with an item count; both are required, and LegacyHomeCardsRequest carries a
 * list of them.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LegacyHomeCardItem(
  @Json(name = "cardType")
  val cardType: String,
  @Json(name = "itemCount")
  val itemCount: Int
)
