package com.selrinex.mobile.selrinex.activity.orders

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.store.StoreDetailActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendState
import standin.backend.StandInBackend

/**
 * The jobs on a placed order from the program's start, through the drawer's Orders: rate and tip the shopper from the
 * order history, the history's in-store receipts, and from an order's detail cancel it, change its phone number, check
 * in at the curb, review its substitutions, edit the order in the cart and place the change, and call its store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a screen tall enough for the history to lay out all three orders
class OrdersFromDrawerJobTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private lateinit var account: BackendState.Account

    @Before
    fun signIn() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        account = backend.state.createAccount("ora@example.com", "Secret-123", "Ora", "Shopper").apply { pastOrders = true }
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "ora@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settle()
    }

    @After
    fun stop() = backend.close()

    /** What the orders service answers on the path (a body posted when given). */
    private fun orders(path: String, post: String? = null): JsonObject {
        val request = Request.Builder().url(BackendSettings.serviceUrl("orders").resolve(path)!!)
            .header("Authorization", "Bearer ${backend.state.issueUserToken(account)}")
            .apply { post?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun order(status: String) = orders("orders")["orders"].asJsonArray.map { it.asJsonObject }.first { it["status"].asString == status }

    private fun Activity.views() = window.decorView.all()

    private fun Activity.tapText(text: Int) = views().first { (it as? TextView)?.text == getString(text) && it.isShown }.performClick()

    /** The drawer's Orders, once the history lists the shopper's three orders. */
    private fun history(): Activity {
        val history = starter.openDrawerDestination(starter.startFromLauncher(), "Orders").activity
        assertTrue(history is OrdersActivity)
        starter.settleUntil { history.views().count { it.id == R.id.tv_order_status } == 3 }
        return history
    }

    @Test
    fun `a shopper with no orders sees the history's empty state`() {
        account.pastOrders = false
        val history = starter.openDrawerDestination(starter.startFromLauncher(), "Orders").activity
        starter.settleUntil { history.findViewById<View>(R.id.emptyOrderHistoryListGroup).isShown }
        assertFalse(history.findViewById<View>(R.id.errorMessageGroup).isShown)
    }

    @Test
    fun `an order without a placed date is still listed in the history`() {
        account.pastOrders = false
        account.placedOrders.add(JsonObject().apply {
            addProperty("code", "5001"); addProperty("deliveryMode", "pickup"); addProperty("totalItems", 3); addProperty("subtotal", 12.5)
            add("placed", JsonNull.INSTANCE)
        })
        val history = starter.openDrawerDestination(starter.startFromLauncher(), "Orders").activity
        starter.settleUntil { history.views().any { it.id == R.id.tv_order_status } || history.findViewById<View>(R.id.errorMessageGroup).isShown }
        assertFalse(history.findViewById<View>(R.id.errorMessageGroup).isShown)
        assertEquals("Pickup order placed", (history.views().single { it.id == R.id.tv_order_status } as TextView).text.toString())
    }

    /** The history's row of the order whose status line reads [status]. */
    private fun Activity.row(status: String) = views().first { it.id == R.id.tv_order_status && (it as TextView).text == status }.parent as View

    /** The order's detail opened from its history row, once the order is loaded. */
    private fun detail(status: String, code: String): Activity {
        val history = history()
        history.row(status).all().first { it.id == R.id.action_button }.performClick()
        val detail = starter.next(history)
        starter.settleUntil { code in ProgramStarter.Screen(detail).texts }
        return detail
    }

    @Test
    fun `the completed order's shopper is rated and tipped from the history, whose row then shows the tip`() {
        val history = history()
        history.row("Pickup completed").all().first { it.id == R.id.rate_and_tip_button }.performClick()
        val rate = starter.next(history)
        starter.settle(300)
        val stars = rate.findViewById<RatingBar>(R.id.shopper_rating_bar)
        stars.rating = 4f
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true)
        rate.findViewById<View>(R.id.confirm_button).performClick()
        starter.settleUntil { rate.views().any { it.id == R.id.label_text && (it as TextView).text.toString() == "$5" && it.isShown } }
        rate.views().first { it.id == R.id.label_text && (it as TextView).text.toString() == "$5" }.let { it.parent as View }.performClick()
        starter.settle(300)
        rate.findViewById<View>(R.id.confirm_button).performClick()
        starter.settleUntil { rate.isFinishing }

        // The history takes the screen's answer and lists the order again, tipped.
        shadowOf(history).receiveResult(rate.intent, shadowOf(rate).resultCode, shadowOf(rate).resultIntent)
        val tip = order("COMPLETED")["tipAmount"].asJsonObject["formattedValue"].asString
        starter.settleUntil { history.row("Pickup completed").findViewById<TextView>(R.id.tip_amount_view).isShown }
        assertEquals(app.getString(R.string.tip_colon_format, tip), history.row("Pickup completed").findViewById<TextView>(R.id.tip_amount_view).text.toString())
        assertFalse(history.row("Pickup completed").findViewById<View>(R.id.rate_and_tip_button).isShown)
        assertEquals(4, order("COMPLETED")["rating"].asInt)
    }

    @Test
    fun `a new order's phone number is changed from its detail, a short number is refused`() {
        val code = order("CREATED")["code"].asString
        val detail = detail("Delivery order placed", code)
        generateSequence(detail.findViewById<View>(R.id.tv_contact_number).parent) { it.parent }.filterIsInstance<ListCardView>()
            .first().actionButton.performClick()
        val screen = starter.next(detail)
        assertTrue(screen is EditPhoneNumberActivity)
        val field = screen.findViewById<EditText>(R.id.phone_number_input)

        field.setText("555 01")
        screen.findViewById<View>(R.id.save_button).performClick()
        starter.settle(300)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        field.setText("(555) 555-0142")
        screen.findViewById<View>(R.id.save_button).performClick()
        starter.settleUntil { screen.isFinishing }
        assertEquals("5555550142", order("CREATED")["phone"].asString)
    }

    @Test
    fun `the shopper on the way checks in at the curb from the detail of the order ready for pickup, past the intro`() {
        val code = order("READY_FOR_PICK_UP")["code"].asString
        val detail = detail("Pickup ready for pickup", code)
        starter.settleUntil { detail.findViewById<View>(R.id.bt_customer_on_way).isShown }
        detail.findViewById<View>(R.id.bt_customer_on_way).performClick()
        val checkIn = starter.next(detail)
        assertTrue(checkIn is CustomerCheckInActivity)
        starter.settle(300)
        checkIn.findViewById<View>(R.id.submit_button).performClick()
        // The form (committed after the tap) checks in only once the order is loaded, which fills in the pickup person's name.
        starter.settleUntil { checkIn.findViewById<EditText>(R.id.tie_customer_name)?.text?.isNotBlank() == true }
        checkIn.findViewById<EditText>(R.id.tie_customer_parking_spot).setText("12")
        checkIn.findViewById<View>(R.id.btn_check_in_confirm).performClick()
        starter.settleUntil { checkIn.findViewById<TextView>(R.id.tv_check_in_confirm_paking_spot)?.isShown == true }

        val record = orders("orders?partner_identifier=$code")["data"].asJsonArray[0].asJsonObject
        assertEquals("waiting", record["customer_state"].asString)
        assertEquals("Ora Shopper", record["customer_name"].asString)
        assertEquals(app.getString(R.string.customer_check_in_confirm_parking_spot, "12"),
            checkIn.findViewById<TextView>(R.id.tv_check_in_confirm_paking_spot).text.toString())
    }

    @Test
    fun `the substitutions of the order ready for pickup are reviewed from its detail, one accepted and one rejected`() {
        val code = order("READY_FOR_PICK_UP")["code"].asString
        val detail = detail("Pickup ready for pickup", code)
        detail.tapText(R.string.order_details_banner_action_review_substitution)
        val review = starter.next(detail)
        assertTrue(review is OrderSubstitutionsActivity)
        starter.settleUntil { review.views().count { it.id == R.id.substitute_button } == 2 }
        assertEquals(listOf("Apple Cider, 64 oz", "2% Milk, 1 gal"), review.views().filter { it.id == R.id.subtitle_text }.map { (it as TextView).text.toString() })
        review.views().filter { it.id == R.id.substitute_button }[0].performClick()
        review.views().filter { it.id == R.id.reject_button }[1].performClick()
        review.findViewById<View>(R.id.substitution_confirm_button).performClick()

        // The choices are kept for the store, and the order's detail comes back with them confirmed.
        val again = starter.next(review)
        assertTrue(again is OrderDetailActivity)
        val lines = orders("substitutions/order", """{"orderId":"$code"}""")["lineItems"].asJsonArray.map { it.asJsonObject["customerSubstitutionPreference"].asString }
        assertEquals(listOf("ACCEPTED", "REJECTED"), lines)
        starter.settleUntil { again.views().any { (it as? TextView)?.text == app.getString(R.string.order_details_banner_action_view_substitution) && it.isShown } }
    }

    /** The new order [code] edited from its detail: the cart, once it offers to update the order with its two lines in stock. */
    private fun editedCart(code: String): Activity {
        val detail = detail("Delivery order placed", code)
        starter.settleUntil { detail.findViewById<View>(R.id.edit_order_button).isShown }
        detail.findViewById<View>(R.id.edit_order_button).performClick()
        val cart = starter.next(detail)
        assertTrue(cart is CartActivity)
        starter.settleUntil { cart.findViewById<View>(R.id.update_order_button).isShown && cart.views().count { it.id == R.id.product_name } == 2 }
        return cart
    }

    @Test
    fun `a new order is edited from its detail, its items going back to the cart, which offers to update the order`() {
        val cart = editedCart(order("CREATED")["code"].asString)
        // The cart holds the order's items in stock (the cider is out) and updates the order instead of checking out.
        assertEquals(setOf("Bananas", "Whole Milk, 1 gal"), cart.views().filter { it.id == R.id.product_name }.map { (it as TextView).text.toString() }.toSet())
        assertFalse(cart.findViewById<View>(R.id.checkout_button).isShown)
    }

    @Test
    fun `the edited order is placed from the cart's update, which revises the order instead of placing another`() {
        val code = order("CREATED")["code"].asString
        val cart = editedCart(code)
        cart.findViewById<View>(R.id.update_order_button).performClick()
        val confirmation = starter.next(cart)
        assertTrue(confirmation is OrderConfirmationActivity)
        starter.settleUntil { (confirmation as OrderConfirmationActivity).toolbar.title?.contains(code) == true }

        // Still three orders: the new one, as its second version, now holds the cart's lines.
        assertEquals(3, orders("orders")["orders"].asJsonArray.size())
        assertEquals(2, order("CREATED")["version"].asInt)
        val lines = orders("orders/$code/versions")["orders"].asJsonArray[0].asJsonObject["value"].asJsonObject["entries"].asJsonArray
        assertEquals(listOf("Bananas", "Whole Milk, 1 gal"), lines.map { it.asJsonObject["product"].asJsonObject["name"].asString })
    }

    @Test
    fun `the pickup store of an order is called from the order's detail`() {
        val code = order("COMPLETED")["code"].asString
        val detail = detail("Pickup completed", code)
        detail.tapText(R.string.directions)
        val store = starter.next(detail)
        assertTrue(store is StoreDetailActivity)
        starter.settleUntil { store.findViewById<TextView>(R.id.store_name_text)?.text.toString() == "Riverside" }
        store.findViewById<View>(R.id.store_call_button).performClick()
        val call = shadowOf(store).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:2695550129", call.data.toString())
    }

    /** Taps the order's items card button, which asks to cancel the order; the dialog it gets. */
    private fun tapCancel(detail: Activity): AlertDialog {
        val before = ShadowDialog.getLatestDialog()
        generateSequence(detail.findViewById<View>(R.id.iv_order_item_1).parent) { it.parent }.filterIsInstance<ListCardView>()
            .first().actionButton.performClick()
        starter.settleUntil { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun `a new order is cancelled from its detail and shows as cancelled, a completed one can no longer be cancelled`() {
        val code = order("CREATED")["code"].asString
        val detail = detail("Delivery order placed", code)
        val confirm = tapCancel(detail)
        assertEquals(app.getString(R.string.cancel_order_warning_title), confirm.title())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.settleUntil { ShadowDialog.getLatestDialog().let { it !== confirm && it.isShowing } }
        assertEquals(app.getString(R.string.cancel_request_submitted_title), (ShadowDialog.getLatestDialog() as AlertDialog).title())
        assertEquals(code, order("CANCELLED")["code"].asString)
        starter.settleUntil { "Cancelled" in ProgramStarter.Screen(detail).texts }

        assertEquals(app.getString(R.string.order_not_cancelable_title), tapCancel(detail("Pickup completed", order("COMPLETED")["code"].asString)).title())
    }

    @Test
    fun `the history's in-store tab lists the receipts of the shopper's store purchases, newest first`() {
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_orders_and_receipts_menu_enabled", "true").commit()
        for (barcode in listOf("0042003123420261201", "0042007567820261205")) {
            val request = Request.Builder().url(BackendSettings.serviceUrl("mperks").resolve("dgtlmPerksMMA/api/Receipts/SubmitBarcode")!!)
                .header("Authorization", "Bearer ${backend.state.issueUserToken(account)}")
                .post("""{"barcode":"$barcode"}""".toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(request).execute().close()
        }
        val history = starter.openDrawerDestination(starter.startFromLauncher(), "Orders").activity
        history.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        starter.settleUntil { history.views().count { it.id == R.id.tv_order_total_spent && it.isShown } == 2 }
        val counts = history.views().filter { it.id == R.id.tv_order_total_spent && it.isShown }
            .map { (it.parent as View).findViewById<TextView>(R.id.title_view).text.toString().takeWhile(Char::isDigit) }
        assertEquals(listOf("12", "5"), counts)
    }
}
