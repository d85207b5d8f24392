/*
 * Foreground service for location tracking. Each start command promotes it to the foreground with
 * a notification, and it asks not to be recreated if killed.
 */
package com.radiusnetworks.flybuy.sdk.pickup.service

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import com.radiusnetworks.flybuy.sdk.logging.logd
import com.radiusnetworks.flybuy.sdk.util.targetSdkVersion

class LocationService : ForegroundServiceBase() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logd(true, "Starting in foreground")

        // The location service type argument needs API Q. If the app's target SDK, the device or
        // targetSdkVersion() is below Q, the two-argument form is used.
        if (applicationContext.applicationInfo.targetSdkVersion < Build.VERSION_CODES.Q || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || this.targetSdkVersion() < Build.VERSION_CODES.Q) {
            startForeground(1, createNotification())
        } else {
            startForeground(1, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }

        return START_NOT_STICKY
    }
}
