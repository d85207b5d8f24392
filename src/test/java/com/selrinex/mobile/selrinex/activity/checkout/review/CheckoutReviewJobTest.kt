package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.lifecycle.ViewModelProvider
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/**
 * The checkout review's view model, as the app's component builds it for a screen, on a shopper's cart in the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutReviewJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `the review shows the cart's store and total, and an order with details missing asks for them`() {
        val account = backend.state.createAccount("rita@example.com", "Secret123", "Rita", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()
        val screen = Robolectric.buildActivity(SearchProductActivity::class.java, SearchProductActivity.createIntent(context, "milk"))
            .setup().get()
        val review = ViewModelProvider(screen)[CheckoutViewModel::class.java]
        val states = mutableListOf<CheckoutViewState>()
        review.viewState.observe(screen) { states += it }
        starter.settleUntil { states.lastOrNull()?.cartItems?.totalCartItems?.isNotEmpty() == true }

        val state = states.last()
        assertEquals(FulfillmentDecorator.PickupFulfillment, state.fulfillmentMode)
        assertEquals("Store 7", state.storeDecorator.name)
        assertEquals(FormattedString.format(R.string.place_order_with_price, "$1.18"), state.placeOrderButtonText)

        // No card, time or pickup person is chosen yet, so the order is not sent.
        val events = mutableListOf<CheckoutViewModel.Event>()
        review.events.observe(screen) { events += it }
        review.dispatch(CheckoutViewModel.Action.SubmitOrder)
        starter.settleUntil { events.isNotEmpty() }
        assertEquals(CheckoutViewModel.Event.SubmitOrderErrorEvent(R.string.submit_error_title,
            R.string.submit_order_missing_info_error_message, R.string.alert_dialog_ok, false), events.single())
    }
}
