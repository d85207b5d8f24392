package com.selrinex.mobile.selrinex.activity.settings.billing

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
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
 * The payment cards from the program's start (launcher -> home's account menu -> payment options: BillingListActivity ->
 * BillingDetailsActivity) against the stand-in backend's payments area: a card is added from the empty list and
 * listed, updated from its row, then deleted; a card the server refuses (expired) shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsScreenJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signIn() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        backend.state.createAccount("pat@example.com", "Secret-123", "Pat", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "pat@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settleUntil { shadowOf(login).peekNextStartedActivity() != null }
    }

    @After
    fun stop() = backend.close()

    /** The account menu from the launcher's home (its account button). */
    private fun accountMenu(): SettingsManageAccountActivity {
        val home = starter.startFromLauncher().activity
        home.findViewById<View>(R.id.account_button).performClick()
        return starter.next(home, SettingsManageAccountActivity::class.java)
    }

    /** The menu's payment options: the card list, once loaded with [cards] cards (the add-card row after them). */
    private fun cards(menu: Activity, cards: Int): BillingListActivity {
        val item = menu.findViewById<View>(R.id.payment_item)
        starter.settleUntil { item.isShown }
        item.performClick()
        val list = starter.next(menu, BillingListActivity::class.java)
        if (cards == 0) {
            starter.settleUntil { (list.findViewById<View>(R.id.add_billing_button).parent as View).visibility == View.VISIBLE }
        } else {
            val rows = list.findViewById<RecyclerView>(R.id.user_has_billing)
            starter.settleUntil { rows.adapter!!.itemCount == cards + 1 }
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
        }
        return list
    }

    /** The card form opened from the empty card list's add button. */
    private fun openNewCard(menu: Activity): BillingDetailsActivity {
        val list = cards(menu, 0)
        list.findViewById<View>(R.id.add_billing_button).performClick()
        val details = starter.next(list, BillingDetailsActivity::class.java)
        starter.settle()
        return details
    }

    /** The card form of the list's first card. */
    private fun openFirstCard(list: BillingListActivity): BillingDetailsActivity {
        list.findViewById<View>(R.id.details_button).performClick()
        val details = starter.next(list, BillingDetailsActivity::class.java)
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
    fun `a card added from the account menu's empty card list is saved and listed, updated from its row, then deleted`() {
        val menu = accountMenu()
        val details = openNewCard(menu)
        fillAndSave(details, YearMonth.now().plusYears(2))
        starter.settleUntil { details.isFinishing }

        // Back on the menu, payment options list the card.
        val list = cards(menu, 1)
        assertTrue(list.findViewById<TextView>(R.id.card_type).text.contains("5454"))

        // Opened from its row, the card takes a new expiry date.
        val edit = openFirstCard(list)
        val later = YearMonth.now().plusYears(3)
        edit.findViewById<EditText>(R.id.expiration_year_dropdown).setText(later.year.toString())
        starter.settle()
        edit.findViewById<View>(R.id.add_update_new_card).performClick()
        starter.settleUntil { edit.isFinishing }
        val again = cards(menu, 1)
        assertTrue(again.findViewById<TextView>(R.id.expiration).text.contains(later.year.toString()))

        // Deleted from its form once confirmed, the card leaves the account: the list is empty again.
        val delete = openFirstCard(again)
        delete.findViewById<View>(R.id.delete_card_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.settleUntil { delete.isFinishing }
        cards(menu, 0)
    }

    @Test
    fun `a card the server refuses shows the server's message and stays in the form`() {
        val details = openNewCard(accountMenu())
        fillAndSave(details, YearMonth.now().minusMonths(1))
        // The server's message in a dialog over the form (the home's notification prompt may show beneath it).
        starter.settleUntil {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "the card has expired" }
        }
        assertFalse(details.isFinishing)
    }
}
