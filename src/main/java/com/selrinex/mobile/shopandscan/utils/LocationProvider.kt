package com.selrinex.mobile.shopandscan.utils

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Also acts as a LocationListener itself. Its updates are forwarded to locationListener only when
 * that field is set.
 */
internal class LocationProvider(
    private val context: Context,
    private val locationManager: LocationManager?,
    private val settingsClient: SettingsClient
) : LocationListener {
    /**
     * Permissions needed to gather location information
     */
    val requiredPermissions = ArrayList<String>().apply {
        add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }.toList()
    private var locationListener: LocationReceiver? = null

    /**
     * This one provider drives both the last-known lookup and the settings branch chosen in
     * checkLocationSettings.
     */
    private val locationProvider = LocationManager.NETWORK_PROVIDER

    private val locationRequest = LocationRequest.create().run {
        this.setInterval(1500L)
        this.setMaxWaitTime(3000L)
        this.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    private val settingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder().run {
        this.addLocationRequest(locationRequest)
        this.setAlwaysShow(true)
        this.build()
    }

    /**
     * fetches the most recent available location
     * @return [LocationData]
     */
    @SuppressLint("MissingPermission")
    suspend fun fetchLastLocation(): LocationData = suspendCancellableCoroutine { cancellableContinuation ->

        // Most recent location
        val recentLocation = locationManager?.getLastKnownLocation(locationProvider)

        // Use the cached location only if it is recent enough
        if (recentLocation != null &&
            TimeUnit.MILLISECONDS.toMinutes(Date().time - recentLocation.time) < 0L
        ) {
            // Resumes synchronously inside the suspend block, so no listener is registered on this
            // path.
            cancellableContinuation.resume(
                LocationData(
                    recentLocation.latitude,
                    recentLocation.longitude,
                    recentLocation.isFromMockProvider
                )
            )
        } else {
            // Fetch update if no recent location or location outside of current timeframe
            val listener = SingleUpdateListener(cancellableContinuation)
            // A null looper delivers the callback on the calling thread's looper, so the caller
            // must be on a looper thread. When locationManager is null, nothing resumes the
            // continuation and the call stays suspended until cancelled.
            locationManager?.requestSingleUpdate(locationProvider, listener, null)

            // Unregisters the single-update listener so a cancelled request neither keeps the
            // provider active nor resumes a dead continuation.
            cancellableContinuation.invokeOnCancellation {
                // Stop listening for updates when the coroutine is cancelled
                locationManager?.removeUpdates(listener)
            }
        }
    }

    /**
     * Checks whether the necessary settings are enabled on user's device's location settings
     */
    suspend fun checkLocationSettings(): LocationProviderStatus = suspendCancellableCoroutine { continuation ->
        val task = settingsClient.checkLocationSettings(settingsRequest)
        // Success and failure are exclusive, so the continuation resumes exactly once.
        task.addOnSuccessListener {
            // With locationProvider fixed to NETWORK_PROVIDER, only the NETWORK_PROVIDER branch is
            // taken. A null states object counts as disabled.
            val hasLocationSettingEnabled = when (locationProvider) {
                LocationManager.GPS_PROVIDER -> it.locationSettingsStates?.isGpsUsable() == true
                LocationManager.NETWORK_PROVIDER -> it.locationSettingsStates?.isNetworkLocationUsable() == true
                else -> it.locationSettingsStates?.isLocationUsable() == true
            }

            // No intent sender is passed on success, because there is nothing to resolve.
            continuation.resume(LocationProviderStatus(hasLocationSettingEnabled, intentSender = null))
        }
        task.addOnFailureListener(
            SettingsFailureListener(continuation)
        )
    }

    /**
     * Simple check to see if user has granted coarse permissions
     * @return [Boolean]
     */
    fun hasCoarsePermission(): Boolean {
        // Checks only coarse location, matching requiredPermissions.
        return ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onLocationChanged(location: Location) {
        // A null receiver drops the update silently.
        locationListener?.onLocationReceived(location.latitude, location.longitude, location.isFromMockProvider)
    }

    /**
     * Simple interface to receive the user's location in the
     * form of lat and long
     */
    interface LocationReceiver {
        fun onLocationReceived(lat: Double, long: Double, isMockedLocation: Boolean)
    }

    /**
     * Data class to hold location information from user
     */
    data class LocationData(val latitude: Double = 0.0, val longitude: Double = 0.0, val isMockedLocation: Boolean = false)

    /**
     * Simple listener to fire if the location settings check fails. If the failure
     * can be resolved, its intent sender is passed on so the app can prompt
     * the user to enable location settings on their device
     */
    class SettingsFailureListener(private val continuation: CancellableContinuation<LocationProviderStatus>) : OnFailureListener {
        /**
         * Any failure reports the setting as disabled. An intent sender is attached only for a
         * ResolvableApiException with a resolution; otherwise it stays null.
         */
        override fun onFailure(exception: Exception) {
            var intentSender: IntentSender? = null
            if (exception is ResolvableApiException) {
                intentSender = exception.resolution?.intentSender
            }

            val locationProviderStatus =
                LocationProviderStatus(hasLocationSettingEnabled = false, intentSender = intentSender)
            continuation.resume(locationProviderStatus)
        }
    }

    /**
     * LocationProviderStatus class holds information about the status of the user's provided location
     */
    data class LocationProviderStatus(val hasLocationSettingEnabled: Boolean, val intentSender: IntentSender?)

    /**
     * Simple listener to fire when you have the user's location
     * from a single location update
     */
    class SingleUpdateListener(private val continuation: CancellableContinuation<LocationData>) : LocationListener {
        /**
         * Resumes with this one fix. requestSingleUpdate delivers a single update, so the
         * continuation is resumed only once.
         */
        override fun onLocationChanged(location: Location) {
            continuation.resume(location.run {
                LocationData(
                    latitude = this.latitude,
                    longitude = this.longitude,
                    isMockedLocation = this.isFromMockProvider
                )
            })
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            // no-op
        }
    }
}
