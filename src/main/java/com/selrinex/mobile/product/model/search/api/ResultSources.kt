/*
 * Per-source match counts for Moshi; totalCount uses its property name as key and defaults to 0.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSources(
  @Json(name = "token_match") val tokenMatch: ResultSourcesData?,
  @Json(name = "embeddings_match") val embeddingsMatch: ResultSourcesData?,
  val totalCount: Int = 0,
)
