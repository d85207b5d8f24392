package com.selrinex.mobile.selrinex.activity.shopandscan

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel
import mobile.selrinex.com.meijergo.fragments.scanning.ScanningFragment
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import standin.backend.StandInBackend

/**
 * An in-store trip from the program's start: the drawer's Shop & Scan finds the store from the
 * device's location or the store's Wi-Fi and starts the trip on the scan screen, where a code is
 * keyed in. The host has no
 * location service: the test hands the home the location the location helper reports.
 */
@RunWith(RobolectricTestRunner::class)
class ShopAndScanTripJobTest {
    private val backend = StandInBackend.start()
    private val context get() = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signIn() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString(Feature.NewHomeScreen.key, "false").commit()
        val account = backend.state.createAccount("trip@example.com", "Secret123", "Sam", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // The device plays the scan screen's alert sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun stop() = backend.close()

    private fun ProgramStarter.Screen.fragment(): Fragment? =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentById(com.selrinex.mobile.selrinex.R.id.shop_and_scan_content)

    private fun ProgramStarter.Screen.click(id: Int) {
        val view = activity.findViewById<View>(id)
        assertTrue("no enabled view ${view?.let { activity.resources.getResourceEntryName(id) }} on\n$this", view != null && view.isShown && view.isEnabled)
        view.performClick()
    }

    private fun settleUntil(screen: ProgramStarter.Screen, done: () -> Boolean) {
        try {
            starter.settleUntil(done)
        } catch (e: AssertionError) {
            throw AssertionError("${screen.fragment()} toast: ${ShadowToast.getTextOfLatestToast()}\n$screen", e)
        }
    }

    /** From the launcher to the scan screen: the drawer's Shop & Scan, the store found where the shopper is, Start Shopping. */
    private fun startTrip(beforeStart: () -> Unit = {}): ProgramStarter.Screen {
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Shop & Scan")
        settleUntil(screen) { "Fetching information…" !in screen.texts }
        ViewModelProvider(screen.fragment()!!).get(SelrinexGoHomeViewModel::class.java).onLocationReceived(42.99, -85.59, false)
        settleUntil(screen) { "MaterialButton(Start Shopping)" in screen.controls }
        beforeStart()
        screen.click(R.id.start_shopping_button)
        settleUntil(screen) { screen.fragment() is ScanningFragment && screen.activity.findViewById<View>(R.id.enter_plu)?.isShown == true }
        return screen
    }

    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun `on the store's Wi-Fi the store is found without the device's location`() {
        val wifi = shadowOf(context.getSystemService(WifiManager::class.java))
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("meijerwifi") })
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Shop & Scan")
        settleUntil(screen) { "Fetching information…" !in screen.texts }
        // The shopper turned the device's location on from the home's prompt.
        ViewModelProvider(screen.fragment()!!).get(SelrinexGoHomeViewModel::class.java).onLocationSettingsEnabled()
        settleUntil(screen) { "MaterialButton(Start Shopping)" in screen.controls }
    }

    @Test
    fun `a trip started in the store's last hour is told so and reminded to check out`() {
        val zone = TimeZone.getDefault()
        try {
            val screen = startTrip {
                // The device's clock reads ten at night: the zone whose hour is 22 now.
                val offset = ((22 - ZonedDateTime.now(ZoneOffset.UTC).hour) % 24 + 36) % 24 - 12
                TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
            }
            val closing = latestDialog()
            assertEquals("The store closes soon. Please finish your trip and check out.", closing.message())
            val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
            alarm.operation!!.send()
            settleUntil(screen) { shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1001) != null }
            val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1001)
            assertEquals(closing.message(), shadowOf(posted).contentText)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun `a code keyed in that the store does not know gives the code's own message`() {
        val screen = startTrip()
        screen.click(R.id.enter_plu)
        settleUntil(screen) { screen.activity.findViewById<View>(R.id.et_plu_input)?.isShown == true }
        screen.activity.findViewById<EditText>(R.id.et_plu_input).setText("999")
        screen.click(R.id.btn_look_up)
        settleUntil(screen) { "Item Not Found" in screen.texts }
        assertTrue(screen.texts.toString(), screen.texts.any { it.startsWith("Item not added.") })
    }
}
