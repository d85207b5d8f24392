package com.selrinex.mobile.selrinex.activity.checkout.payment

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.CreditCard2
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
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.utils.AppUtils2
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Held (part payment, for the cycle's landing): the payment options screen pays with the saved card and opens the review. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentOptionsScreenTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val component = app.generatedComponent() as AppComponent
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `the saved card with its security code pays and the review opens`() {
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
        CreditCardRepository(UserTokenGateway(component.userManager(), tokenApi, RxEventBus(), component.getAnalyticsTracker(),
            TokenRequestQueue(app), AppUtils2(FirebaseAnalytics.getInstance(app))),
            PaymentsApiModule.providePaymentsApi(PaymentsApiModule.createRetrofitBuilder(moshi), BackendSettings.serviceUrl("payments"),
                OkHttpClient()), PaymentCrypto(), moshi)
            .addCard(CreditCard2(cardName = "VISA", lastFourDigits = "1111", cardType = CardType.VISA,
                expirationDate = YearMonth.now().plusYears(2), addressLine1 = "1 Main St", city = "Grand Rapids", state = "MI",
                zipCode = "49503", nameFirst = "Pat", nameLast = "Shopper"), "4111111111111111", true).blockingGet()

        val screen = Robolectric.buildActivity(CheckoutPaymentOptionsActivity::class.java,
            CheckoutPaymentOptionsActivity.createIntent(app)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // the screen takes a code only once its card is selected and the resume's reload is in (first-commit order of events)
        val state = ViewModelProvider(screen)[CheckoutPaymentOptionsViewModel::class.java].viewState
        starter.settleUntil { list.childCount == 1 && list.getChildAt(0).findViewById<EditText>(R.id.cvv_edit_text).isShown &&
            state.value?.isLoading == false && state.value?.paymentOptions?.selectedOption?.value != null }

        list.getChildAt(0).findViewById<EditText>(R.id.cvv_edit_text).setText("123")
        starter.settleUntil { state.value?.paymentOptions?.selectedOption?.isValid == true }
        screen.findViewById<android.view.View>(R.id.continue_button).performClick()
        starter.settleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(CheckoutActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
