package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.digitalshopping.api.cart.CartModule
import com.selrinex.mobile.digitalshopping.api.cart.model.BatchEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.MultiEntryUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity
import com.selrinex.mobile.digitalshopping.api.common.model.location.Country
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.Region
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivity
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.models.account.AccountAddress
import okhttp3.OkHttpClient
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
 * The saved addresses from the program's start (launcher -> home's account menu -> Addresses: AddressesListActivity ->
 * AddressSearchActivity -> AddressDetailsActivity) against the stand-in backend: an address is checked by the address
 * service (POST address/validate), saved to the account, listed, edited and deleted; from the home's order options
 * (a delivery cart's address search) an address is checked for a delivery partner and handed back.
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
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "kim@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settleUntil { shadowOf(login).peekNextStartedActivity() != null }
    }

    /** The account menu from the launcher's home (its account button). */
    private fun accountMenu(): SettingsManageAccountActivity {
        val home = starter.startFromLauncher().activity
        home.findViewById<View>(R.id.account_button).performClick()
        return starter.next(home, SettingsManageAccountActivity::class.java)
    }

    /** The menu's Addresses, with the list loaded. */
    private fun addresses(menu: Activity): AddressesListActivity {
        val item = menu.findViewById<View>(R.id.addresses_item)
        starter.settleUntil { item.isShown }
        item.performClick()
        val list = starter.next(menu, AddressesListActivity::class.java)
        starter.settleUntil {
            list.findViewById<View>(R.id.user_has_no_addresses).visibility == View.VISIBLE ||
                list.findViewById<View>(R.id.user_has_addresses).visibility == View.VISIBLE
        }
        return list
    }

    /** The list's rows, laid out. */
    private fun rows(list: AddressesListActivity): RecyclerView =
        list.findViewById<RecyclerView>(R.id.user_has_addresses).apply {
            measure(0, 0)
            layout(0, 0, 1080, 1920)
        }

    /** The address screen opened from an empty list's add button, through the search step. */
    private fun openNewAddress(list: AddressesListActivity): AddressDetailsActivity {
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.user_has_no_addresses).visibility)
        list.findViewById<View>(R.id.action_button).performClick()
        val search = starter.next(list, AddressSearchActivity::class.java)
        search.findViewById<View>(R.id.address_search_manual_entry).performClick()
        val details = starter.next(search, AddressDetailsActivity::class.java)
        starter.settle()
        return details
    }

    /** The address screen of the list's first row (its Edit). */
    private fun openFirstRow(list: AddressesListActivity): AddressDetailsActivity {
        rows(list)
        ArrayList<View>().also { list.window.decorView.findViewsWithText(it, app.getString(R.string.address_edit_button), View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        val details = starter.next(list, AddressDetailsActivity::class.java)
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
    fun `an address added from the account menu's empty list is checked, saved and listed, edited from its row, then deleted`() {
        signIn()
        val menu = accountMenu()
        val details = openNewAddress(addresses(menu))
        fill(details, "48083")
        details.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settleUntil { details.isFinishing }

        // Back on the menu, Addresses lists the saved address, then the add-address card.
        val list = addresses(menu)
        // The empty panel also shows before the load (and for a moment as it ends); the list shows once it is in.
        starter.settleUntil { list.findViewById<View>(R.id.user_has_addresses).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.user_has_addresses).visibility)
        assertEquals(2, rows(list).adapter!!.itemCount)
        assertTrue(list.findViewById<TextView>(R.id.address_text).text.contains("12 Main St"))

        // Edited from its row, the address is saved in place.
        val edit = openFirstRow(list)
        val line = edit.findViewById<EditText>(R.id.address_address_line_one_input_field)
        assertEquals("12 Main St", line.text.toString())
        line.setText("40 Elm St")
        edit.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settleUntil { edit.isFinishing }
        val again = addresses(menu)
        starter.settleUntil { again.findViewById<View>(R.id.user_has_addresses).visibility == View.VISIBLE }
        assertEquals(2, rows(again).adapter!!.itemCount)
        assertTrue(again.findViewById<TextView>(R.id.address_text).text.contains("40 Elm St"))

        // Deleted from its screen once confirmed, the address leaves the account: the list is empty again.
        val delete = openFirstRow(again)
        delete.findViewById<View>(R.id.delete_address_button).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.settleUntil { delete.isFinishing }
        val empty = addresses(menu)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.user_has_no_addresses).visibility)
    }

    @Test
    fun `a malformed ZIP code shows the form's message and saves nothing`() {
        signIn()
        val details = openNewAddress(addresses(accountMenu()))
        fill(details, "4808")
        details.findViewById<View>(R.id.save_address_details_button).performClick()
        starter.settle()

        assertFalse(details.isFinishing)
        assertEquals(app.getString(R.string.error_message_invalid_zip_code_popup), details.findViewById<TextInputLayout>(R.id.address_zip_code_section).error)
    }

    @Test
    fun `from order options an address needs a delivery partner, and is handed back without being saved`() {
        signIn()
        // The shopper's cart goes by delivery (from the Grand Avenue store) to an address in Troy.
        val account = backend.state.findAccount("kim@example.com")!!
        val cart = CartModule.provideCartApi(BackendSettings.serviceUrl("cart"), OkHttpClient())
        val token = BearerToken(backend.state.issueUserToken(account))
        cart.submitBatch(token, "current", 17, BatchEntryUpdateRequest(listOf(MultiEntryUpdateRequest(1.0, ProductIdentity("4011"))))).blockingGet()
        cart.setDelivery(token, "current", DeliveryAddress(firstName = "Kim", lastName = "Shopper", line1 = "1 Main St", town = "Troy",
            region = Region("US-MI", "MI"), postalCode = "48083", country = Country("US")), 17, true).blockingGet()

        // The home's fulfillment bar opens order options; their address search leads to the address form.
        val home = starter.startFromLauncher().activity
        val bar = home.findViewById<View>(R.id.header_layout)
        starter.settleUntil { bar.isShown }
        bar.performClick()
        val options = starter.next(home, OrderOptionsActivity::class.java)
        val search = { options.window.decorView.all().firstOrNull { it.id == R.id.detail_text && it.isShown && it.hasOnClickListeners() } }
        starter.settleUntil { search() != null }
        search()!!.performClick()
        val searchScreen = starter.next(options, AddressSearchActivity::class.java)
        searchScreen.findViewById<View>(R.id.address_search_manual_entry).performClick()
        val details = starter.next(searchScreen, AddressDetailsActivity::class.java)
        starter.settle()

        fill(details, "60601")
        details.findViewById<View>(R.id.save_address_details_button).performClick()
        val noPartner = {
            ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.order_options_no_delivery_partner_message)
            }
        }
        starter.settleUntil { noPartner() != null }
        noPartner()!!.dismiss()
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
