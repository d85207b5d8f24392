/*
 * Adds a Location extension that converts its coordinates to a LatLng and delegates to GeoUtils to
 * build bounds for a radius in meters.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.selrinex.mobile.utils.GeoUtils

/**
 * Bounds around this location covering the given radius.
 */
fun Location.locationToBounds(
    radiusInMeters: Double
): LatLngBounds {

    return GeoUtils.toBounds(
        LatLng(latitude, longitude),
        radiusInMeters
    )
}
