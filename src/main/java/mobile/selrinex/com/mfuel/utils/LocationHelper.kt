/*
 * Gets one device location and reports it to a single listener. requestLocation stores the
 * listener, then asks the Play services settings client whether the device settings meet a
 * high-accuracy request. Only on success does it read the network provider: it reuses a recent
 * last-known fix, or else asks LocationManager for one update with this class as the
 * LocationListener. A settings failure reaches the listener either as a resolvable intent sender
 * or as a plain failure. onRelease drops the listener and cancels pending updates, after which any
 * late callback reaches nobody.
 */
package mobile.selrinex.com.mfuel.utils

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import java.util.Date
import java.util.concurrent.TimeUnit

class LocationHelper(
    private val locationManager: LocationManager?,
    private val settingsClient: SettingsClient,
) : LocationListener {
    interface LocationHelperListener {
        fun onLocationReceived(latitude: Double, longitude: Double, mockEnabled: Boolean)
        fun onLocationSettingDisabled(sender: IntentSenderWrapper)
        fun onLocationFailure()
    }

    private var listener: LocationHelperListener? = null
    /**
     * This request is used only for the settings check, because the fix itself comes from
     * LocationManager and not from these interval values.
     */
    private val request: LocationRequest =
        LocationRequest().setInterval(1500).setMaxWaitTime(3000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    private val locationSettingsRequest: LocationSettingsRequest =
        LocationSettingsRequest.Builder().addLocationRequest(request).setAlwaysShow(true).build()

    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}

    override fun onLocationChanged(location: Location) {
        listener?.onLocationReceived(location.latitude, location.longitude, location.isFromMockProvider)
    }

    fun onRelease() {
        listener = null
        locationManager?.removeUpdates(this)
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(locationListener: LocationHelperListener) {
        // A new call replaces any earlier listener, so only the latest caller gets results.
        listener = locationListener
        // A failure means the location settings do not satisfy the request; a resolvable one
        // reaches the listener with its resolution, any other as a location failure.
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener {
                requestCurrentLocation()
            }.addOnFailureListener { ex ->
                handleResolvableException(ex)
            }
    }

    private fun handleResolvableException(e: Exception) {
        if (e is ResolvableApiException) {
            listener?.onLocationSettingDisabled(
                IntentSenderWrapper(
                    e.getResolution().intentSender
                )
            )
        } else {
            listener?.onLocationFailure()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        // With a null LocationManager neither branch does anything, and the listener hears
        // nothing.
        val lastKnownLocation =
            locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        // toMinutes truncates, so a fix 299,999 ms old counts as 4 minutes and is reused. A fix
        // 300,000 ms old counts as 5 and triggers a fresh update.
        if (lastKnownLocation != null && TimeUnit.MILLISECONDS.toMinutes(Date().time - lastKnownLocation.time) < 5) {
            onLocationChanged(lastKnownLocation)
        } else {
            locationManager?.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null)
        }
    }
}
