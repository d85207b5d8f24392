package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity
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
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The checkout's contact information form refuses a wrong email and moves a complete contact on to the payment step
 * (the substitution preference form: PlaceOrderJobTest, from the review).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFormsScreenTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signedInWithCart() {
        setOnline(context)
        val account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient()).submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
    }

    @After
    fun stop() = backend.close()

    /** Lets the form's first state fill its fields (it does so once). */
    private fun settle() {
        val until = System.currentTimeMillis() + 500
        starter.settleUntil { System.currentTimeMillis() > until }
    }

    @Test
    fun `the contact form names a wrong email and moves a complete contact on to the payment step`() {
        val screen = Robolectric.buildActivity(ContactInformationFormActivity::class.java,
            ContactInformationFormActivity.createIntent(context)).setup().get()
        settle()
        val email = screen.findViewById<EditText>(R.id.email_address_editText)
        email.setText("sam@example")
        screen.findViewById<EditText>(R.id.phone_number_edittext).setText("3135550100")
        screen.findViewById<CheckBox>(R.id.terms_checkbox).performClick()
        val continueButton = screen.findViewById<Button>(R.id.primary_action_button)
        continueButton.performClick()
        val emailLayout = screen.findViewById<TextInputLayout>(R.id.email_address_input_layout)
        starter.settleUntil { emailLayout.error != null }
        assertEquals(context.getString(R.string.contact_information_form_email_address_error_text), emailLayout.error)

        email.setText("sam@example.com")
        continueButton.performClick()
        starter.settleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(CheckoutPaymentHostActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
