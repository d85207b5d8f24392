package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

import androidx.lifecycle.ViewModelProvider
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.digitalshopping.api.checkout.model.ContactInformation
import com.selrinex.mobile.digitalshopping.api.common.model.location.Country
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.Region
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel.Action
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel.Event
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewState
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel.ViewModelAction
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel.ViewModelEffect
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
 * The checkout's contact information and substitution preference forms' view models, as the app's component builds
 * them for a screen, on a shopper's cart in the stand-in backend; what they save shows in the checkout review.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFormsJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    private val review = mutableListOf<CheckoutViewState>()

    /** A signed-in shopper with a line in the cart (to pickup or delivery), loaded into the checkout (the review shows it). */
    private fun shopperWithCart(delivery: Boolean = false): SearchProductActivity {
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        val cart = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
        cart.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
        if (delivery) {
            cart.setDelivery(BearerToken(token), "current", DeliveryAddress(line1 = "12 Main St", town = "Grand Rapids",
                region = Region("US-MI"), postalCode = "49503", country = Country("US")), 7, false).blockingGet()
        }
        val screen = Robolectric.buildActivity(SearchProductActivity::class.java, SearchProductActivity.createIntent(context, "milk"))
            .setup().get()
        ViewModelProvider(screen)[CheckoutViewModel::class.java].viewState.observe(screen) { review += it }
        starter.settleUntil { review.lastOrNull()?.cartItems?.totalCartItems?.isNotEmpty() == true }
        return screen
    }

    /** The app's one checkout (the component keeps it to itself). */
    private fun checkout() = AppComponent::class.java.getDeclaredField("checkout").apply { isAccessible = true }
        .get((context as Selrinex).generatedComponent()).let { (it as javax.inject.Provider<*>).get() as CheckoutFlowRepository }

    private class Form(screen: SearchProductActivity, key: String, isEditMode: Boolean) {
        val viewModel = ViewModelProvider(screen)[key, ContactInformationFormViewModel::class.java]
        val states = mutableListOf<ContactInformationViewState>()
        val events = mutableListOf<Event>()

        init {
            viewModel.viewState.observe(screen) { states += it }
            viewModel.events.observe(screen) { events += it }
            viewModel.dispatch(Action.Initialize(isEditMode))
        }

        fun type(email: String, phone: String) {
            viewModel.dispatch(Action.EmailAddressChanged(email, isAgreedToTerms = true))
            viewModel.dispatch(Action.PhoneNumberChanged(phone, isAgreedToTerms = true))
            viewModel.dispatch(Action.ContinueClicked)
        }
    }

    @Test
    fun `contact information is refused for its first wrong field, and a complete one is the delivery's`() {
        val screen = shopperWithCart(delivery = true)
        val form = Form(screen, "first", isEditMode = false)
        starter.settleUntil { form.states.lastOrNull()?.isLoading == false }

        form.type("sam@example", "(313) 555-0100")
        starter.settleUntil { form.events.isNotEmpty() }
        assertEquals(ContactInformationFormViewModel.FocusTarget.EMAIL_ADDRESS, (form.events.single() as Event.ShowFieldErrors).target)

        form.type("sam@example.com", "(313) 555-0100")
        starter.settleUntil { form.events.size == 2 }
        assertEquals(Event.ContinueRequested, form.events.last())
        form.viewModel.dispatch(Action.SaveContactInformation(ContactInformation("sam@example.com", "(313) 555-0100")))
        starter.settleUntil { form.events.size == 3 }
        assertEquals(Event.NavigateNext, form.events.last())

        starter.settleUntil { review.last().contactInformation?.emailAddress == "sam@example.com" }
        assertEquals("(313) 555-0100", review.last().contactInformation?.phoneNumber)
    }

    @Test
    fun `editing the contact information asks before a new phone number is sent, and not for the same one`() {
        val screen = shopperWithCart()
        val first = Form(screen, "first", isEditMode = false)
        first.type("sam@example.com", "(313) 555-0100")
        starter.settleUntil { first.events.isNotEmpty() }
        first.viewModel.dispatch(Action.SaveContactInformation(ContactInformation("sam@example.com", "(313) 555-0100")))
        // NavigateNext comes at once, the checkout takes the contact in the background, and the edit form reads the
        // checkout once: wait until the checkout holds it (a pickup's review does not show it).
        starter.settleUntil { first.events.size == 2 && checkout().checkoutState.blockingFirst().contactInformation.value?.phoneNumber == "(313) 555-0100" }

        val edit = Form(screen, "edit", isEditMode = true)
        starter.settleUntil { edit.states.lastOrNull()?.emailAddress?.value == "sam@example.com" }
        edit.type("sam@example.com", "(313) 555-0199")
        starter.settleUntil { edit.events.isNotEmpty() }
        assertEquals(Event.ShowUpdateDialog, edit.events.last())

        edit.type("sam@example.com", "3135550100")
        starter.settleUntil { edit.events.size == 2 }
        assertEquals(Event.SubmitRequested, edit.events.last())
    }

    @Test
    fun `the substitution choices the service offers are listed, and the chosen one is the checkout's`() {
        val screen = shopperWithCart()
        val form = ViewModelProvider(screen)[SubstitutionPreferenceFormViewModel::class.java]
        val states = mutableListOf<SubstitutionPreferenceFormViewModel.ViewState>()
        form.viewState.observe(screen) { states += it }
        val effects = mutableListOf<ViewModelEffect>()
        form.effect.observe(screen) { effects += it }
        screen.lifecycle.addObserver(form)
        starter.settleUntil { states.lastOrNull()?.loading == false }
        val choices = states.last().substitutionPreferenceList
        assertEquals(listOf("No Substitutions", "Allow Substitutions", "Contact Me"), choices.map { it.title() })

        form.dispatch(ViewModelAction.SetSubstitutionPreference(choices[1]))
        form.dispatch(ViewModelAction.CompleteSetup)
        starter.settleUntil { effects.isNotEmpty() }
        assertEquals(ViewModelEffect.CompleteSetup, effects.single())

        starter.settleUntil { review.last().substitutionPreference.code == "Allow Substitutions" }
    }
}
