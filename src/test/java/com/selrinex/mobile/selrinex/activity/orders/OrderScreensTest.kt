package com.selrinex.mobile.selrinex.activity.orders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.UniversalDeepLinkRedirectActivity
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderHistoryHeaderDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrdersItemDecorator
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel
import com.selrinex.mobile.core.i18n.FormattedString
import androidx.lifecycle.ViewModelProvider
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import okhttp3.Request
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
import standin.backend.BackendState
import standin.backend.StandInBackend

/**
 * The order screens with the app's component against the stand-in backend, for a signed-in
 * shopper: rate and tip the shopper of the notified order, check in at the curb for a pickup
 * order, the order history's online orders and an order's short link.
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private lateinit var account: BackendState.Account
    private lateinit var token: String

    @Before
    fun signIn() {
        setOnline(app)
        account = backend.state.createAccount("tip@example.com", "secret", "Tia", "Shopper").apply { pastOrders = true }
        // The shopper is signed in (the app keeps the user token it was given).
        token = backend.state.issueUserToken(account)
        (app.generatedComponent() as AppComponent).userManager().saveTokens(token, backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    /** What the orders service answers on the given path for the shopper. */
    private fun orders(path: String): JsonArray {
        val request = Request.Builder().url(BackendSettings.serviceUrl("orders").resolve(path)!!)
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).let { body -> if (body.isJsonArray) body.asJsonArray else (body.asJsonObject["orders"] ?: body.asJsonObject["data"]).asJsonArray }
        }
    }

    private fun tipNotifications() = orders("tipnotifications/${account.externalShopperId}")

    private fun orderCode(status: String) = orders("orders").map { it.asJsonObject }.first { it["status"].asString == status }["code"].asString

    /** The curbside pickup record of the order, as the pickup service keeps it. */
    private fun pickupRecord(code: String) = orders("orders?partner_identifier=$code")[0].asJsonObject

    /** Taps the tip suggestion whose label starts with the given text. */
    private fun Activity.tapTip(label: String) = window.decorView.all()
        .first { it.id == R.id.label_text && (it as TextView).text.startsWith(label) }.let { it.parent as View }.performClick()

    @Test
    fun `the notified order is rated and tipped and its notification is gone`() {
        // The order of the open tip notification, as the home screen's notification dialog hands it on.
        val tipData = tipNotifications()[0].asJsonObject["data"].asJsonObject
        val order = OrderActionParams.RateAndTip(orderId = tipData["orderId"].asString, shopperName = tipData["shopperName"].asString,
            subtotal = tipData["finalOrderAmount"].asDouble)

        val screen = Robolectric.buildActivity(RateAndTipShopperActivity::class.java,
            RateAndTipShopperActivity.createIntent(app, order)).setup().get()
        starter.settle(300)
        val stars = screen.findViewById<RatingBar>(R.id.shopper_rating_bar)
        stars.rating = 5f
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        screen.findViewById<View>(R.id.confirm_button).performClick()
        starter.settleUntil { screen.window.decorView.all().any { it.id == R.id.label_text && (it as TextView).text.startsWith("$5") && it.isShown } }

        // The tip step: a subtotal under $75 is offered fixed amounts.
        screen.tapTip("$5")
        starter.settle(300)
        screen.findViewById<View>(R.id.confirm_button).performClick()
        starter.settleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(order.orderId, result.getStringExtra("orderID"))
        assertEquals(5.0, result.getStringExtra("tip_amount")!!.toDouble(), 0.001)
        assertEquals(0, tipNotifications().size())
    }

    /** Opens the check-in for the order (as the order screens hand it on), fills the form and checks in. */
    private fun checkIn(code: String, spot: String): Activity {
        (app.generatedComponent() as AppComponent).checkInManager().setOrder(code)
        val screen = Robolectric.buildActivity(CustomerCheckInActivity::class.java,
            CustomerCheckInActivity.createIntent(app, CustomerCheckInActivity.Companion.NavTo.INTRO, code, "Pickup")).setup().get()
        starter.settle(300)
        screen.findViewById<View>(R.id.submit_button).performClick()
        // The form (committed after the tap) checks in only once the order is loaded, which fills in the pickup person's name.
        starter.settleUntil { screen.findViewById<EditText>(R.id.tie_customer_name)?.text?.isNotBlank() == true }
        screen.findViewById<EditText>(R.id.tie_customer_parking_spot).setText(spot)
        screen.findViewById<View>(R.id.btn_check_in_confirm).performClick()
        // Refused (a dialog) or confirmed (the spot shown once the checked-in order reaches it): each caller asserts which.
        starter.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true ||
            screen.findViewById<TextView>(R.id.tv_check_in_confirm_paking_spot)?.let { it.isShown && it.text.endsWith(spot) } == true }
        return screen
    }

    @Test
    fun `the shopper checks in at the curb for the order ready for pickup, not for a completed one`() {
        val completed = orderCode("COMPLETED")
        checkIn(completed, "7")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("created", pickupRecord(completed)["customer_state"].asString)
        ShadowDialog.getLatestDialog().dismiss()

        val ready = orderCode("READY_FOR_PICK_UP")
        val screen = checkIn(ready, "12")
        // The form took the pickup person's name; the store is told who waits, in what, and the spot is confirmed.
        val record = pickupRecord(ready)
        assertEquals("waiting", record["customer_state"].asString)
        assertEquals("Tia Shopper", record["customer_name"].asString)
        assertEquals("Black, Sedan", record["customer_car_type"].asString)
        assertEquals(app.getString(R.string.customer_check_in_confirm_parking_spot, "12"),
            screen.findViewById<TextView>(R.id.tv_check_in_confirm_paking_spot).text.toString())
    }

    @Test
    fun `the order history lists the shopper's orders, rate and tip offered only for a completed tippable one`() {
        val placed = orderCode("CREATED")
        // The order history's view model as the component builds it for an orders screen.
        val screen = Robolectric.buildActivity(EditPhoneNumberActivity::class.java,
            EditPhoneNumberActivity.createIntent(app, placed)).setup().get()
        val history = ViewModelProvider(screen)[OrdersViewModel::class.java]
        history.onAction(OrdersViewModel.ViewAction.Init)
        starter.settleUntil { history.viewState.value?.onlineOrders.orEmpty().size > 1 }

        val rows = history.viewState.value!!.onlineOrders
        assertEquals(OrderHistoryHeaderDecorator(FormattedString.of(R.string.past_orders)), rows.first())
        val orders = rows.drop(1).map { it as OrdersItemDecorator }
        assertEquals(orders("orders").map { it.asJsonObject["code"].asString }, orders.map { it.orderNumber })
        assertEquals(listOf(orderCode("COMPLETED")), orders.filter { it.tipAndRateButtonVisibility }.map { it.orderNumber })
    }

    @Test
    fun `an order's short link opens the order's detail`() {
        val order = orders("orders").map { it.asJsonObject }.first { it["status"].asString == "READY_FOR_PICK_UP" }
        val link = Robolectric.buildActivity(UniversalDeepLinkRedirectActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/c/${order["shortCode"].asString}"))).setup().get()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        starter.settleUntil { order["code"].asString in ProgramStarter.Screen(detail).texts }
    }
}
