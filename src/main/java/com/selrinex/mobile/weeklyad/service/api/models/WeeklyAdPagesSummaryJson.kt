/*
 * Holds one page summary from the JSON response and maps flyerUrl to publicationUrl. All four
 * fields are required, so an absent or null key fails parsing.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeeklyAdPagesSummaryJson(
  @Json(name = "vehicleId")
  val vehicleId: String,
  @Json(name = "flyerUrl")
  val publicationUrl: String,
  @Json(name = "thumbnailImageUrl")
  val thumbnailImageUrl: String,
  @Json(name = "pages")
  val pages: List<WeeklyAdPageJson>
)
