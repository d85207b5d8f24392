package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.models.account.AccountAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/**
 * The saved addresses (AddressesListActivity -> AddressSearchActivity -> AddressDetailsActivity) against the
 * stand-in backend: an address is checked by the address service (POST address/validate), saved to the account
 * and listed.
 */
@RunWith(RobolectricTestRunner::class)
class AddressesJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    private fun signIn() {
        setOnline(app)
        backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "kim@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settle()
    }

    /** The address screen opened from an empty list's add button, through the search step. */
    private fun openNewAddress(): AddressDetailsActivity {
        val list = Robolectric.buildActivity(AddressesListActivity::class.java).setup().get()
        starter.settleUntil { list.findViewById<View>(R.id.user_has_no_addresses).visibility == View.VISIBLE }
        list.findViewById<View>(R.id.action_button).performClick()
        val search = Robolectric.buildActivity(AddressSearchActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        search.findViewById<View>(R.id.address_search_manual_entry).performClick()
        val details = Robolectric.buildActivity(AddressDetailsActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        starter.settle()
        return details
    }

    private fun fill(details: AddressDetailsActivity, zip: String) {
        mapOf(
            R.id.address_first_name_input_field to "Kim",
            R.id.address_field_last_name_input_field to "Shopper",
            R.id.address_address_line_one_input_field to "12 Main St",
            R.id.address_city_input_field to "Troy",
            R.id.address_state_input_field to "MI",
            R.id.address_zip_code_input_field to zip,
        ).forEach { (id, text) -> details.findViewById<EditText>(id).setText(text) }
    }

    @Test
    fun `an address added from the empty list is checked, saved and listed, and edited from its row is saved in place`() {
        signIn()
        val details = openNewAddress()
        fill(details, "48083")
        details.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settleUntil { details.isFinishing }
        assertTrue(details.isFinishing)

        val list = Robolectric.buildActivity(AddressesListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.user_has_addresses)
        starter.settleUntil { rows.visibility == View.VISIBLE }
        // The saved address, then the add-address card.
        assertEquals(2, rows.adapter!!.itemCount)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertTrue(list.findViewById<android.widget.TextView>(R.id.address_text).text.contains("12 Main St"))

        // Edited from its row, the address is saved in place.
        ArrayList<View>().also { list.window.decorView.findViewsWithText(it, app.getString(R.string.address_edit_button), View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        val edit = Robolectric.buildActivity(AddressDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        starter.settle()
        val line = edit.findViewById<EditText>(R.id.address_address_line_one_input_field)
        assertEquals("12 Main St", line.text.toString())
        line.setText("40 Elm St")
        edit.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settleUntil { edit.isFinishing }
        val again = Robolectric.buildActivity(AddressesListActivity::class.java).setup().get()
        val rowsAgain = again.findViewById<RecyclerView>(R.id.user_has_addresses)
        starter.settleUntil { rowsAgain.visibility == View.VISIBLE }
        assertEquals(2, rowsAgain.adapter!!.itemCount)
        rowsAgain.measure(0, 0)
        rowsAgain.layout(0, 0, 1080, 1920)
        assertTrue(again.findViewById<TextView>(R.id.address_text).text.contains("40 Elm St"))
    }

    @Test
    fun `a malformed ZIP code shows the form's message and saves nothing`() {
        signIn()
        val details = openNewAddress()
        fill(details, "4808")
        details.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settle()

        assertFalse(details.isFinishing)
        assertEquals(app.getString(R.string.error_message_invalid_zip_code_popup), details.findViewById<TextInputLayout>(R.id.address_zip_code_section).error)
    }

    @Test
    fun `from order options an address needs a delivery partner, and is handed back without being saved`() {
        signIn()
        val details = Robolectric.buildActivity(AddressDetailsActivity::class.java, AddressDetailsActivity.createIntent(app, null, true, 0))
            .setup().get()
        starter.settle()
        fill(details, "60601")
        details.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.order_options_no_delivery_partner_message), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.dismiss()
        assertFalse(details.isFinishing)

        details.findViewById<EditText>(R.id.address_zip_code_input_field).setText("48083")
        details.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settleUntil { details.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        val result = shadowOf(details).resultIntent
        assertEquals("48083", result.getParcelableExtra<AccountAddress>("com.selrinex.intent.extra.AddressDetailsActivity.EXTRA_DELIVERY_ADDRESS")!!.zipCode)
        assertFalse(result.getBooleanExtra("com.selrinex.intent.extra.AddressDetailsActivity.EXTRA_ADDRESS_SAVED_TO_ACCOUNT_ADDRESSES", true))
    }
}
