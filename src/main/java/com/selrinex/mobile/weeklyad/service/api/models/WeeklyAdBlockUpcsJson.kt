/*
 * Links one ad block, by its id, to a store number and that store's list of UPC strings.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeeklyAdBlockUpcsJson(
    @Json(name = "blockId") val adBlockId: String,
    @Json(name = "store") val store: Int,
    @Json(name = "upcs") val upcs: List<String>,
)
