// checkout helper (session 9): job test of the checkout review screen, held until the launcher cycle (CheckoutActivity)
// is in the build. Place at src/test/java/com/selrinex/mobile/selrinex/activity/checkout/review/. Needs the component's
// CheckoutComponent.inject (checkout's note at the top of AppComponent.pending.java) and the manifest line (part checkout,
// already in). Placing a complete order also needs a pickup person and a card, whose form screens (pickup person, payment)
// are cycle files still with errors: this test places an order with them missing and gets the code's own message.
package com.selrinex.mobile.selrinex.activity.checkout.review

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The review of a shopper's cart: its store and total, and placing it with details missing. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `the review shows the cart's store and total, and placing the order without its details asks for them`() {
        setOnline(context)
        val account = backend.state.createAccount("rita@example.com", "Secret123", "Rita", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()

        val screen = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createIntent(context)).setup().get()
        val placeOrder = screen.findViewById<Button>(R.id.place_order_button)
        starter.settleUntil { placeOrder.text.toString() == "Place order $1.18" }
        // The pickup store's card comes first of the address cards.
        assertEquals("Store 7", screen.findViewById<TextView>(R.id.delivery_address_name).text.toString())

        placeOrder.performClick()
        val retry = screen.findViewById<Button>(R.id.progress_retry_button)
        starter.settleUntil { retry.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.alert_dialog_ok), retry.text.toString())
    }
}
