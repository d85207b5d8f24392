package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager
import com.selrinex.mobile.digitalshopping.api.cart.CartApi
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase
import com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApiModule
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.OrdersApiModule
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRateRequest
import com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi
import com.selrinex.mobile.digitalshopping.di.RetrofitModule
import com.selrinex.mobile.featureflag.FeatureFlagHelper
import com.selrinex.mobile.featureflag.FeatureFlagManager
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.managers.CheckInManager
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailAction
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderDetailEvent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.ContactNumberDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel.Action
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel.Event
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Headers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendState
import standin.backend.StandInBackend

/**
 * The shopper's placed orders through the orders repository against the stand-in backend: a second
 * rate and tip of an order is refused, and an order is cancelled on the order detail's view model.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersJobTest {
    private lateinit var backend: StandInBackend
    private lateinit var account: BackendState.Account
    private lateinit var repository: DigitalShoppingOrdersRepository

    @Before
    fun start() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setSingleSchedulerHandler { Schedulers.trampoline() }
        backend = StandInBackend.start()
        account = backend.state.createAccount("tip@example.com", "secret", "Tia", "Shopper").apply { pastOrders = true }
        val token = backend.state.issueUserToken(account)
        val tokenProvider = TokenProvider { Observable.just(token) }
        val context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient()
        val url = BackendSettings.serviceUrl("orders")
        val retrofit = RetrofitModule.createRetrofitBuilder().baseUrl(url).client(client).build()
        val flags = FeatureFlagRepository(
            FeatureFlagManager(UserManager(context), LDClient.init(context, LDConfig.Builder().build(), LDUser.Builder("shopper").build(), 0), Headers.headersOf()),
            FeatureFlagHelper(context.getSharedPreferences("flags", Context.MODE_PRIVATE)),
        )
        val cartDatabase = Room.inMemoryDatabaseBuilder(context, CartRoomDatabase::class.java).allowMainThreadQueries().build()
        val storeManager = StoreManager(context)
        val moshi = DigitalOrdersApiModule.provideMoshi()
        val cart = CartRepositoryImpl(tokenProvider, storeManager, RetrofitModule.createRetrofitBuilder().baseUrl(BackendSettings.serviceUrl("cart")).client(client).build().create(CartApi::class.java),
            CartModificationManager(cartDatabase, flags), moshi)
        repository = DigitalShoppingOrdersRepository(
            tokenProvider, storeManager,
            OrdersApiModule.provideOrdersApi(url, client),
            DigitalOrdersApiModule.provideDigitalOrdersApi(url, client),
            retrofit.create(OrderSubstitutionApi::class.java),
            retrofit.create(FlyBuyApi::class.java),
            retrofit.create(UrlShortenerApi::class.java),
            cart, moshi,
        )
    }

    @After
    fun stop() {
        backend.close()
        RxJavaPlugins.reset()
    }

    /** The order the home screen's notification hands on, as its dialog builds it. */
    private fun notifiedOrder(): OrderActionParams.RateAndTip {
        val tipData = repository.getTipAndRateNotification(account.externalShopperId).blockingGet().data!!.tipData
        return OrderActionParams.RateAndTip(orderId = tipData.orderId, shopperName = tipData.shopperName,
            shopperImage = tipData.shopperImageURL, subtotal = tipData.finalOrderAmount.toDoubleOrNull())
    }

    @Test
    fun `an order already rated and tipped is refused and the request comes back with the failure`() {
        val orderId = notifiedOrder().orderId!!
        val request = TipAndRateRequest(orderId, 4, "Sam", 5.0)
        assertTrue(repository.submitTipAndRate(request, 0).blockingGet() is Resource.Success)

        val again = repository.submitTipAndRate(request, 0).blockingGet()
        assertTrue(again is Resource.Failure)
        assertEquals(orderId, again.data!!.orderId)
    }

    /** The shopper's orders as the order history lists them. */
    private fun historyOrders() = repository.getOrderHistory().blockingGet().data!!.ordersHistory

    private fun OrderDetailViewModel.act(action: OrderDetailAction): OrderDetailEvent? {
        handleAction(action)
        shadowOf(Looper.getMainLooper()).idle()
        return viewState.value?.event?.getContentIfNotHandled()
    }

    private fun OrderDetailViewModel.loaded() = viewState.value!!.orderDetails!!.fullOrderDetails.data!!.resolved!!

    @Test
    fun `a new order is cancelled and shows as cancelled, a completed one can no longer be cancelled`() {
        val completed = historyOrders().first { it.status == "COMPLETED" }.code
        val placed = historyOrders().first { it.status == "CREATED" }.code
        val component = (RuntimeEnvironment.getApplication() as Selrinex).generatedComponent() as AppComponent
        val detail = OrderDetailViewModel(repository, component.cartApi(), CheckInManager())

        detail.act(OrderDetailAction.FetchDetails(completed, "", ""))
        assertEquals(R.string.order_not_cancelable_title, (detail.act(OrderDetailAction.CancelOrderClickAction) as OrderDetailEvent.ShowInfoDialog).title)

        detail.act(OrderDetailAction.FetchDetails(placed, "", ""))
        // The new order's contact card offers to edit its number; a cancelled one no longer does.
        assertEquals(R.string.edit, ContactNumberDecorator.create(detail.loaded()).actionText!!.resId)
        assertTrue(detail.act(OrderDetailAction.CancelOrderClickAction) is OrderDetailEvent.ShowCancelableDialog)
        assertEquals(R.string.cancel_request_submitted_title, (detail.act(OrderDetailAction.ConfirmDialogAction) as OrderDetailEvent.ShowInfoDialog).title)
        assertEquals(Order2.FulfillmentStatus.CANCELLED, detail.loaded().orderStatus.fulfillmentStatus)
        assertEquals("CANCELLED", historyOrders().first { it.code == placed }.status)
        assertNull(ContactNumberDecorator.create(detail.loaded()).actionText)

        assertEquals(R.string.order_not_cancelable_title, (detail.act(OrderDetailAction.CancelOrderClickAction) as OrderDetailEvent.ShowInfoDialog).title)
    }

    private fun SubstitutionViewModel.act(action: Action): Event? {
        dispatch(action)
        shadowOf(Looper.getMainLooper()).idle()
        return viewState.value?.event?.getContentIfNotHandled()
    }

    private fun substitution(itemId: Int) = SubstitutionItem(itemId, "Whole milk", "Organic whole milk", null, null, 1.0,
        null, null, customerSubstitutionPreference = null)

    @Test
    fun `substitution choices are sent once each row is decided or the shopper agrees, a completed order refuses them`() {
        val placed = historyOrders().first { it.status == "CREATED" }.code
        val completed = historyOrders().first { it.status == "COMPLETED" }.code
        val pending = SubstitutionScreenType.PENDING_SUBSTITUTION
        val substitutions = SubstitutionViewModel(repository)
        substitutions.act(Action.Init(listOf(substitution(11), substitution(12)), emptyList(), pending))
        assertEquals(2, substitutions.viewState.value!!.substitutedItems.size)

        substitutions.act(Action.SelectSubstitution(0))
        assertTrue(substitutions.act(Action.Confirm(placed, pending, false, "")) is Event.ShowOptions)
        assertEquals(Event.OpenOrderDetails, substitutions.act(Action.Acknowledge(placed)))

        substitutions.act(Action.SelectOutOfStock(1))
        assertEquals(Event.OpenOrderDetails, substitutions.act(Action.Confirm(placed, pending, false, "")))
        assertTrue(substitutions.act(Action.Confirm(completed, pending, false, "")) is Event.ShowError)
    }
}
