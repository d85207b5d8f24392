/*
 * This is a Moshi-mapped data class for a JSON object holding a nullable continuationToken, a
 * count and a results list, each with a default.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MperksTransactionHistoryResponse(
  @Json(name = "continuationToken") val continuationToken: String? = null,
  @Json(name = "results") val results: List<MperksTransactionJson> = emptyList(),
  @Json(name = "count") val count : Int = results.size
)
