/*
 * Describes one cards-layout entry. id and type are required; source and position are mutable, and
 * position defaults to a new Position().
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeGetCardsLayoutResponseItem(
  @Json(name = "id") val id: String,
  @Json(name = "type") val type: String,
  @Json(name = "source") var source: String,
  @Json(name = "position") var position: Position? = Position()
)
