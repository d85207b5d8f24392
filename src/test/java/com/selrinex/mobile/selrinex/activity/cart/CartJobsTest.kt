package com.selrinex.mobile.selrinex.activity.cart

import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.digitalshopping.api.orders.OrdersApiModule
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel.CartViewAction
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/**
 * The cart's jobs through the cart screen's view model, as the app's component builds it for a
 * screen and with that screen's lifecycle, against the stand-in backend's cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    private lateinit var token: String
    private val api = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())

    private fun serverCart() = api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!
        .entries.map { it.product.code to it.quantity }

    /** A signed-in shopper with the product in the cart, and the cart screen's view model following a screen's lifecycle. */
    private fun cartWith(code: String, quantity: Double): Pair<SearchProductActivity, CartViewModel> {
        val account = backend.state.createAccount("cary@example.com", "Secret123", "Cary", "Shopper")
        token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(quantity, ProductIdentity(code))))).blockingGet()
        val screen = Robolectric.buildActivity(SearchProductActivity::class.java, SearchProductActivity.createIntent(context, "milk"))
            .setup().get()
        val cart = ViewModelProvider(screen)[CartViewModel::class.java]
        screen.lifecycle.addObserver(cart)
        return screen to cart
    }

    @Test
    fun `an item in the shopper's cart shows on the cart, its quantity changes and it is removed`() {
        val (screen, cart) = cartWith("4011", 2.0)
        val states = mutableListOf<CartViewModel.CartViewState>()
        cart.viewState.observe(screen) { states += it }
        fun lines() = states.lastOrNull()?.cartProductList.orEmpty().map { it.product.code to it.quantity }
        starter.settleUntil { lines().isNotEmpty() }
        assertEquals(listOf("4011" to 2.0), lines())

        cart.onAction(CartViewAction.StepperValueChanged(states.last().cartProductList.single(), 5.0, Rect()))
        starter.settleUntil { lines() == listOf("4011" to 5.0) && serverCart() == listOf("4011" to 5L) }
        assertEquals(listOf("4011" to 5L), serverCart())
        assertEquals(listOf("4011" to 5.0), lines())

        // The removal reloads the cart beside its own request (CartViewModel.removeEntry), and a reload that the server
        // answered before the removal may reach the screen last: the screen is refreshed once the server has the removal.
        cart.onAction(CartViewAction.EntryRemoveRequested(states.last().cartProductList.single()))
        starter.settleUntil { serverCart().isEmpty() }
        cart.onAction(CartViewAction.RefreshCart)
        starter.settleUntil { lines().isEmpty() }
        assertEquals(emptyList<Pair<String, Long>>(), serverCart())
        assertEquals(emptyList<Pair<String, Double>>(), lines())
    }

    @Test
    fun `the cart's order is placed and joins the shopper's order history`() {
        // Under $10, so that the cart earns no high-value offers (their prompt is another event).
        val (screen, cart) = cartWith("70882", 2.0)
        val events = mutableListOf<CartViewModel.CartViewEvent>()
        cart.events.observe(screen) { events += it }
        val states = mutableListOf<CartViewModel.CartViewState>()
        cart.viewState.observe(screen) { states += it }
        starter.settleUntil { states.lastOrNull()?.cartProductList?.isNotEmpty() == true }

        cart.onAction(CartViewAction.UpdateOrder)
        starter.settleUntil { events.any { it is CartViewModel.CartViewEvent.OrderConfirmationEvent } }
        assertEquals("500001", events.filterIsInstance<CartViewModel.CartViewEvent.OrderConfirmationEvent>().single().orderCode)
        assertEquals(emptyList<Pair<String, Long>>(), serverCart())
        val history = OrdersApiModule.provideOrdersApi(BackendSettings.serviceUrl("orders"), OkHttpClient())
            .getOrderHistory(BearerToken(token), 0, 10).blockingGet().body()!!.ordersHistory
        assertEquals("500001", history.first().code)
    }

    @Test
    fun `order options move the cart's pickup to the store the shopper picks, and an unchanged choice just closes`() {
        val (screen, _) = cartWith("4011", 1.0)
        val options = ViewModelProvider(screen)[OrderOptionsViewModel::class.java]
        val events = mutableListOf<OrderOptionsViewModel.UiEvent>()
        options.events.observe(screen) { events += it }
        val states = mutableListOf<OrderOptionsViewModel.State2>()
        options.viewState.observe(screen) { states += it }
        starter.settleUntil { states.lastOrNull()?.cart != null && states.last().availability != null }
        // The store's first free slot is tomorrow's (the backend's first slot is full).
        val available = states.last().availability?.availabilityLabel
        assertEquals(R.string.order_options_available, available?.resId)
        assertEquals(LocalDate.now().plusDays(1).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US), available?.formatArgs?.first())

        options.onEvent(OrderOptionsViewModel.Event.SaveChanges)
        starter.settleUntil { events.isNotEmpty() }
        assertEquals(listOf(OrderOptionsViewModel.UiEvent.Finish), events)

        options.onEvent(OrderOptionsViewModel.Event.SelectStore(StoreDetails(storeId = 29, name = "Store 29"), true))
        starter.settleUntil { states.last().isPickupValid && states.last().hasChanges }
        options.onEvent(OrderOptionsViewModel.Event.SaveChanges)
        starter.settleUntil { events.size == 2 }
        assertEquals(OrderOptionsViewModel.UiEvent.Finish, events.last())
        assertEquals(29, api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.pointOfService.storeId)
    }
}
