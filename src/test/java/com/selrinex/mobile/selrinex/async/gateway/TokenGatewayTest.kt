package com.selrinex.mobile.selrinex.async.gateway

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.utils.AppUtils2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class TokenGatewayTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager(context)

    @After
    fun stop() = backend.close()

    private fun systemGateway(service: String): TokenProvider {
        val api = Retrofit.Builder()
            .baseUrl(BackendSettings.serviceUrl(service))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .build()
            .create(TokenServerAPIObservable::class.java)
        return SystemTokenGateway(userManager, api, AppUtils2(FirebaseAnalytics.getInstance(context)))
    }

    @Test
    fun systemTokenIsStoredReusedAndRefreshedNearExpiry() {
        val gateway = systemGateway("token")

        val first = gateway.fetchToken().blockingFirst()
        val stored = userManager.storedToken!!
        assertEquals("Bearer $stored", first)
        assertTrue(stored.startsWith("sys-"))
        // still valid: the stored token is handed out again, no new one is fetched
        assertEquals(first, gateway.fetchToken().blockingFirst())

        // less than 30 seconds left counts as expired
        userManager.saveToken(stored, 20)
        val refreshed = gateway.fetchToken().blockingFirst()
        assertNotEquals(first, refreshed)
        assertEquals("Bearer ${userManager.storedToken}", refreshed)
    }

    @Test
    fun aFailedFetchReachesTheCallerAsRetrofitException() {
        val gateway = systemGateway("no-such-service")
        try {
            gateway.fetchToken().blockingFirst()
            fail("no token expected")
        } catch (e: RetrofitException) {
            assertEquals(RetrofitException.ExceptionKind.HTTP, e.exceptionKind)
            assertEquals(404, e.response?.code())
        }
    }
}
