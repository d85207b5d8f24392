/*
 * Holds an optional count; a missing or null JSON count gives null.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultSourcesData(
  @Json(name = "count") val count: Int?,
)
