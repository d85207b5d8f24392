package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.accounts.payments.di.PaymentsApiModule
import com.selrinex.mobile.accounts.payments.util.PaymentCrypto
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel.Action
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel.BillingField
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.YearMonth
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend
import java.time.Clock
import java.time.Duration

/** The payment cards of the account settings: cards added through the card form's view model or the card repository, listed and linked by the list's view model (stand-in backend's payments area). */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val component = app.generatedComponent() as AppComponent
    private val starter = ProgramStarter()

    @Before
    fun signIn() {
        val account = backend.state.createAccount("cards@example.com", "Secret-123", "Pat", "Shopper")
        component.userManager().saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    private fun repository(): CreditCardRepository {
        val tokenApi = Retrofit.Builder().baseUrl(BackendSettings.serviceUrl("token"))
            .addConverterFactory(GsonConverterFactory.create(ApiModule.createGson()))
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create()).build()
            .create(TokenServerAPIObservable::class.java)
        val tokens = UserTokenGateway(component.userManager(), tokenApi, RxEventBus(), component.getAnalyticsTracker(),
            TokenRequestQueue(app), FirebaseLoggingUtil(FirebaseAnalytics.getInstance(app)))
        val moshi = PaymentsApiModule.provideMoshi()
        val api = PaymentsApiModule.providePaymentsApi(PaymentsApiModule.createRetrofitBuilder(moshi),
            BackendSettings.serviceUrl("payments"), OkHttpClient())
        return CreditCardRepository(tokens, api, PaymentCrypto(), moshi)
    }

    private fun card(type: CardType, lastFour: String, expiry: YearMonth = YearMonth.now().plusYears(2)) = AccountCreditCard(
        cardName = type.name, lastFourDigits = lastFour, cardType = type, expirationDate = expiry,
        addressLine1 = "1 Main St", city = "Grand Rapids", state = "MI", zipCode = "49503", nameFirst = "Pat", nameLast = "Shopper")

    @Test
    fun `cards added are listed primary first and link to the rewards account`() {
        val repository = repository()
        assertTrue(repository.addCard(card(CardType.VISA, "1111"), "4111111111111111", false).blockingGet() is Resource.Success)
        assertTrue(repository.addCard(card(CardType.MASTER_CARD, "5454"), "5454545454545454", true).blockingGet() is Resource.Success)

        val viewModel = BillingListViewModel(repository, component.getAnalyticsTracker())
        viewModel.getViewState().observeForever { }
        viewModel.dispatch(BillingListViewModel.Action.LoadCardsAction)
        starter.settle()
        val listed = viewModel.getViewState().value!!.listOfUserCreditCards
        assertEquals(listOf("5454", "1111"), listed.map { it.lastFourDigits })
        assertEquals(CardType.MASTER_CARD, listed.first().cardType)
        assertFalse(viewModel.getViewState().value!!.isPaymentsLinkedToMperks)

        viewModel.dispatch(BillingListViewModel.Action.LinkCardsToMperksAction(true))
        starter.settle()
        assertTrue(viewModel.getViewState().value!!.isPaymentsLinkedToMperks)
        assertTrue(viewModel.getViewState().value!!.listOfUserCreditCards.all { it.linkToMPerks })
    }

    @Test
    fun `linking a card that has since expired fails`() {
        val repository = repository()
        repository.addCard(card(CardType.VISA, "1111", YearMonth.now().plusMonths(1)), "4111111111111111", true).blockingGet()
        backend.state.clock = Clock.offset(Clock.systemUTC(), Duration.ofDays(100))

        val listed = repository.getCreditCards().blockingGet().data!!.creditCards
        assertTrue(repository.linkCards(true, listed).blockingGet() is Resource.Failure)
    }

    private fun form(repository: CreditCardRepository): Pair<BillingDetailsViewModel, MutableList<BillingDetailsViewModel.Event>> {
        val viewModel = BillingDetailsViewModel(repository, component.getAnalyticsTracker())
        val events = mutableListOf<BillingDetailsViewModel.Event>()
        viewModel.events.observeForever { events += it }
        viewModel.viewState.observeForever { }
        viewModel.dispatchAction(Action.InitializeCreditCard(null, false))
        return viewModel to events
    }

    private fun BillingDetailsViewModel.type(vararg fields: Pair<BillingField, String>) =
        fields.forEach { (field, value) -> dispatchAction(Action.ValidateField(field, true, value)) }

    @Test
    fun `an incomplete form shows its errors, goes to the first wrong field and sends nothing`() {
        val repository = repository()
        val (form, events) = form(repository)
        form.type(BillingField.FIRST_NAME to "Pat", BillingField.LAST_NAME to "Shopper", BillingField.CARD_NUMBER to "4111 1111 1111 1112")
        starter.settle()
        assertFalse(form.viewState.value!!.isSaveButtonEnabled)

        form.dispatchAction(Action.SubmitCard)
        starter.settle()

        assertEquals(BillingDetailsViewModel.Event.ErrorFocus(BillingField.CARD_NUMBER), events.single())
        assertTrue(form.viewState.value!!.cardNumber.shouldShowError && form.viewState.value!!.city.shouldShowError)
        assertTrue(repository.getCreditCards().blockingGet().data!!.creditCards.isEmpty())
    }
}
