package com.selrinex.mobile.utils;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Map coordinates from device locations, and the square of bounds around a point.
 */
public final class GeoUtils {

    /** Metres in one degree of latitude (and of longitude at the equator). */
    private static final double METERS_PER_DEGREE = 111_320.0;

    private GeoUtils() {
    }

    @NonNull
    public static LatLng toLatLng(@NonNull Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * The bounds reaching the radius north, south, east and west of the center; degrees of
     * longitude shrink with the cosine of the latitude.
     */
    @NonNull
    public static LatLngBounds toBounds(@NonNull LatLng center, double radiusInMeters) {
        double latDelta = radiusInMeters / METERS_PER_DEGREE;
        double lngDelta = radiusInMeters / (METERS_PER_DEGREE * Math.cos(Math.toRadians(center.latitude)));
        return new LatLngBounds(
                new LatLng(center.latitude - latDelta, center.longitude - lngDelta),
                new LatLng(center.latitude + latDelta, center.longitude + lngDelta));
    }
}
