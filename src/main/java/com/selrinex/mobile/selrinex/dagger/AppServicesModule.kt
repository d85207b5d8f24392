/*
 * Gets platform and Firebase services from a Context with no logic of its own. Two preference
 * providers open separate private files by name. The analytics wrapper is built on the
 * FirebaseAnalytics instance from the provider above it. The four system-service providers return
 * nullable types, so callers must handle a device without that service.
 */
package com.selrinex.mobile.selrinex.dagger

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.getSystemService
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.utils.FirebaseLoggingUtil

object AppServicesModule {
    /**
     * Android caches preferences per file name within a process, so repeated calls share one
     * backing store.
     */
    fun provideUserAccountPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("user_account", Context.MODE_PRIVATE)

    fun provideAppPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("application_prefs", Context.MODE_PRIVATE)

    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun provideAnalyticsWrapper(firebaseAnalytics: FirebaseAnalytics) = FirebaseLoggingUtil(firebaseAnalytics)

    fun provideGeocoder(context: Context): Geocoder = Geocoder(context)

    /**
     * getSystemService() returns null when the service is not present, so callers must check for
     * it.
     */
    fun provideLocationManager(context: Context): LocationManager? = context.getSystemService()

    fun provideConnectivityManager(context: Context): ConnectivityManager? = context.getSystemService()

    fun provideNotificationManager(context: Context): NotificationManager? = context.getSystemService()

    fun provideWifiManager(context: Context): WifiManager? = context.getSystemService()
}
