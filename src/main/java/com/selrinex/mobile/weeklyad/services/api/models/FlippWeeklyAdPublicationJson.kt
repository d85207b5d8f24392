/*
 * Holds one weekly-ad publication as read from JSON, with each property bound to a snake_case key
 * by its @Json name, and generateAdapter asks Moshi to use a dedicated adapter class. Every
 * property has a default, so any key may be missing: strings become null, and counts and ids
 * become 0.
 */
package com.selrinex.mobile.weeklyad.services.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlippWeeklyAdPublicationJson(
  @Json(name = "flyer_type") val flyerType: String? = null,
  @Json(name = "first_page_thumbnail_2000h_url") val firstPageImageUrlLarge: String? = null,
  @Json(name = "first_page_thumbnail_400h_url") val firstPageThumbnailUrlMedium: String? = null,
  @Json(name = "first_page_thumbnail_150h_url") val firstPageImageUrlSmall: String? = null,
  @Json(name = "first_page_thumbnail_url") val firstPageThumbnailUrl: String? = null,
  @Json(name = "total_pages") val totalPages: Int = 0,
  @Json(name = "id") val flyerID: Int = 0,
  @Json(name = "flyer_run_id") val flyerRunId: Int = 0,
  @Json(name = "flyer_type_id") val flyerTypeId: Int = 0,
  @Json(name = "sfml_url") val sfmlUrl: String? = null,
  @Json(name = "storefront_payload_url") val storefrontUrl: String? = null,
  @Json(name = "postal_code") val postalCode: String? = null,
  @Json(name = "valid_from") val validFrom: String? = null,
  @Json(name = "valid_to") val validTo: String? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "external_display_name") val externalDisplayName: String? = null
)
