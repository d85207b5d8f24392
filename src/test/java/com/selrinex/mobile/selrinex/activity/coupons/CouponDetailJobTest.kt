package com.selrinex.mobile.selrinex.activity.coupons

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selrinex.mobile.coupons.CouponsRepository
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A coupon's detail (the legacy screen CouponIntents opens) clips the coupon against the stand-in backend. */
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

    private fun openDetail(id: Long): CouponDetailActivityLegacy {
        val intent = CouponIntents.createCouponDetailsIntent(app, coupon(id), true, true, false)
        val screen = Robolectric.buildActivity(CouponDetailActivityLegacy::class.java, intent).setup().get()
        starter.settle(500)
        return screen
    }

    private fun button(screen: CouponDetailActivityLegacy, text: Int): Button =
        ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, app.getString(text), View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<Button>().single()

    @Test
    fun theDetailClipsTheCouponAndItStaysClipped() {
        val screen = openDetail(7001)

        button(screen, R.string.clip_coupon_capital).performClick()
        starter.settle(800)

        assertTrue(coupon(7001).isClipped)
        assertEquals(app.getString(R.string.unclip_string_capital), button(screen, R.string.unclip_string_capital).text.toString())
    }

    @Test
    fun anExpiredCouponIsRefusedWithTheCodesMessage() {
        val screen = openDetail(7004)

        button(screen, R.string.clip_coupon_capital).performClick()
        starter.settle(800)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.coupon_error_expired),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
