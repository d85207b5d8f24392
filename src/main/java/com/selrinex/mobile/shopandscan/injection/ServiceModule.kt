/*
 * Supplies the ShopAndScan data stores and location services to Dagger, built from the application
 * Context. The LocationProvider binding is assembled from the two location providers below, a
 * nullable LocationManager and a Play services SettingsClient.
 */
package com.selrinex.mobile.shopandscan.injection

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.selrinex.mobile.shopandscan.datastore.ApplicationManagerImpl
import com.selrinex.mobile.shopandscan.datastore.PreferencesTripRepository
import com.selrinex.mobile.shopandscan.datastore.ShopAndScanDataStore
import com.selrinex.mobile.shopandscan.datastore.StringDataStore
import com.selrinex.mobile.shopandscan.utils.LocationProvider
import dagger.Module
import dagger.Provides

@Module
object ServiceModule {

    /**
     * StringDataStore is served by ApplicationManagerImpl. With no scope annotation, each
     * injection gets a new instance.
     */
    @Provides
    @JvmName("provideDataStore")
    internal fun provideDataStore(context: Context): StringDataStore {
        return ApplicationManagerImpl(context)
    }

    @Provides
    @JvmName("provideLocationProvider")
    internal fun provideLocationProvider(
        context: Context,
        locationManager: LocationManager?,
        settingsClient: SettingsClient,
    ): LocationProvider {
        return LocationProvider(context, locationManager, settingsClient)
    }

    @Provides
    @JvmName("provideLocationManager")
    internal fun provideLocationManager(context: Context): LocationManager? {
        // The nullable cast yields null instead of throwing when the system has no location
        // service, and the provider above accepts that null.
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    @Provides
    @JvmName("provideSettingsClient")
    internal fun provideSettingsClient(context: Context): SettingsClient {
        return LocationServices.getSettingsClient(context)
    }

    @Provides
    @JvmName("provideSettingsDataStore")
    internal fun provideSettingsDataStore(context: Context): ShopAndScanDataStore {
        // ShopAndScanDataStore is backed by PreferencesTripRepository, which is also created anew
        // for each injection.
        return PreferencesTripRepository(context)
    }
}
