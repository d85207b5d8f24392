// confirm helper (session 9): job test of the order confirmation, held until the launcher cycle (OrderConfirmationActivity)
// is in the build. Place at src/test/java/com/selrinex/mobile/selrinex/activity/checkout/confirmation/. Needs the component's
// injectOrderConfirmationActivity (confirm's note at the top of AppComponent.pending.java); the view model (map and keys of
// AppComponent.java) and the manifest line (part confirm) are in already. Passed in session 9 on a
// scratch build (the screen staged with stand-ins of CheckoutViewModel.OrderConfirmationInfo and OrderDetailActivity).
package com.selrinex.mobile.selrinex.activity.checkout.confirmation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpSlotInfo
import com.selrinex.mobile.digitalshopping.api.checkout.model.SubmitOrderRequest
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/**
 * The confirmation of an order placed from the cart for a slot shows the order's number and the slot; an order the
 * orders service can't find keeps what checkout knew.
 */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationJobTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private lateinit var token: String

    @Before
    fun signIn() {
        setOnline(app)
        val account = backend.state.createAccount("paula@example.com", "Secret123", "Paula", "Shopper")
        token = backend.state.issueUserToken(account)
        (app.generatedComponent() as AppComponent).userManager().saveTokens(token, backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `the confirmation of a placed order shows its number and slot`() {
        val cart = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
        cart.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()
        // The store's slots are offered, and the order is placed for tomorrow's 11:00 slot.
        OkHttpClient().newCall(Request.Builder().url(BackendSettings.serviceUrl("cart").resolve("hybris/v3/fulfillment/reservationslots")!!)
            .header("Authorization", "Bearer $token").post("""{"storeId":"7"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        val tomorrow = LocalDate.now().plusDays(1)
        val slot = PickUpSlotInfo(activeSlotTransactionId = "", pickUpSlotId = "7-$tomorrow-11", pickUpSlotIsAvailable = true, scheduleTypeId = "1")
        val code = cart.submitOrder(BearerToken(token), "current", SubmitOrderRequest(pickUpSlotInfo = slot)).blockingGet().body()!!.code

        val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java,
            OrderConfirmationActivity.createIntent(app, code)).setup().get()
        starter.settleUntil { screen.toolbar.title?.contains(code) == true }

        assertEquals("Pickup order placed #$code", screen.toolbar.title.toString())
        val day = tomorrow.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
        assertEquals("$day, ${tomorrow.format(DateTimeFormatter.ofPattern("M/dd"))}",
            screen.findViewById<TextView>(R.id.subtitle_text).text.toString())
    }

    @Test
    fun `an order the orders service can't find keeps checkout's information`() {
        val information = CheckoutViewModel.OrderConfirmationInfo("pickup", "paula@example.com", "SELRINEX", "6165550100", "Riverside")
        val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java,
            OrderConfirmationActivity.createIntent(app, "404", information)).setup().get()
        starter.settle()

        assertEquals("Pickup order placed", screen.toolbar.title.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.title_text).visibility)
        // The store pickup's four steps, the second with the store's number to text.
        assertEquals(4, screen.findViewById<ViewGroup>(R.id.whats_next_view).childCount)
    }
}
