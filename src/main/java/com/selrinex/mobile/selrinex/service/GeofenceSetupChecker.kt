/*
 * Allows geofence setup only when the user has enabled geofencing, has opted into location
 * tracking and has granted fine location permission.
 */
package com.selrinex.mobile.selrinex.service

import android.Manifest
import android.content.Context
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.utils.hasPermission
import timber.log.Timber

class GeofenceSetupChecker(
    private val context:Context,
    private val userManager: UserManager
) {
    fun canSetupGeofences(): Boolean {
        val canSetup = userManager.isGeofencingEnabled() && userManager.isLocationTrackingOptedIn()
        if(canSetup){
            if(!context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)){
                // Set only when both user settings allow setup but the permission is missing, and
                // again on each such call.
                userManager.setLocationPermissionMissing(true)
                Timber.w("Location permission not granted, geofences will not be setup")
            } else {
                return true
            }
        }
        return false
    }
}
