/*
 * Card entry with required id and type strings, read from matching JSON keys.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeGetCardsResponseItem(
  @Json(name = "id") val id: String,
  @Json(name = "type") val type: String
)
