package com.selrinex.mobile.selrinex.activity.orders

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import okhttp3.OkHttpClient
import okhttp3.Request
import standin.backend.StandInBackend

/**
 * Rate and tip the shopper of a completed order on the app's own screen, with the app's component,
 * against the stand-in backend: the order the home screen's tip notification hands on is rated,
 * tipped 15 % and submitted.
 */
@RunWith(RobolectricTestRunner::class)
class RateAndTipShopperActivityTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    /** The shopper's open tip notifications, as the orders service answers them. */
    private fun tipNotifications(token: String, externalShopperId: String): JsonArray {
        val request = Request.Builder().url(BackendSettings.serviceUrl("orders").resolve("tipnotifications/$externalShopperId")!!)
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray }
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** Taps the tip suggestion whose label starts with the given text. */
    private fun Activity.tapTip(label: String) = window.decorView.all()
        .first { it.id == R.id.label_text && (it as TextView).text.startsWith(label) }.let { it.parent as View }.performClick()

    @Test
    fun `the notified order is rated and tipped and its notification is gone`() {
        val app = RuntimeEnvironment.getApplication() as Selrinex
        // The host's network reaches the stand-in backend: the app's connectivity check asks for internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val account = backend.state.createAccount("tip@example.com", "secret", "Tia", "Shopper")
        // The shopper is signed in (the app keeps the user token it was given).
        val token = backend.state.issueUserToken(account)
        (app.generatedComponent() as AppComponent).userManager().saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        // The order of the open tip notification, as the home screen's notification dialog hands it on.
        val tipData = tipNotifications(token, account.externalShopperId)[0].asJsonObject["data"].asJsonObject
        val order = OrderActionParams.RateAndTip(orderId = tipData["orderId"].asString, shopperName = tipData["shopperName"].asString,
            subtotal = tipData["finalOrderAmount"].asDouble)

        val screen = Robolectric.buildActivity(RateAndTipShopperActivity::class.java,
            RateAndTipShopperActivity.createIntent(app, order)).setup().get()
        starter.settle(300)
        val stars = screen.findViewById<RatingBar>(R.id.shopper_rating_bar)
        stars.rating = 5f
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        screen.findViewById<View>(R.id.confirm_button).performClick()
        starter.settle(300)

        // The tip step: 15 % of the subtotal.
        screen.tapTip("15%")
        starter.settle(300)
        screen.findViewById<View>(R.id.confirm_button).performClick()
        starter.settle()

        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(order.orderId, result.getStringExtra("orderID"))
        assertEquals(12.36, result.getStringExtra("tip_amount")!!.toDouble(), 0.001)
        assertEquals(0, tipNotifications(token, account.externalShopperId).size())
    }
}
