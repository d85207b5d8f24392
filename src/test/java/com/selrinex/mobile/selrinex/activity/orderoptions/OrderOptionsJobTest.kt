package com.selrinex.mobile.selrinex.activity.orderoptions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivity
import com.selrinex.mobile.selrinex.activity.store.StoreDetailActivity
import com.selrinex.mobile.selrinex.activity.store.StoreIntents
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import standin.backend.StandInBackend
import java.util.Locale

/**
 * Order options from the program's start: the signed-in home's fulfillment bar opens them on the cart's pickup store;
 * its times, and another store picked in the store finder saved as the cart's; delivery to a saved address, saved with the
 * store that delivers there once the change is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class OrderOptionsJobTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication()
    private val cart = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
    private lateinit var token: String

    @Before
    fun shopperWithCart() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("otto@example.com", "Secret-123", "Otto", "Shopper")
        token = backend.state.issueUserToken(account)
        cart.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "otto@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settle()
    }

    @After
    fun stop() = backend.close()

    private fun Activity.shown(text: String) = window.decorView.all().firstOrNull { (it as? TextView)?.text?.toString() == text && it.isShown }

    /** Order options opened from the signed-in home's fulfillment bar. */
    private fun options(): Activity {
        val home = starter.startFromLauncher().activity
        val bar = home.findViewById<View>(R.id.header_layout)
        starter.settleUntil { bar.isShown }
        bar.performClick()
        val options = starter.next(home)
        assertTrue(options is OrderOptionsActivity)
        return options
    }

    @Test
    fun `the home's fulfillment bar opens order options on the cart's store, its times, and a store picked there becomes the cart's`() {
        val options = options()
        // The store's first free time is tomorrow's 11 o'clock (its 9 o'clock is full).
        val tomorrow = LocalDate.now().plusDays(1).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
        starter.settleUntil { options.shown("Available $tomorrow at 11am") != null }
        assertTrue(options.shown("Pickup at Store 7") != null)

        options.shown(app.getString(R.string.order_options_view_pickup_times))!!.performClick()
        val times = starter.next(options)
        assertTrue(times is OrderOptionsFulfillmentSlotsActivity)
        starter.settleUntil { times.shown("11am - 1pm") != null }

        // The store finder's store: its details' Select checks that the store offers pickup and hands it back.
        options.shown(app.getString(R.string.order_options_search_stores))!!.performClick()
        starter.settleUntil { shadowOf(options).peekNextStartedActivity() != null }
        val finder = shadowOf(options).nextStartedActivity
        val store = Robolectric.buildActivity(StoreDetailActivity::class.java,
            StoreIntents.createStoreDetailIntent(app, 29, "Riverside", StoreSearchType.CartStoreSelection)).setup().get()
        starter.settleUntil { store.findViewById<View>(R.id.select_store_button).isShown }
        store.findViewById<View>(R.id.select_store_button).performClick()
        starter.settleUntil { store.isFinishing }
        shadowOf(options).receiveResult(finder, shadowOf(store).resultCode, shadowOf(store).resultIntent)
        starter.settleUntil { options.shown("Pickup at Riverside") != null }

        options.findViewById<View>(R.id.order_options_update_button).performClick()
        starter.settleUntil { options.isFinishing }
        assertEquals(29, cart.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.pointOfService.storeId)
    }

    @Test
    fun `delivery to a saved address is chosen in order options and, the change confirmed, saved as the cart's from the store that delivers there`() {
        val address = Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts/addresses")!!)
            .header("Authorization", "Bearer $token")
            .post("""{"nameFirst":"Otto","nameLast":"Shopper","addressLine1":"100 Market Street","city":"Grand Rapids","state":"MI","zipCode":"49503","isPrimary":true}"""
                .toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(address).execute().close()
        val options = options()
        starter.settleUntil { options.shown("Pickup at Store 7") != null }

        options.findViewById<View>(R.id.order_options_delivery_button).performClick()
        starter.settleUntil { options.shown("100 Market Street") != null }
        generateSequence(options.shown("100 Market Street")) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        val save = options.findViewById<View>(R.id.order_options_update_button)
        starter.settleUntil { save.isEnabled }
        save.performClick()

        // The address is delivered to from another store than the cart's: the change is confirmed first.
        fun confirm() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == app.getString(R.string.order_options_change_title)
        }
        starter.settleUntil { confirm() != null }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.settleUntil { options.isFinishing }
        val saved = cart.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!
        assertEquals("delivery", saved.deliveryMode?.code)
        assertEquals(17, saved.pointOfService.storeId)
        assertEquals("100 Market Street", saved.deliveryAddress?.line1)
    }
}
