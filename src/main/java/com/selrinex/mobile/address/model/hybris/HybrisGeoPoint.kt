/*
 * Holds a latitude and longitude pair that Moshi reads from and writes to JSON.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisGeoPoint(
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
)
