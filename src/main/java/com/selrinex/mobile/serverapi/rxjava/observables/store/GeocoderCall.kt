package com.selrinex.mobile.serverapi.rxjava.observables.store

import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import com.selrinex.mobile.serverapi.errorType.GeocoderErrorType
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

/**
 * Turns what the shopper typed (a city, an address, a zip code) into a place on the map. With the
 * current location asked for, the device's last known position is used instead.
 */
class GeocoderCall(
    private val geocoder: Geocoder,
    private val locationManager: LocationManager
) {

    /** Fails with [GeocoderErrorType.NO_RESULTS_FOUND] when nothing matches. */
    @Suppress("DEPRECATION")
    fun getObservable(searchCriteria: String): Observable<Address> = Observable.fromCallable {
        geocoder.getFromLocationName(searchCriteria, 1)?.firstOrNull()
            ?: throw RetrofitException.serverError(GeocoderErrorType.NO_RESULTS_FOUND)
    }

    /** The last known position of any provider; fails like a search without results when there is none. */
    @Suppress("MissingPermission")
    fun getCurrentLocation(): Observable<Address> = Observable.fromCallable {
        locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { location ->
                Address(java.util.Locale.getDefault()).apply {
                    latitude = location.latitude
                    longitude = location.longitude
                }
            }
            ?: throw RetrofitException.serverError(GeocoderErrorType.NO_RESULTS_FOUND)
    }
}
