package com.selrinex.mobile.selrinex.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.connection.ConnectionEvent
import com.selrinex.mobile.persistence.AppPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectionAndPushSettingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun connectionEventsArePostedOnlyWhenTheStateChanges() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val bus = RxEventBus()
        val events = mutableListOf<Boolean>()
        bus.subscribe(ConnectionEvent::class.java) { events.add(it.isConnected) }
        val checker = ConnectionChecker(connectivity, null, bus)

        assertTrue(checker.checkConnection2())
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(checker.checkConnection2())
        assertFalse(checker.checkConnection2())
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertTrue(checker.checkConnection2())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false, true), events)
        assertTrue(checker.isConnected)
    }

    @Test
    fun pushIsOptedOutUntilAChoiceIsStored() {
        val settings = PushNotificationSettings(AppPrefManager(context))
        assertTrue(settings.isPushOptedOut)

        settings.setPushEnabled(true, true)
        assertTrue(settings.isPushEnabled)
        assertFalse(settings.isPushOptedOut)

        settings.clearPushSettings()
        assertTrue(settings.isPushOptedOut)
        assertFalse(settings.isPushEnabled)
    }
}
