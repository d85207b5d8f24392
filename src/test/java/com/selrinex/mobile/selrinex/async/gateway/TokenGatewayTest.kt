package com.selrinex.mobile.selrinex.async.gateway

import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Looper
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.account.AccountErrorEvent
import com.selrinex.mobile.selrinex.dagger.TokenServerModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.utils.FirebaseLoggingUtil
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
        return SystemTokenGateway(userManager, api, FirebaseLoggingUtil(FirebaseAnalytics.getInstance(context)))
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

    private val bus = RxEventBus()

    private fun userGateway(): TokenProvider {
        val api = TokenServerModule.provideTokenServerObservable(BackendSettings.serviceUrl("token"), OkHttpClient())
        val analytics = AnalyticsEventManager(AnalyticsProvider.provideAnalyticsService(AdobeAnalyticsService()))
        return UserTokenGateway(userManager, api, bus, analytics, TokenRequestQueue(context), FirebaseLoggingUtil(FirebaseAnalytics.getInstance(context)))
    }

    @Test
    fun anExpiredUserTokenIsRenewedWithTheRefreshToken() {
        val account = backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")
        val signInRefresh = backend.state.issueRefreshToken(account)
        userManager.saveTokens("expired", signInRefresh, 0)

        val bearer = userGateway().fetchToken().blockingFirst()

        val token = bearer.removePrefix("Bearer ")
        assertEquals(token, userManager.accessToken)
        assertEquals("pat@example.com", backend.state.accountForToken(token).email)
        assertEquals(account.shopperId, userManager.shopperId)
        // the new refresh token is kept; the one used is spent
        assertNotEquals(signInRefresh, userManager.refreshToken)
        assertNull(backend.state.redeemRefreshToken(signInRefresh))
    }

    @Test
    fun aRefusedRefreshFailsTheCallerAndPostsTheAccountError() {
        val posted = mutableListOf<AccountErrorEvent>()
        bus.subscribe(AccountErrorEvent::class.java) { posted.add(it) }
        userManager.saveTokens("expired", "refresh-never-issued", 0)

        try {
            userGateway().fetchToken().blockingFirst()
            fail("no token expected")
        } catch (e: RetrofitException) {
            assertEquals(400, e.response?.code())
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("token_error"), posted.map { it.message })
        assertFalse(posted.single().isLoggedIn)
    }
}
