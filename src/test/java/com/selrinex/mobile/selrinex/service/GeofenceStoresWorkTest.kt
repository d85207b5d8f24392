package com.selrinex.mobile.selrinex.service

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The store geofence setup, queued as the store screens queue it and built by the app's worker factory. */
@RunWith(RobolectricTestRunner::class)
class GeofenceStoresWorkTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend.start()
        // Robolectric leaves the app's process name unset when the manifest carries application meta-data (the Play
        // services version); WorkManager would take this for a secondary process and run nothing.
        context.applicationInfo.processName = context.packageName
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    private fun runSetup(): WorkInfo.State {
        GeoFenceStoreSetupWorker.enqueue(context)
        return ProgramStarter().settleUntilRead {
            WorkManager.getInstance(context).getWorkInfosForUniqueWork("GeoFenceStoreSetupWorker").get().single().state.takeIf { it.isFinished }
        }
    }

    @Test
    fun `the geofences are set up around the stores near the shopper`() {
        val locations = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 42.29
            longitude = -85.58
            time = System.currentTimeMillis()
        })
        assertEquals(WorkInfo.State.SUCCEEDED, runSetup())
    }
}
