package com.selrinex.mobile.selrinex.activity.home

import android.content.Context
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The program from its launcher: RoutingActivity opens the home that the new-home flag picks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class LauncherJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun online() = setOnline(context)

    @After
    fun stop() = backend.close()

    /** The new-home flag as the flag service (the stand-in's settings file) answers it. */
    private fun newHome(enabled: Boolean) = context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
        .putString("new_home_screen_enabled", enabled.toString()).commit()

    @Test
    fun `the launcher opens the guest home with its summary cards and drawer when the new home is off`() {
        newHome(false)

        val screen = starter.startFromLauncher()

        assertEquals("HomeActivityLegacy", screen.name)
        assertTrue(screen.texts.containsAll(listOf("Rewards", "Coupons", "Weekly Ad", "Receipts & Savings")))
        assertTrue(screen.controls.contains("MaterialButton(Create Account)"))
        assertTrue("Coupons" in screen.drawerDestinations)
        assertFalse("Sign Out" in screen.drawerDestinations)
    }

    @Test
    fun `the launcher opens the new home when its flag is on`() {
        newHome(true)

        assertEquals("HomeActivity", starter.startFromLauncher().name)
    }

    @Test
    fun `the signed-in home shows the shopper's reward cards from the backend`() {
        newHome(false)
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)

        val screen = starter.startFromLauncher()
        starter.settle()

        assertEquals("HomeActivityLegacy", screen.name)
        val texts = screen.texts
        assertTrue(texts.toString(), "Redeem \$2.50 on your next trip" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("You started a reward on ") && it.length > 24 })
        assertTrue(texts.toString(), "Spend \$50 on produce" in texts)
        assertTrue("Sign Out" in screen.drawerDestinations)
    }
}
