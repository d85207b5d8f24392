package com.selrinex.mobile.selrinex.activity.checkout.review

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.accounts.payments.di.PaymentsApiModule
import com.selrinex.mobile.accounts.payments.util.PaymentCrypto
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivity
import com.selrinex.mobile.selrinex.activity.cart.cartFromHome
import com.selrinex.mobile.selrinex.activity.cart.checkout
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsActivity
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardActivity
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormActivity
import com.selrinex.mobile.core.design.widget.calloutview.ListCardView
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.threeten.bp.YearMonth
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendState
import standin.backend.StandInBackend
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Placing a pickup order the way a shopper does: the cart from the home, its checkout, a time, the pickup person, a saved card and its
 * security code, the review's place order, and the confirmation; the review's substitution preference changed on its
 * form and its items edited; a time that lapses before the order is placed.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val component = app.generatedComponent() as AppComponent
    private val starter = ProgramStarter()
    private lateinit var account: BackendState.Account
    private lateinit var cards: CreditCardRepository
    /** The screens [next] built, to pause, stop and resume them as Android does. */
    private val built = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun shopperWithCartAndCard() {
        setOnline(app)
        account = backend.state.createAccount("olive@example.com", "Secret-123", "Olive", "Shopper")
        val token = backend.state.issueUserToken(account)
        component.userManager().saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        // The identifiers that come with the token: the review reads the shopper's substitution preference with them.
        component.userManager().saveTokenDetails(object : ShopperIdentity {
            override fun getShopperId() = account.shopperId
            override fun getDigitalId() = account.digitalId
            override fun getExternalShopperId() = account.externalShopperId
        })
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()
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
                zipCode = "49503", nameFirst = "Olive", nameLast = "Shopper"), "4111111111111111", true).blockingGet()
    }

    @After
    fun stop() = backend.close()

    /**
     * Whether [from] starts a screen within [millis]. The main looper runs without pause meanwhile, its clock in step
     * with the time, as a device's does.
     */
    private fun starts(from: Activity, millis: Long = 60_000): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        var last = System.currentTimeMillis()
        while (shadowOf(from).peekNextStartedActivity() == null) {
            val now = System.currentTimeMillis()
            if (now > end) return false
            looper.idleFor(Duration.ofMillis(now - last))
            last = now
        }
        return true
    }

    /** The screen that [from] starts next, built as Android builds it. */
    private fun next(from: Activity): Activity {
        if (!starts(from)) throw AssertionError("${ProgramStarter.Screen(from)} started nothing")
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().also { built += it }.get()
    }

    /** From the home's cart button and the cart's checkout through tomorrow's 11:00 time and the pickup person to the saved cards. */
    private fun paymentOptions(): CheckoutPaymentOptionsActivity {
        val cart = starter.cartFromHome()
        starter.checkout(cart)

        val slots = next(cart)
        val times = slots.findViewById<RecyclerView>(R.id.summary_list)
        fun rows() = (0 until times.childCount).mapNotNull { times.getChildAt(it).findViewById<TextView>(R.id.time_slot_tv) }
        starter.settleUntil { rows().size == 3 }
        (rows()[0].parent as View).performClick()
        val continueButton = slots.findViewById<Button>(R.id.continue_button)
        starter.settleUntil { continueButton.isEnabled }
        continueButton.performClick()

        val person = next(slots)
        starter.settle(500)
        person.findViewById<EditText>(R.id.first_name_edittext).setText("Olive")
        person.findViewById<EditText>(R.id.last_name_edittext).setText("Shopper")
        person.findViewById<EditText>(R.id.email_address_editText).setText("olive@example.com")
        person.findViewById<EditText>(R.id.phone_number_edittext).setText("3135550100")
        person.findViewById<CheckBox>(R.id.terms_checkbox).performClick()
        person.findViewById<View>(R.id.primary_action_button).performClick()

        // The payment step opens the saved cards.
        return next(next(person)) as CheckoutPaymentOptionsActivity
    }

    /** The saved cards' first, chosen, gets its security code, and the shopper continues to the review. */
    private fun review(options: CheckoutPaymentOptionsActivity = paymentOptions()): CheckoutActivity {
        val list = options.findViewById<RecyclerView>(R.id.recycler_view)
        fun securityCode() = list.getChildAt(0)?.findViewById<EditText>(R.id.cvv_edit_text)
        starter.settleUntil { securityCode()?.isShown == true }
        // The screen loads the cards twice (on creation and on resume) and a load that comes after the code drops it from
        // the screen's state (the field keeps it): the code is given until the state keeps it. Continue opens the review
        // when the payment is complete after the screen's reset event; both are posted from the background one after the
        // other and the state can come first (LiveData.postValue): then nothing opens, and the shopper continues again.
        val payment = ViewModelProvider(options)[CheckoutPaymentOptionsViewModel::class.java]
        fun codeKept() = payment.viewState.value?.paymentOptions?.selectedOption?.isValid == true
        repeat(3) {
            do {
                // The shopper gives the code again each second until the state keeps it (a load can drop it before).
                var given = 0L
                starter.settleUntil {
                    codeKept() || false.also {
                        val field = securityCode()
                        if (field != null && System.currentTimeMillis() - given > 1_000) {
                            field.setText("123")
                            given = System.currentTimeMillis()
                        }
                    }
                }
                starter.settle(500)
            } while (!codeKept())
            options.findViewById<View>(R.id.continue_button).performClick()
            if (starts(options, 5_000)) return next(options) as CheckoutActivity
        }
        return next(options) as CheckoutActivity
    }

    @Test
    fun `an order paid with a saved card is placed from the review, confirmed and in the order history`() {
        val review = review()
        val placeOrder = review.findViewById<Button>(R.id.place_order_button)
        starter.settleUntil { placeOrder.text.toString() == "Place order $1.18" }
        // Place order reads the screen's posted state, which comes after the button's text: a tap before it is valid asks
        // for the missing details.
        val checkout = ViewModelProvider(review)[CheckoutViewModel::class.java]
        starter.settleUntil { checkout.viewState.value?.isValid == true }
        // The card paid with is the one whose code was given (the review checks the card, not its code).
        val texts = ProgramStarter.Screen(review).texts
        assertTrue(texts.toString(), texts.any { it.startsWith("Visa") && it.endsWith("1111") })
        // The pickup store's card comes first of the address cards.
        assertEquals("Store 7", review.findViewById<TextView>(R.id.delivery_address_name).text.toString())

        placeOrder.performClick()
        // The confirmation opens when the success animation ends; the test host never shows its windows to the app, so
        // the animation is told it is seen, as the framework tells it on a device.
        val animation = review.findViewById<LottieAnimationView>(R.id.progress_animation)
        starter.settleUntil { animation.isShown && animation.composition != null && account.placedOrders.isNotEmpty() }
        val code = account.placedOrders.single().get("code").asString
        animation.onVisibilityAggregated(true)
        val confirmation = next(review) as OrderConfirmationActivity
        starter.settleUntil { confirmation.toolbar.title?.contains(code) == true }
        assertEquals("Pickup order placed #$code", confirmation.toolbar.title.toString())
        // The confirmation's email is the pickup person's.
        val extras = confirmation.intent.extras!!
        assertEquals("olive@example.com", extras.keySet().firstNotNullOf { extras.get(it) as? CheckoutViewModel.OrderConfirmationInfo }.userEmail)
        // The order's time is tomorrow's.
        val tomorrow = LocalDate.now().plusDays(1)
        assertEquals("${tomorrow.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)}, ${tomorrow.format(DateTimeFormatter.ofPattern("M/dd"))}",
            confirmation.findViewById<TextView>(R.id.subtitle_text).text.toString())
    }

    @Test
    fun `a saved card that has expired since is updated from the payment options, and the review takes it`() {
        // The primary card was saved a year ago, when it was good until last month: by now it has expired.
        backend.state.clock = Clock.offset(Clock.systemUTC(), Duration.ofDays(-365))
        val saved = cards.addCard(AccountCreditCard(cardName = "VISA", lastFourDigits = "4242", cardType = CardType.VISA,
            expirationDate = YearMonth.now().minusMonths(1), addressLine1 = "1 Main St", city = "Grand Rapids", state = "MI",
            zipCode = "49503", nameFirst = "Olive", nameLast = "Shopper"), "4242424242424242", true).blockingGet()
        assertTrue(saved.toString(), saved is Resource.Success)
        backend.state.clock = Clock.systemUTC()

        // The payment options choose the primary card, show it expired and offer its update.
        val options = paymentOptions()
        val list = options.findViewById<RecyclerView>(R.id.recycler_view)
        fun card() = list.getChildAt(0)
        starter.settleUntil { card()?.findViewById<View>(R.id.payment_update_card_button)?.isShown == true }
        assertTrue(card()!!.findViewById<TextView>(R.id.payment_card_type_and_last_four_digits).text.endsWith("4242"))
        assertTrue(card()!!.findViewById<TextView>(R.id.expiry_text).text.startsWith("Expired"))
        card()!!.findViewById<View>(R.id.payment_update_card_button).performClick()
        // The update screen covers the options, which are paused and stopped meanwhile and resumed on its result.
        starter.settleUntil { shadowOf(options).peekNextStartedActivity() != null }
        val optionsScreen = built.single { it.get() === options }
        optionsScreen.pause().stop()
        val update = next(options) as CheckoutPaymentUpdateCardActivity
        val newYear = YearMonth.now().year + 3
        update.findViewById<TextView>(R.id.year_dropdown).text = "$newYear"
        update.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { update.isFinishing }
        optionsScreen.restart()
        shadowOf(options).receiveResult(update.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        optionsScreen.resume()

        // Back on the options, which load the cards again (their choice stays the card as it was), the shopper chooses
        // the updated card, once listed, and gives its code.
        val payment = ViewModelProvider(options)[CheckoutPaymentOptionsViewModel::class.java]
        starter.settleUntil {
            payment.viewState.value?.paymentOptions?.availableOptions?.any { it.value.cardNumber == "4242" && it.value.expiryDate?.year == newYear } == true &&
                !list.hasPendingAdapterUpdates() && !list.isLayoutRequested
        }
        card()!!.findViewById<View>(R.id.payment_card_container).performClick()
        val review = review(options)
        val checkout = ViewModelProvider(review)[CheckoutViewModel::class.java]
        starter.settleUntil { checkout.viewState.value?.isValid == true }
        val texts = ProgramStarter.Screen(review).texts
        assertTrue(texts.toString(), texts.any { it.startsWith("Visa") && it.endsWith("4242") })
    }

    @Test
    fun `the review's substitution preference is changed on its form, which returns to the review with the choice`() {
        val review = review()
        val card = generateSequence(review.findViewById<View>(R.id.substitution_preference_description)) { it.parent as? View }
            .first { it is ListCardView }
        card.all().first { (it as? TextView)?.text?.toString() == app.getString(R.string.edit_checkout_requirement) }.performClick()
        val form = starter.next(review, SubstitutionPreferenceFormActivity::class.java)
        val list = form.findViewById<RecyclerView>(R.id.recycler_view)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title_text) }
        starter.settleUntil { rows().size == 3 }
        val save = form.findViewById<Button>(R.id.save_button)
        (rows().single { it.text == "Allow Substitutions" }.parent as View).performClick()
        starter.settleUntil { save.isEnabled }
        save.performClick()

        val again = starter.next(form, CheckoutActivity::class.java)
        val checkout = ViewModelProvider(again)[CheckoutViewModel::class.java]
        starter.settleUntil { checkout.viewState.value?.substitutionPreference?.code == "Allow Substitutions" }
    }

    @Test
    fun `the review's edit items steps a line up and removes it from the cart`() {
        val review = review()
        val card = generateSequence(review.findViewById<View>(R.id.cart_item_1)) { it.parent as? View }.first { it is ListCardView }
        card.all().first { (it as? TextView)?.text?.toString() == app.getString(R.string.edit_checkout_requirement) }.performClick()
        val screen = starter.next(review, EditCartActivity::class.java)
        val api = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
        val token = BearerToken(backend.state.issueUserToken(account))
        fun serverCart() = api.getCart(token, "current", 7, false, false).blockingGet().body()!!.entries.map { it.product.code to it.quantity }
        val lines = screen.findViewById<RecyclerView>(R.id.edit_cart_products_list)
        fun firstLine() = lines.findViewHolderForAdapterPosition(0)?.itemView
        starter.settleUntil { firstLine() != null }
        assertEquals("Bananas", firstLine()!!.findViewById<TextView>(R.id.product_name).text.toString())

        firstLine()!!.findViewById<View>(R.id.stepper_increase_btn).performClick()
        // The stepper gathers taps for 400 ms (StepperView.DEBOUNCE_MS) before it reports the step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        starter.settleUntil { serverCart() == listOf("4011" to 3L) }

        firstLine()!!.findViewById<View>(R.id.ellipsis_action_button).performClick()
        starter.settleUntil { screen.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")!!.requireView().findViewById<View>(R.id.row1).performClick()
        starter.settleUntil { serverCart().isEmpty() }
    }

    @Test
    fun `a time that lapses before the order is placed gets the code's message and leads back to the times`() {
        val review = review()
        val placeOrder = review.findViewById<Button>(R.id.place_order_button)
        starter.settleUntil { placeOrder.text.toString() == "Place order $1.18" }
        // Place order reads the screen's posted state, which comes after the button's text: a tap before it is valid asks
        // for the missing details.
        val checkout = ViewModelProvider(review)[CheckoutViewModel::class.java]
        starter.settleUntil { checkout.viewState.value?.isValid == true }
        backend.state.clock = Clock.offset(Clock.systemUTC(), Duration.ofDays(3))

        placeOrder.performClick()
        val retry = review.findViewById<Button>(R.id.progress_retry_button)
        runCatching { starter.settleUntil { retry.visibility == View.VISIBLE && retry.text.toString() == app.getString(R.string.time_slot_error_button_text) } }
            .onFailure { throw AssertionError("retry ${retry.visibility} '${retry.text}', orders ${account.placedOrders}\n${ProgramStarter.Screen(review)}", it) }
        assertTrue(ProgramStarter.Screen(review).texts.toString(), app.getString(R.string.time_slot_error_title) in ProgramStarter.Screen(review).texts)
        retry.performClick()
        assertEquals(FulfillmentSlotsActivity::class.java.name, shadowOf(review).nextStartedActivity.component!!.className)
        assertTrue(account.placedOrders.isEmpty())
    }
}
