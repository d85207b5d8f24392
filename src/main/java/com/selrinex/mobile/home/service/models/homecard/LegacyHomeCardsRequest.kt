/*
 * Model whose only required value is storeId. Every other property has a default, and cardItems
 * maps to the JSON key cardItemCounts rather than its own name.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyHomeCardsRequest(
  @Json(name = "nextPageCookie")
  val nextPageCookie: String? = null,
  @Json(name = "cardItemCounts")
  val cardItems: List<LegacyHomeCardItem> = listOf(),
  @Json(name = "numberOfCards")
  val numberOfCards: Int = 0,
  @Json(name = "storeId")
  val storeId: Int,
  @Json(name = "cardOrder")
  val cardOrder: List<String> = listOf()
)
