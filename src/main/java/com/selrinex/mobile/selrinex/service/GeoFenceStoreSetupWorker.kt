package com.selrinex.mobile.selrinex.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.geofence.GeofenceStoresEvent
import com.selrinex.mobile.serverapi.response.storelocator.StoreLocationLatLong
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import timber.log.Timber

/**
 * Sets up the geofences of the stores near the shopper's last known position: entering one is
 * handled by [GeoFenceTransitionsIntentService]. The stores found are posted as a
 * [GeofenceStoresEvent]. Callers enqueue it once the location permission is in place.
 */
class GeoFenceStoreSetupWorker(
    context: Context,
    parameters: WorkerParameters,
    private val storeInfoRepository: StoreInfoRepository,
    private val rxEventBus: RxEventBus,
    private val locationManager: LocationManager
) : Worker(context, parameters) {

    @SuppressLint("MissingPermission")
    override fun doWork(): Result {
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: return Result.failure()
        val stores = storeInfoRepository.getNearbyStores(location.latitude, location.longitude, SEARCH_MILES, MAX_STORES)
            .blockingGet().data.orEmpty()
            .filter { it.latitude != null && it.longitude != null }
        if (stores.isEmpty()) {
            return Result.failure()
        }
        val storeLocations = ArrayList(stores.map { StoreLocationLatLong(it.latitude!!, it.longitude!!, it.unitId) })
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(storeLocations.map {
                Geofence.Builder()
                    .setRequestId(it.storeId.toString())
                    .setCircularRegion(it.latitude, it.longitude, GEOFENCE_RADIUS_METERS)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            })
            .build()
        val pendingIntent = PendingIntent.getService(
            applicationContext, 0, Intent(applicationContext, GeoFenceTransitionsIntentService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        LocationServices.getGeofencingClient(applicationContext).addGeofences(request, pendingIntent)
            .addOnFailureListener { Timber.w(it, "Store geofences not set up") }
        rxEventBus.post(GeofenceStoresEvent(storeLocations))
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "GeoFenceStoreSetupWorker"
        private const val SEARCH_MILES = 25
        private const val MAX_STORES = 20
        private const val GEOFENCE_RADIUS_METERS = 150f

        /** Sets the geofences up anew in the background (a pending run is replaced). */
        @JvmStatic
        fun enqueue(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME, ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(GeoFenceStoreSetupWorker::class.java)
            )
        }
    }
}
