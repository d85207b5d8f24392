/*
 * Home banner reply in which every key is optional: bottomBanners defaults to an empty list and
 * the other fields default to null.
 */
package com.selrinex.mobile.home.service.models.contentManagementSystem

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HomeCMSBannerResponse(
  @Json(name = "bottomBanners") val bottomBanners: List<CMSBanner>? = emptyList(),
  @Json(name = "topBanner") val topBanner: CMSBanner? = null,
  @Json(name = "specialOffersBannerURL") val specialOffersBannerURL: String? = null,
)
