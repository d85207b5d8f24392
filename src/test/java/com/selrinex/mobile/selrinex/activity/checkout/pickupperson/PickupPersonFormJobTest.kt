package com.selrinex.mobile.selrinex.activity.checkout.pickupperson

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.cartFromHome
import com.selrinex.mobile.selrinex.activity.cart.checkout
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The checkout's pickup person form (the home's cart, its checkout, a time): a field it checks left empty gets its
 * message; its text message terms accepted on their screen; account linking (POST validatephone) checks that the phone
 * can take text messages before the person is the checkout's.
 */
@RunWith(RobolectricTestRunner::class)
class PickupPersonFormJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `a last name left empty and a landline are refused with the form's messages, a complete person goes on to payment`() {
        setOnline(context)
        val account = backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()

        // The home's cart, its checkout and a free time lead to the form.
        val cart = starter.cartFromHome()
        starter.checkout(cart)
        val slots = starter.next(cart)
        val times = slots.findViewById<RecyclerView>(R.id.summary_list)
        fun rows() = (0 until times.childCount).mapNotNull { times.getChildAt(it).findViewById<TextView>(R.id.time_slot_tv) }
        starter.settleUntil { rows().size == 3 }
        (rows()[0].parent as android.view.View).performClick()
        val continueButton = slots.findViewById<Button>(R.id.continue_button)
        starter.settleUntil { continueButton.isEnabled }
        continueButton.performClick()
        val screen = starter.next(slots, PickupPersonFormActivity::class.java)
        val until = System.currentTimeMillis() + 500
        starter.settleUntil { System.currentTimeMillis() > until }
        screen.findViewById<EditText>(R.id.first_name_edittext).setText("Pat")
        screen.findViewById<EditText>(R.id.email_address_editText).setText("pat@example.com")
        val phone = screen.findViewById<EditText>(R.id.phone_number_edittext)
        phone.setText("6165550100")
        // The text message terms open from the form; accepting them ticks the form's box.
        screen.findViewById<android.view.View>(R.id.terms_and_conditions_subtitle).performClick()
        starter.settleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val termsIntent = shadowOf(screen).nextStartedActivity
        assertEquals(TextMessagesTermsAndConditionsActivity::class.java.name, termsIntent.component?.className)
        val terms = Robolectric.buildActivity(TextMessagesTermsAndConditionsActivity::class.java, termsIntent).setup().get()
        terms.findViewById<android.view.View>(R.id.accept_button).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(terms).resultCode)
        shadowOf(screen).receiveResult(termsIntent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
        starter.settleUntil { screen.findViewById<CheckBox>(R.id.terms_checkbox).isChecked }
        screen.findViewById<android.view.View>(R.id.primary_action_button).performClick()
        val lastNameLayout = screen.findViewById<TextInputLayout>(R.id.last_name_input_layout)
        starter.settleUntil { lastNameLayout.error != null }
        assertEquals(context.getString(R.string.pickup_person_form_last_name_required_text), lastNameLayout.error)

        screen.findViewById<EditText>(R.id.last_name_edittext).setText("Shopper")
        screen.findViewById<android.view.View>(R.id.primary_action_button).performClick()
        val phoneLayout = screen.findViewById<TextInputLayout>(R.id.phone_number_input_layout)
        starter.settleUntil { phoneLayout.error != null }
        assertEquals(context.getString(R.string.pickup_person_form_phone_number_error_text), phoneLayout.error)
        assertNull(shadowOf(screen).peekNextStartedActivity())

        phone.setText("3135550100")
        screen.findViewById<android.view.View>(R.id.primary_action_button).performClick()
        starter.settleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(CheckoutPaymentHostActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
