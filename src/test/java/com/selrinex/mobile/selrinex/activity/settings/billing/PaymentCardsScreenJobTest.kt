package com.selrinex.mobile.selrinex.activity.settings.billing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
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
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.YearMonth
import standin.backend.StandInBackend

/**
 * The payment cards from the account settings (SettingsManageAccountActivity's payment row -> BillingListActivity ->
 * BillingDetailsActivity) against the stand-in backend's payments area: a card is added from the empty list and
 * listed, then updated from its row; a card the server refuses (expired) shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsScreenJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signIn() {
        setOnline(app)
        backend.state.createAccount("pat@example.com", "Secret-123", "Pat", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "pat@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settle()
    }

    @After
    fun stop() = backend.close()

    /** The card form opened from the account settings' payment row and the empty card list's add button. */
    private fun openNewCard(): BillingDetailsActivity {
        val settings = Robolectric.buildActivity(SettingsManageAccountActivity::class.java).setup().get()
        starter.settle()
        settings.findViewById<View>(R.id.payment_item).performClick()
        val list = Robolectric.buildActivity(BillingListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val add = list.findViewById<View>(R.id.add_billing_button)
        starter.settleUntil { (add.parent as View).visibility == View.VISIBLE }
        add.performClick()
        val details = Robolectric.buildActivity(BillingDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        starter.settle()
        return details
    }

    private fun fillAndSave(details: BillingDetailsActivity, expiry: YearMonth) {
        mapOf(
            R.id.first_name_edittext to "Pat",
            R.id.last_name_edittext to "Shopper",
            R.id.card_number_editText to "5454545454545454",
            R.id.expiration_month_dropdown to "%02d".format(expiry.monthValue),
            R.id.expiration_year_dropdown to expiry.year.toString(),
            R.id.address_address_line_one_input_field to "1 Main St",
            R.id.address_city_input_field to "Grand Rapids",
            R.id.address_state_input_field to "MI",
            R.id.address_zip_code_input_field to "49503",
        ).forEach { (id, text) -> details.findViewById<EditText>(id).setText(text) }
        starter.settle()
        val save = details.findViewById<View>(R.id.add_update_new_card)
        assertTrue(save.isEnabled)
        save.performClick()
    }

    @Test
    fun `a card added from the account settings' empty card list is saved and listed, and updated from its row`() {
        val details = openNewCard()
        fillAndSave(details, YearMonth.now().plusYears(2))
        starter.settleUntil { details.isFinishing }

        val list = Robolectric.buildActivity(BillingListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.user_has_billing)
        starter.settleUntil { rows.adapter!!.itemCount == 2 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertTrue(list.findViewById<TextView>(R.id.card_type).text.contains("5454"))

        // Opened from its row, the card takes a new expiry date.
        list.findViewById<View>(R.id.details_button).performClick()
        val edit = Robolectric.buildActivity(BillingDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        starter.settle()
        val later = YearMonth.now().plusYears(3)
        edit.findViewById<EditText>(R.id.expiration_year_dropdown).setText(later.year.toString())
        starter.settle()
        edit.findViewById<View>(R.id.add_update_new_card).performClick()
        starter.settleUntil { edit.isFinishing }
        val again = Robolectric.buildActivity(BillingListActivity::class.java).setup().get()
        val rowsAgain = again.findViewById<RecyclerView>(R.id.user_has_billing)
        starter.settleUntil { rowsAgain.adapter!!.itemCount == 2 }
        rowsAgain.measure(0, 0)
        rowsAgain.layout(0, 0, 1080, 1920)
        assertTrue(again.findViewById<TextView>(R.id.expiration).text.contains(later.year.toString()))
    }

    @Test
    fun `a card the server refuses shows the server's message and stays in the form`() {
        val details = openNewCard()
        fillAndSave(details, YearMonth.now().minusMonths(1))
        starter.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertFalse(details.isFinishing)
        assertEquals("the card has expired", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
