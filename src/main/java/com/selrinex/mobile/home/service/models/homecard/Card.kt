package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a Card from Home response.
 */
@JsonClass(generateAdapter = true)
data class Card(
  @Json(name = "title") val title: String? = null,
  @Json(name = "deeplinkTitle") val deeplinkTitle: String? = null,
  @Json(name = "deeplink") val deeplink: String? = null,
  @Json(name = "fallbackTitle") val fallbackTitle: String? = null,
  @Json(name = "fallbackCategoryId") val fallbackCategoryId: String? = null,
  @Json(name = "fallbackDeeplink") val fallbackDeeplink: String? = null,
  @Json(name = "carouselBanner") val carouselBanner: String? = null,
)
