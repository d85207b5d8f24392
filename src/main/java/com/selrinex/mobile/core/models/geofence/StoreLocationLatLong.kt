/*
 * Holds a store's coordinates and unit id, read from capitalized JSON keys.
 */
package com.selrinex.mobile.core.models.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreLocationLatLong(
    @Json(name = "Latitude") val latitude: Double,
    @Json(name = "Longitude") val longitude: Double,
    @Json(name = "UnitId") val storeId: Int
)
