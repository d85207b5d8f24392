/*
 * Search query payload mapped by Moshi; with the defaults, an empty object gives an empty Value
 * and an empty url.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
  @Json(name = "query") val query: Value = Value(),
  @Json(name = "url") val url: String = ""
) {
  @JsonClass(generateAdapter = true)
  data class Value(@Json(name = "value") val value: String = "")
}
