package com.selrinex.mobile.selrinex.activity.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivity
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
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

/** The cart screen as the program opens it (the home's cart button): the shopper's line, its stepper and options (remove, note), checkout, and the promo code field. */
@RunWith(RobolectricTestRunner::class)
class CartScreenJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private val api = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())

    @Before
    fun onTheInternet() {
        setOnline(context)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `the cart screen shows the shopper's line, its stepper changes the quantity and its options remove it`() {
        val account = backend.state.createAccount("cary@example.com", "Secret123", "Cary", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()
        fun serverQuantity() = api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!
            .entries.single().quantity

        val screen = starter.cartFromHome()
        val lines = screen.findViewById<RecyclerView>(R.id.products_list)
        fun firstLine() = lines.findViewHolderForAdapterPosition(0)?.itemView
        starter.settleUntil { firstLine() != null }
        assertEquals("Bananas", firstLine()!!.findViewById<TextView>(R.id.product_name).text.toString())

        firstLine()!!.findViewById<android.view.View>(R.id.stepper_increase_btn).performClick()
        // The stepper gathers taps for 400 ms (StepperView.DEBOUNCE_MS) before it reports the step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        starter.settleUntil { serverQuantity() == 3L }
        assertEquals(3L, serverQuantity())

        // The line's options sheet: its first row removes the line.
        lineOptions(screen, firstLine()!!).findViewById<android.view.View>(R.id.row1).performClick()
        starter.settleUntil { api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.entries.isEmpty() }
    }

    /** The options sheet of the cart's [line], opened from its ellipsis button. */
    private fun lineOptions(screen: CartActivity, line: android.view.View): android.view.View {
        line.findViewById<android.view.View>(R.id.ellipsis_action_button).performClick()
        starter.settleUntil { screen.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("cart_bottom_sheet_tag")!!.requireView()
    }

    @Test
    fun `a note written from a line's options is kept on the cart line`() {
        val account = backend.state.createAccount("cary@example.com", "Secret123", "Cary", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()

        val screen = starter.cartFromHome()
        val lines = screen.findViewById<RecyclerView>(R.id.products_list)
        starter.settleUntil { lines.findViewHolderForAdapterPosition(0) != null }
        lineOptions(screen, lines.findViewHolderForAdapterPosition(0)!!.itemView).findViewById<android.view.View>(R.id.row3).performClick()
        val note = starter.next(screen, EntryNoteActivity::class.java)
        note.findViewById<android.widget.EditText>(R.id.note_edit_text).setText("Ripe ones, please")
        note.findViewById<android.view.View>(R.id.save_button).performClick()
        starter.settleUntil { note.isFinishing }
        assertEquals("Ripe ones, please",
            api.getCart(BearerToken(token), "current", 7, false, false).blockingGet().body()!!.entries.single().substitutionNotes)
    }

    @Test
    fun `checkout from a pickup cart holds its special buys and opens the time slots`() {
        val account = backend.state.createAccount("cary@example.com", "Secret123", "Cary", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("4011"))))).blockingGet()

        val screen = starter.cartFromHome()
        starter.checkout(screen)
        starter.settleUntil { screen.isFinishing }
        assertEquals(com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun `an unknown promo code gets the code's own message, a known one takes its amount off the cart's total`() {
        val account = backend.state.createAccount("cary@example.com", "Secret123", "Cary", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        api.submitBatch(BearerToken(token), "current", 7,
            BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(2.0, ProductIdentity("70882"))))).blockingGet()

        val screen = starter.cartFromHome()
        val total = screen.findViewById<TextView>(R.id.price_value_estimated_total)
        starter.settleUntil { total.text.toString() == "$6.98" }
        val layout = screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.promo_code_layout)
        val field = screen.findViewById<android.widget.EditText>(R.id.promo_code_input)
        // The field's end icon applies the typed code; it is armed while the field has the focus.
        fun apply(code: String) {
            field.requestFocus()
            field.setText(code)
            // The typed code reaches the cart's state in the background; the icon applies it once re-armed for it.
            starter.settleUntil { layout.endIconContentDescription?.toString() == context.getString(R.string.apply_promo_code) }
            layout.findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        }

        apply("BOGUS")
        starter.settleUntil { layout.error != null }
        assertEquals("Promo code is invalid or expired.", layout.error.toString())

        apply("FRESH1")
        starter.settleUntil { total.text.toString() == "$5.98" && layout.error == null }
        assertEquals("$5.98", total.text.toString())
        assertEquals(null, layout.error)
    }
}
