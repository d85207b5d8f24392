/*
 * Home banner entry in which every field has a default, so any subset of keys, even an empty
 * object, parses.
 */
package com.selrinex.mobile.home.service.models.contentManagementSystem

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CMSBanner(
  @Json(name = "deeplinkURL") val deeplinkURL: String? = null,
  @Json(name = "bannerURL") val bannerURL: String? = null,
  @Json(name = "locationIndex") val locationIndex: Int = 0,
  @Json(name = "analyticsTag") val analyticsTag: String? = null,
)
