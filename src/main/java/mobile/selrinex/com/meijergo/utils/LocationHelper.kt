/*
 * Fetches one device location for a listener, but only after Play Services confirms that location
 * settings allow it. requestLocation stores the listener and starts the settings check. If the
 * check succeeds, fetchCurrentLocation runs. If it fails, handleSettingsException passes the
 * listener either a prompt to resolve or a failure. A recent last-known fix is returned at once;
 * otherwise a one-shot fix is requested, and every fix reaches the listener through
 * onLocationChanged. onRelease drops the listener and cancels any pending request.
 */
package mobile.selrinex.com.meijergo.utils

import android.annotation.SuppressLint
import android.content.IntentSender
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LocationHelper(
  private val locationManager: LocationManager?,
  private val settingsClient: SettingsClient
) : LocationListener {
  private var listener: LocationHelperListener? = null
  private var locationCancellationSignal: CancellationSignal? = null
  /**
   * Both the last-known lookup and the fresh fix use the network provider, even though the
   * settings request asks for high accuracy.
   */
  private val locationProvider = LocationManager.NETWORK_PROVIDER
  /**
   * The request is used only for the settings
   * check, never for fetching the fix.
   */
  private val request = LocationRequest.create()
    .setInterval(LOCATION_UPDATE_INTERVAL_MILLIS)
    .setMaxWaitTime(LOCATION_UPDATE_MAX_WAIT_TIME_MILLIS)
    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

  private val locationSettingsRequest = LocationSettingsRequest.Builder()
    .addLocationRequest(request)
    .setAlwaysShow(true)
    .build()

  /**
   * Resolvable failures reach the listener with an intent sender to prompt the user; any other
   * failure is reported as a location failure.
   */
  private fun handleSettingsException(e: Exception) {
    if (e is ResolvableApiException) {
      listener?.onLocationSettingDisabled(e.getResolution().intentSender)
    } else {
      listener?.onLocationFailure()
    }
  }

  @SuppressLint("MissingPermission")
  private fun fetchCurrentLocation() {
    val location = locationManager?.getLastKnownLocation(locationProvider)
    // The age is truncated to whole minutes, so a fix 4 min 59 s old counts as 4 and is reused,
    // while one exactly 5 minutes old counts as 5 and is not.
    if (location != null && TimeUnit.MILLISECONDS.toMinutes(Date().time - location.time) < LOCATION_FRESHNESS_THRESHOLD_IN_MINUTES) {
      onLocationChanged(location)
    } else {
      // A signal that was already cancelled would abort the new request at once, so it is
      // replaced; a live signal is kept.
      if (locationCancellationSignal == null || locationCancellationSignal?.isCanceled == true) {
        locationCancellationSignal = CancellationSignal()
      }

      when {
        // getCurrentLocation exists only on API 30+, and its callback runs on a single-thread
        // executor shared by all helpers, not the main thread.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
          locationManager?.getCurrentLocation(
            locationProvider,
            locationCancellationSignal,
            locationCallbackExecutor
          ) {
            if (it != null) {
              onLocationChanged(it)
            } else {
              Timber.w("Unable to determine accurate location.")
              listener?.onLocationFailure()
            }
          }
        }
        else -> {
          // With a null looper, the update is delivered on the calling thread's looper, which here
          // is the thread running the settings task's success callback.
          locationManager?.requestSingleUpdate(locationProvider, this, null)
        }
      }
    }
  }

  override fun onLocationChanged(location: Location) {
    // The mock-provider flag is passed along so the listener can decide whether to trust the
    // coordinates.
    listener?.onLocationReceived(location.latitude, location.longitude, location.isFromMockProvider)
  }

  fun onRelease() {
    listener = null
    // removeUpdates stops a pending requestSingleUpdate, and cancelling the signal stops a pending
    // getCurrentLocation.
    locationManager?.removeUpdates(this)
    locationCancellationSignal?.cancel()
    locationCancellationSignal = null
  }

  @SuppressLint("MissingPermission")
  fun requestLocation(listener: LocationHelperListener) {
    this.listener = listener
    val task = settingsClient.checkLocationSettings(locationSettingsRequest)
    task.addOnSuccessListener { this.fetchCurrentLocation() }
    task.addOnFailureListener { this.handleSettingsException(it) }
  }

  interface LocationHelperListener {
    fun onLocationFailure()
    fun onLocationReceived(latitude: Double, longitude: Double, isFromMockProvider: Boolean)
    fun onLocationSettingDisabled(intentSender: IntentSender)
  }

  companion object {
    /**
     * This executor is shared by every helper instance, so location callbacks run one at a time
     * off the main thread.
     */
    private val locationCallbackExecutor = Executors.newSingleThreadExecutor()
    private const val LOCATION_FRESHNESS_THRESHOLD_IN_MINUTES = 5
    private const val LOCATION_UPDATE_INTERVAL_MILLIS = 1_500L
    private const val LOCATION_UPDATE_MAX_WAIT_TIME_MILLIS = 3_000L
  }
}
