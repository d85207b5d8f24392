package com.selrinex.mobile.selrinex.activity.shopandscan

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.net.wifi.WifiManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.sytevel.selfscan.SelfscanSdk
import com.sytevel.selfscan.offlinedb.DatabaseManager
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.belritra.BarcodeTracker
import mobile.selrinex.com.meijergo.fragments.checkout.CheckoutFragment
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel
import mobile.selrinex.com.meijergo.fragments.customersurvey.SelrinexGoCustomerSurveyDialogFragment
import mobile.selrinex.com.meijergo.fragments.home.HowToFragment
import mobile.selrinex.com.meijergo.fragments.home.SelrinexGoHomeFragment
import mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel
import mobile.selrinex.com.meijergo.fragments.ordersummary.OrderSummaryFragment
import mobile.selrinex.com.meijergo.fragments.scanning.ScanningFragment
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
import org.robolectric.util.ReflectionHelpers
import standin.backend.StandInBackend

/**
 * An in-store trip from the program's start: the drawer's Shop & Scan finds the store from the
 * device's location, starts the trip and scans into the basket, up to the register. The scanner's
 * licence check refuses (no key): scanning begins behind it, at the barcode tracker the scan
 * screen hands the codes to. The host has no location service: the test hands the home the
 * location the location helper reports. A store without the NextGen point of sale is self-scanned:
 * the self-scan SDK's offline item database opens through ShadowSqlCipherDatabase.
 */
@RunWith(RobolectricTestRunner::class)
class ShopAndScanTripJobTest {
    private companion object {
        val NEXT_GEN_STORE = 42.99 to -85.59
        val SELF_SCAN_STORE = 42.91 to -85.76
    }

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
    fun stop() {
        backend.close()
        // The self-scan SDK keeps its instance and its trip database once per process.
        ReflectionHelpers.setStaticField(SelfscanSdk::class.java, "instance", null)
        ReflectionHelpers.setStaticField(DatabaseManager::class.java, "instance", null)
    }

    private fun ProgramStarter.Screen.fragment(): Fragment? =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentById(com.selrinex.mobile.selrinex.R.id.shop_and_scan_content)

    private fun ProgramStarter.Screen.click(id: Int) {
        // The basket's rows rebind after each change: wait for the control to show.
        runCatching { starter.settleUntil { activity.findViewById<View>(id)?.run { isShown && isEnabled } == true } }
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

    /** From the launcher to the scan screen: the drawer's Shop & Scan, then [startShopping]. */
    private fun startTrip(at: Pair<Double, Double> = NEXT_GEN_STORE, beforeStart: () -> Unit = {}): ProgramStarter.Screen =
        starter.openDrawerDestination(starter.startFromLauncher(), "Shop & Scan").also { startShopping(it, at, beforeStart) }

    /** On the shop and scan home: the store found where the shopper is, Start Shopping. */
    private fun startShopping(screen: ProgramStarter.Screen, at: Pair<Double, Double> = NEXT_GEN_STORE, beforeStart: () -> Unit = {}) {
        settleUntil(screen) { screen.fragment() is SelrinexGoHomeFragment && "Fetching information…" !in screen.texts }
        ViewModelProvider(screen.fragment()!!).get(SelrinexGoHomeViewModel::class.java).onLocationReceived(at.first, at.second, false)
        settleUntil(screen) { "MaterialButton(Start Shopping)" in screen.controls }
        beforeStart()
        screen.click(R.id.start_shopping_button)
        settleUntil(screen) { screen.fragment() is ScanningFragment && screen.activity.findViewById<View>(R.id.enter_plu)?.isShown == true }
        // The new trip's basket has loaded: its empty note shows. A scan before it could have its line taken
        // into the load, whose cart was read before the scan, with the empty cart's total.
        settleUntil(screen) { screen.activity.findViewById<View>(R.id.empty_cart_msg)?.visibility == View.VISIBLE }
    }

    /** The camera reads a code: the screen's tracker gets the frame's barcode (behind the refused licence). */
    private fun scan(
        screen: ProgramStarter.Screen, code: String, symbology: Symbology = Symbology.EAN13_UPCA,
        screenModel: Class<out ViewModel> = ScanViewModel::class.java,
    ) {
        @Suppress("UNCHECKED_CAST")
        val listener = ViewModelProvider(screen.fragment()!!).get(screenModel as Class<ViewModel>) as BarcodeTracker.BarcodeTrackerListener
        val refused = DataCaptureContext.builder("").build()
        val session = BarcodeCaptureSession().apply { newlyRecognizedBarcodes.add(Barcode(code, symbology)) }
        BarcodeTracker(listener).onBarcodeScanned(
            BarcodeCapture.forDataCaptureContext(refused, BarcodeCaptureSettings()), session, object : FrameData {},
        )
    }

    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The scan screen's key-in: the code typed and looked up. */
    private fun keyIn(screen: ProgramStarter.Screen, code: String) {
        screen.click(R.id.enter_plu)
        settleUntil(screen) { screen.activity.findViewById<View>(R.id.et_plu_input)?.isShown == true }
        screen.activity.findViewById<EditText>(R.id.et_plu_input).setText(code)
        settleUntil(screen) { screen.activity.findViewById<View>(R.id.btn_look_up).isEnabled }
        screen.click(R.id.btn_look_up)
    }

    @Test
    fun `a code keyed in with its quantity adds the item to the basket`() {
        val screen = startTrip()
        keyIn(screen, "4011")
        settleUntil(screen) { "Bananas" in screen.texts }
        // The quantity stepper steps on the finger's lift.
        val add = screen.activity.findViewById<View>(R.id.btn_add)
        repeat(3) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                add.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
            }
        }
        screen.click(R.id.btn_add_to_cart)
        settleUntil(screen) { screen.fragment() is ScanningFragment && "Bananas" in screen.texts && "Estimated total: $1.77" in screen.texts }
    }

    @Test
    fun `in a store without NextGen the trip is self-scanned, sent to the lane whose code is scanned, and audited`() {
        val screen = startTrip(at = SELF_SCAN_STORE)
        scan(screen, "041250000014")
        // The line shows the quantity the self-scan server counted.
        settleUntil(screen) {
            "Whole Milk 1 Gal" in screen.texts && "Estimated total: $3.49" in screen.texts && "AppCompatEditText(1)" in screen.controls
        }
        // A second item: the basket shows both lines.
        scan(screen, "070038000563")
        settleUntil(screen) { "Paper Towels 6 Roll" in screen.texts && "Whole Milk 1 Gal" in screen.texts && "Estimated total: $12.98" in screen.texts }
        screen.click(R.id.checkout_button)
        settleUntil(screen) { screen.fragment() is CheckoutFragment }
        // The lane's code: store 0120, lane 007.
        scan(screen, "27001200070000", Symbology.QR, CheckoutViewModel::class.java)
        settleUntil(screen) { "Your cart was sent to the register." in screen.texts }
        // The audit log goes in the background: the trip's start, its two items and the transfer to the lane. Each flush
        // sends every row not yet deleted (AuditLoggingService), so a row may arrive more than once: each record counts once.
        fun tripRecords(): List<JsonObject> {
            val records = backend.state.auditRecords.distinct()
            val transfer = records.firstOrNull { it["SSCOQRCode"]?.asString == "27001200070000" } ?: return emptyList()
            return records.filter { it["SessionID"].asString == transfer["SessionID"].asString }
        }
        settleUntil(screen) { tripRecords().size >= 4 }
        assertTrue(tripRecords().single { it["RecordType"].asInt == 4 }["Result"].asBoolean)
        assertEquals(listOf(1, 2, 2, 4), tripRecords().map { it["RecordType"].asInt }.sorted())
    }

    @Test
    fun `in a store without NextGen a code keyed in that the store does not know gives the code's own message`() {
        val screen = startTrip(at = SELF_SCAN_STORE)
        keyIn(screen, "999")
        settleUntil(screen) { "Item Not Found" in screen.texts }
    }

    @Test
    fun `a code keyed in that the store does not know gives the code's own message`() {
        val screen = startTrip()
        keyIn(screen, "999")
        settleUntil(screen) { "Item Not Found" in screen.texts }
        assertTrue(screen.texts.toString(), screen.texts.any { it.startsWith("Item not added.") })
    }

    /** Checks out the scanned basket at the register: the order summary, then the register's barcode until it takes the trip. */
    private fun checkOut(screen: ProgramStarter.Screen) {
        settleUntil(screen) { screen.activity.findViewById<View>(R.id.btnCheckout)?.isShown == true }
        screen.click(R.id.btnCheckout)
        settleUntil(screen) { screen.activity.findViewById<ImageView>(R.id.ivBarcode)?.run { isShown && drawable != null } == true }
        settleUntil(screen) { "Your cart was sent to the register." in screen.texts }
    }

    @Test
    fun `checkout offers the scanned item's coupon, then the order summary with its tax, and the register takes the trip`() {
        val screen = startTrip()
        scan(screen, "012000001536")
        settleUntil(screen) { "Cola 12 Pack" in screen.texts }
        val before = ShadowDialog.getLatestDialog()
        screen.click(R.id.checkout_button)
        settleUntil(screen) { ShadowDialog.getLatestDialog() !== before }
        val prompt = latestDialog()
        assertEquals("1 coupon is available for your items", prompt.message())
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 6.99 and its 1.20 deposit, and 6 % tax on the 6.99.
        // The basket's own total can show the amount before the summary's rows come.
        settleUntil(screen) { "$8.61" in screen.texts && "Sales Tax 6%" in screen.texts }
        assertTrue(screen.texts.toString(), "$0.42" in screen.texts)
        checkOut(screen)
    }

    @Test
    fun `a coupon clipped in the basket is not offered again at checkout`() {
        val screen = startTrip()
        scan(screen, "012000001536")
        settleUntil(screen) { "Cola 12 Pack" in screen.texts }
        screen.click(R.id.clip_coupon_icon)
        settleUntil(screen) { screen.activity.findViewById<View>(R.id.coupon_clipped_checkmark).isShown }
        assertEquals(ContextCompat.getColor(screen.activity, R.color.green_600),
            screen.activity.findViewById<TextView>(R.id.coupon_status).currentTextColor)
        val before = ShadowDialog.getLatestDialog()
        screen.click(R.id.checkout_button)
        settleUntil(screen) { screen.fragment() is OrderSummaryFragment }
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun `every third checkout at the register asks the shopper's satisfaction`() {
        val screen = startTrip()
        fun survey() = (screen.activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(SelrinexGoCustomerSurveyDialogFragment.tag)
        // The library counts checkouts in its own preferences, which outlive a test in this JVM: one of any three
        // checkouts in a row asks, after the register's answer.
        for (trip in 1..3) {
            if (trip > 1) {
                screen.click(R.id.btnStartNewTrip)
                startShopping(screen)
            }
            scan(screen, "041250000014")
            settleUntil(screen) { "Whole Milk 1 Gal" in screen.texts }
            screen.click(R.id.checkout_button)
            checkOut(screen)
            // The register's answer, once shown, has asked or not (CheckoutViewModel.handleOrderTransferSuccess).
            starter.settle(100)
            if (survey() != null) break
        }
        val view = survey()!!.requireView()
        view.findViewById<View>(R.id.satisfied_rectangle).performClick()
        settleUntil(screen) { view.findViewById<View>(R.id.submit_button).isEnabled }
        view.findViewById<View>(R.id.submit_button).performClick()
        settleUntil(screen) { view.findViewById<View>(R.id.feedback_message).isShown }
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.customer_survey_radio_group).visibility)
    }

    @Test
    fun `a trip the register took is retrieved, and shop and scan opened again shows its order summary`() {
        val screen = startTrip()
        scan(screen, "041250000014")
        settleUntil(screen) { "Whole Milk 1 Gal" in screen.texts }
        screen.click(R.id.checkout_button)
        checkOut(screen)
        screen.click(R.id.tvRetrieveMyCart)
        // The register gives the trip back: its barcode shows again.
        settleUntil(screen) { screen.activity.findViewById<View>(R.id.ivBarcode).isShown && "Your cart was sent to the register." !in screen.texts }
        screen.activity.finish()
        val again = starter.openDrawerDestination(starter.startFromLauncher(), "Shop & Scan")
        settleUntil(again) { again.fragment() is OrderSummaryFragment && "$3.49" in again.texts }
    }

    @Test
    fun `the scan screen's help shows the how-to pages`() {
        val screen = startTrip()
        shadowOf(screen.activity).clickMenuItem(R.id.meijergolib_help_menu)
        settleUntil(screen) { screen.fragment() is HowToFragment }
        assertTrue(screen.texts.toString(), "Bag your items as you go." in screen.texts)
    }

    @Test
    fun `shop and scan opened again resumes the trip with its basket`() {
        val first = startTrip()
        scan(first, "041250000014")
        settleUntil(first) { "Whole Milk 1 Gal" in first.texts }
        first.activity.finish()
        val again = starter.openDrawerDestination(starter.startFromLauncher(), "Shop & Scan")
        settleUntil(again) { "Whole Milk 1 Gal" in again.texts }
    }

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
    fun `a scanned code fills the basket, whose buttons change the quantity and remove the line, and a cancelled trip goes back to the home`() {
        val screen = startTrip()
        scan(screen, "012000001536")
        // The total follows the line.
        settleUntil(screen) { "Cola 12 Pack" in screen.texts && "Estimated total: $8.19" in screen.texts }
        screen.click(R.id.increment_button)
        // The stepper's buttons follow once its line shows the new quantity.
        settleUntil(screen) { screen.texts.any { "16.38" in it } && screen.activity.findViewById<View>(R.id.decrement_button).isEnabled }
        screen.click(R.id.decrement_button)
        settleUntil(screen) { screen.texts.any { "8.19" in it } && screen.activity.findViewById<View>(R.id.trash_bin_button).run { isShown && isEnabled } }
        screen.click(R.id.trash_bin_button)
        settleUntil(screen) { "Cola 12 Pack" !in screen.texts && "Estimated total: $0.00" in screen.texts }
        val before = ShadowDialog.getLatestDialog()
        shadowOf(screen.activity).clickMenuItem(R.id.meijergolib_cancel_trip_menu)
        settleUntil(screen) { ShadowDialog.getLatestDialog() !== before }
        val confirm = latestDialog()
        assertEquals("Do you want to cancel this trip? Your cart will be emptied.", confirm.message())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleUntil(screen) { screen.fragment() is SelrinexGoHomeFragment }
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
}
