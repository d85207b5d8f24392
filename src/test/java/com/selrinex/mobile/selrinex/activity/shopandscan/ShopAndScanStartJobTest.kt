package com.selrinex.mobile.selrinex.activity.shopandscan

import android.content.Context
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import mobile.selrinex.com.meijergo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * Scan-and-pay opened from the program's start: the drawer's Shop & Scan opens the library's home
 * in its host screen, which checks the signed-in shopper's eligibility with the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ShopAndScanStartJobTest {
    private val backend = StandInBackend.start()
    private val context get() = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signIn() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString(Feature.NewHomeScreen.key, "false").commit()
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    private fun openShopAndScan(): ProgramStarter.Screen {
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Shop & Scan")
        starter.settleUntil { "Fetching information…" !in screen.texts }
        return screen
    }

    @Test
    fun `the drawer opens shop and scan, and an eligible shopper is asked for the location that finds the store`() {
        val screen = openShopAndScan()
        assertEquals("ShopAndScanActivity", screen.name)
        assertTrue(screen.texts.toString(), "Your location finds the store you are in." in screen.texts)
        assertTrue(screen.controls.toString(), "MaterialButton(Allow Location)" in screen.controls)
    }

    @Test
    fun `the home's FAQ lists the questions with their answers`() {
        val screen = openShopAndScan()
        shadowOf(screen.activity).clickMenuItem(R.id.meijergolib_faq_menu_item)
        starter.settleUntil { "How do I start a trip?" in screen.texts }
        assertTrue(screen.texts.toString(), "Open shop and scan in a participating store." in screen.texts)
        assertFalse("MaterialButton(Allow Location)" in screen.controls)
    }
}
