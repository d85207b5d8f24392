/*
 * Moshi model of an adjustment's details, with optional comments and creator text that both
 * default to null.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdjustmentDetailsJson(
  @Json(name = "comments") val comments: String? = null,
  @Json(name = "createdBy") val createdBy: String? = null
)
