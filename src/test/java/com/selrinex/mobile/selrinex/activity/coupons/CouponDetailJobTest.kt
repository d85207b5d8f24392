package com.selrinex.mobile.selrinex.activity.coupons

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.coupons.CouponsRepository
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.StandInBackend
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * A coupon's detail (the legacy screen CouponIntents opens) clips the coupon against the stand-in backend: opened from the
 * signed-in home's available coupons card (which lists no expired coupon: one that expires while its detail is open is
 * refused).
 */
@RunWith(RobolectricTestRunner::class)
class CouponDetailJobTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val component get() = app.generatedComponent() as AppComponent

    @Before
    fun signedIn() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val account = backend.state.createAccount("dee@example.com", "Secret123", "Dee", "Shopper")
        component.userManager().saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    private fun coupon(id: Long): Coupon =
        CouponsRepository(component.couponsDataSource(), component.getStoreManager()).fetchCoupons(CouponOptions())
            .blockingGet().listOfCoupons.orEmpty().single { it.selrinexOfferId == id }

    private fun button(screen: CouponDetailActivityLegacy, text: Int): Button =
        ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, app.getString(text), View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<Button>().single()

    /** The list's rows, laid out on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The signed-in home's available coupons card: the coupon with the title opens its detail (the legacy one: flag off). */
    private fun openFromHome(title: String): CouponDetailActivityLegacy {
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val home = starter.startFromLauncher().activity
        var coupon: View? = null
        starter.settleUntil {
            coupon = home.findViewById<RecyclerView>(R.id.recycler_view)?.let { rows(it) }.orEmpty()
                .mapNotNull { it.findViewById<RecyclerView>(R.id.available_coupon_list) }.flatMap { rows(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == title }
            coupon != null
        }
        coupon!!.performClick()
        var opened: Intent? = null
        starter.settleUntil { shadowOf(home).nextStartedActivity?.also { opened = it } != null }
        val screen = Robolectric.buildActivity(CouponDetailActivityLegacy::class.java, opened).setup().get()
        starter.settle(500)
        return screen
    }

    @Test
    fun theDetailClipsTheCouponAndItStaysClipped() {
        val screen = openFromHome("Save $1.00")

        button(screen, R.string.clip_coupon_capital).performClick()
        // the button turns to UNCLIP on the screen's next frame; the server hears of the clip in the background
        starter.settleUntil { runCatching { button(screen, R.string.unclip_string_capital) }.isSuccess && coupon(7001).isClipped }

        assertTrue(coupon(7001).isClipped)
        assertEquals(app.getString(R.string.unclip_string_capital), button(screen, R.string.unclip_string_capital).text.toString())
        // a new home lists it on its clipped coupons card
        val home = starter.startFromLauncher().activity
        starter.settleUntil {
            home.findViewById<RecyclerView>(R.id.recycler_view)?.let { rows(it) }.orEmpty()
                .mapNotNull { it.findViewById<RecyclerView>(R.id.clipped_coupon_list) }.flatMap { rows(it) }
                .mapNotNull { it.findViewById<TextView>(R.id.title_text)?.text?.toString() } == listOf("Save $1.00")
        }
    }

    @Test
    fun aCouponThatExpiresWhileItsDetailIsOpenIsRefusedWithTheCodesMessage() {
        val screen = openFromHome("Save $1.00")
        // the coupon's end date (2099-12-31) passes by the server's clock before the shopper clips it
        backend.state.clock = Clock.fixed(Instant.parse("2100-01-01T12:00:00Z"), ZoneOffset.UTC)

        button(screen, R.string.clip_coupon_capital).performClick()

        val expired = app.getString(R.string.coupon_error_expired)
        starter.settleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == expired
        }
        assertFalse(coupon(7001).isClipped)
    }
}
