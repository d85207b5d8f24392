/*
 * Circular area with coordinates held as strings and a radius_meters float.
 */
package com.radiusnetworks.flybuy.api.model

import com.google.gson.annotations.SerializedName

data class Geofence(
    val latitude: String,
    val longitude: String,
    @SerializedName("radius_meters") val radiusMeters: Float
)
