package com.selrinex.mobile.selrinex.service

import android.os.Looper
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.geofence.GeofenceResetEvent
import com.selrinex.mobile.persistence.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyAlarmServiceTest {
    @Test
    fun dailyAlarmSetsTheGeofencesUpAnew() {
        val userManager = UserManager(RuntimeEnvironment.getApplication())
        userManager.setShouldSetUpGeofences(false)
        val bus = RxEventBus()
        var resets = 0
        bus.subscribe(GeofenceResetEvent::class.java) { resets++ }

        DailyAlarmService().apply {
            persistence = userManager
            rxBus = bus
        }.onHandleIntent(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(userManager.shouldSetUpGeofences())
        assertEquals(1, resets)
    }
}
