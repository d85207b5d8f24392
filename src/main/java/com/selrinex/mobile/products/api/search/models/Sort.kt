/*
 * Describes one sort option by code, name and selected flag; absent JSON keys take the defaults
 * shown.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sort(
  @Json(name = "code")
  val code: String = "",
  @Json(name = "name")
  val name: String = "",
  @Json(name = "selected")
  val isSelected: Boolean = false
)
