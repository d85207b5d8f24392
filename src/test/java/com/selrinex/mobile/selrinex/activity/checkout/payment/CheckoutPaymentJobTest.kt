package com.selrinex.mobile.selrinex.activity.checkout.payment

import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.accounts.payments.di.PaymentsApiModule
import com.selrinex.mobile.accounts.payments.util.PaymentCrypto
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.PaymentOptionsViewState
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.ViewAction
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.ViewEvent
import com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.response.EbtPanResponse
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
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
import org.threeten.bp.YearMonth
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend

/**
 * Checkout's payment step against the stand-in backend (payments and cart areas): the saved cards as options, paying
 * with one and its security code (an expired card's update: PlaceOrderJobTest; the text message terms: PickupPersonFormJobTest).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val component = app.generatedComponent() as AppComponent
    private val starter = ProgramStarter()
    private lateinit var cards: CreditCardRepository

    @Before
    fun signIn() {
        setOnline(app)
        val account = backend.state.createAccount("pay@example.com", "Secret-123", "Pat", "Shopper")
        val token = backend.state.issueUserToken(account)
        component.userManager().saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
        val tokenApi = Retrofit.Builder().baseUrl(BackendSettings.serviceUrl("token"))
            .addConverterFactory(GsonConverterFactory.create(ApiModule.createGson()))
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create()).build().create(TokenServerAPIObservable::class.java)
        val moshi = PaymentsApiModule.provideMoshi()
        cards = CreditCardRepository(UserTokenGateway(component.userManager(), tokenApi, RxEventBus(), component.getAnalyticsTracker(),
            TokenRequestQueue(app), FirebaseLoggingUtil(FirebaseAnalytics.getInstance(app))),
            PaymentsApiModule.providePaymentsApi(PaymentsApiModule.createRetrofitBuilder(moshi), BackendSettings.serviceUrl("payments"),
                OkHttpClient()), PaymentCrypto(), moshi)
        cards.addCard(AccountCreditCard(cardName = "VISA", lastFourDigits = "1111", cardType = CardType.VISA,
            expirationDate = YearMonth.now().plusYears(2), addressLine1 = "1 Main St", city = "Grand Rapids", state = "MI",
            zipCode = "49503", nameFirst = "Pat", nameLast = "Shopper"), "4111111111111111", true).blockingGet()
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `a saved card pays for the order once its security code has the card's length`() {
        val screen = Robolectric.buildActivity(SearchProductActivity::class.java, SearchProductActivity.createIntent(app, "milk"))
            .setup().get()
        screen.lifecycle.addObserver(ViewModelProvider(screen)[CartViewModel::class.java])
        val payment = ViewModelProvider(screen)[CheckoutPaymentOptionsViewModel::class.java]
        val states = mutableListOf<PaymentOptionsViewState>()
        payment.viewState.observe(screen) { states += it }
        val events = mutableListOf<ViewEvent>()
        payment.events.observe(screen) { events += it }
        starter.settleUntil { states.lastOrNull()?.let { !it.isLoading && it.paymentOptions.availableOptions.isNotEmpty() } == true }

        val card = states.last().paymentOptions.selectedOption.value!!
        assertEquals(listOf("1111"), states.last().paymentOptions.availableOptions.map { it.value?.cardNumber })
        payment.handleAction(ViewAction.SetCardCVVAction(card.copy(cardCvNumber = "12")))
        starter.settleUntil { states.last().paymentOptions.selectedOption.value?.cardCvNumber == "12" }
        assertFalse(states.last().paymentOptions.selectedOption.isValid)

        payment.handleAction(ViewAction.SetCardCVVAction(card.copy(cardCvNumber = "123")))
        starter.settleUntil { states.last().paymentOptions.selectedOption.isValid }
        payment.handleAction(ViewAction.SaveCardAction)
        starter.settleUntil { states.last().paymentOptions.completePayment }
        assertTrue(ViewEvent.ResetEvent in events)
        assertEquals("1111", states.last().paymentOptions.selectedOption.value?.cardNumber)
    }

    @Test
    fun `the payment step opens the saved cards' options when the shopper has a card`() {
        val host = Robolectric.buildActivity(CheckoutPaymentHostActivity::class.java,
            CheckoutPaymentHostActivity.createIntent(app, isFromPickupPerson = true)).setup().get()
        starter.settleUntil { host.isFinishing }
        assertEquals(CheckoutPaymentOptionsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun `an EBT card lookup's answer is read with a field the app doesn't know`() {
        val answer = Moshi.Builder().build().adapter(EbtPanResponse::class.java)
            .fromJson("""{"token":"t-1","extra":1,"responseCode":"0","errorCode":"","errorMessage":""}""")!!
        assertEquals("t-1", answer.token)
        assertEquals("0", answer.responseCode)
    }
}
