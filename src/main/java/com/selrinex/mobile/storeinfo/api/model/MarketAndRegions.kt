/*
 * Pairs a market and a region with their ids and descriptions; properties absent from JSON become
 * zero or empty strings.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketAndRegions(
    @Json(name = "MarketId") val marketId: Int? = 0,
    @Json(name = "RegionId") val regionId: Int? = 0,
    @Json(name = "MarketDescription") val marketDescription: String? = "",
    @Json(name = "RegionDescription") val regionDescription: String? = "",
)
