/*
 * Holds a count, a nullable continuation token and a list of Long results, each mapped to the JSON
 * key of the same name.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardIncludedUpcsResponse(
    @Json(name = "count") val count: Int,
    @Json(name = "continuationToken") val continuationToken: String?,
    @Json(name = "results") val results: List<Long>
)
