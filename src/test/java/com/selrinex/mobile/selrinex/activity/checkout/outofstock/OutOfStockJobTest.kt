package com.selrinex.mobile.selrinex.activity.checkout.outofstock

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel
import com.selrinex.mobile.selrinex.activity.cart.cartFromHome
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The out-of-stock step of checkout: the cart's checkout opens it for the lines the store has run out of; OK closes it. */
@RunWith(RobolectricTestRunner::class)
class OutOfStockJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `checkout from a cart with a line the store ran out of opens the out-of-stock screen with it, and OK closes it`() {
        setOnline(context)
        // The cart that tells its out-of-stock lines (remote flag).
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("cart_out_of_stock_enabled", "true").commit()
        val account = backend.state.createAccount("otis@example.com", "Secret123", "Otis", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011")), MultiEntryUpdateRequest(2.0, ProductIdentity("12345"))))).blockingGet()
        backend.state.soldOut.add("12345")

        val cart = starter.cartFromHome()
        // The cart shows its pickup and the line the store ran out of.
        val viewModel = ViewModelProvider(cart)[CartViewModel::class.java]
        fun shown() = viewModel.viewState.value?.let { it.fulfillmentBarDecorator.deliveryMode to it.cartProductOutOfStockList.map { line -> line.product.name } }
        runCatching { starter.settleUntil { shown()?.let { it.first != null && it.second == listOf("Sourdough Bread") } == true } }
            .onFailure { throw AssertionError("the cart shows ${shown()}", it) }
        // Checkout asks whether the cart was edited, which the cart reads from its shown state when it resumes (its
        // first load reads it before the out-of-stock line is shown): the shopper comes back to the cart.
        starter.leaveAndReturn(cart)
        starter.settleUntil { viewModel.isCartEdited() }
        cart.findViewById<View>(R.id.checkout_button).performClick()

        val screen = starter.next(cart, OutOfStockActivity::class.java)
        val list = screen.findViewById<LinearLayout>(R.id.out_of_stock_list)
        starter.settleUntil { list.childCount == 1 }
        assertEquals("Qty 2: Sourdough Bread", (list.getChildAt(0) as TextView).text.toString())
        screen.findViewById<TextView>(R.id.out_of_stock_ok_button).performClick()
        starter.settleUntil { screen.isFinishing }
    }
}
