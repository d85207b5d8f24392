/*
 * Holds a query and its suggested spelling, both empty strings when the JSON omits them.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpellingSuggestion(
  @Json(name = "query")
  val query: String = "",
  @Json(name = "suggestion")
  val suggestion: String = ""
)
