/*
 * Carries a latitude/longitude pair of doubles, mapped to JSON keys of the same names by a
 * Moshi-generated adapter.
 */
package com.selrinex.mobile.address.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoPoint(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
