package com.selrinex.mobile.selrinex.managers

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.connection.ConnectionEvent
import com.selrinex.mobile.models.CaptivePortalTester
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectionMonitorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val eventBus = RxEventBus()
    private val posted = mutableListOf<Boolean>()
    private var checks = 0

    init {
        eventBus.subscribe(ConnectionEvent::class.java) { posted.add(it.isConnected) }
    }

    /** A monitor whose portal check gets the given answer, without going to the network. */
    private fun monitor(code: Int, body: String = ""): ConnectionMonitor {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            checks++
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("text/html".toMediaType())).build()
        }.build()
        return ConnectionMonitor(ConnectionChecker(connectivityManager, null, eventBus), eventBus, CaptivePortalTester(client))
    }

    @Test
    fun openNetworkReachesTheInternet() {
        assertTrue(monitor(204).hasInternet())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Boolean>(), posted)
    }

    @Test
    fun captivePortalCountsAsNoConnection() {
        // a portal redirects to its sign-in page, or serves it in place of the empty answer
        assertFalse(monitor(302).hasInternet())
        assertFalse(monitor(200, "<html>Sign in</html>").hasInternet())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false), posted)
    }

    @Test
    fun withoutNetworkThePortalIsNotAsked() {
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertFalse(monitor(204).hasInternet())
        assertEquals(0, checks)
    }
}
