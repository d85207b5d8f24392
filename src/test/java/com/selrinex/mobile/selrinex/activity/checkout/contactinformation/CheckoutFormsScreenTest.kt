package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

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
import com.selrinex.mobile.digitalshopping.api.common.model.location.Country
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.Region
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.cartFromHome
import com.selrinex.mobile.selrinex.activity.cart.checkout
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The checkout's contact information form, as a delivery cart's checkout opens it from the home's cart, refuses a wrong email and moves a complete contact on to the payment step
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
        val cart = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
        cart.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
        cart.setDelivery(BearerToken(token), "current", DeliveryAddress(line1 = "12 Main St", town = "Grand Rapids",
            region = Region("US-MI"), postalCode = "49503", country = Country("US")), 7, false).blockingGet()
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
        // A delivery cart's checkout: the home's cart, its checkout and a free time lead to the contact form.
        val cart = starter.cartFromHome()
        starter.checkout(cart)
        val slots = starter.next(cart)
        val times = slots.findViewById<RecyclerView>(R.id.summary_list)
        fun rows() = (0 until times.childCount).mapNotNull { times.getChildAt(it).findViewById<TextView>(R.id.time_slot_tv) }
        starter.settleUntil { rows().size == 3 }
        (rows()[0].parent as android.view.View).performClick()
        val next = slots.findViewById<Button>(R.id.continue_button)
        starter.settleUntil { next.isEnabled }
        next.performClick()
        val screen = starter.next(slots, ContactInformationFormActivity::class.java)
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
