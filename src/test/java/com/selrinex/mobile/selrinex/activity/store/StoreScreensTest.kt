package com.selrinex.mobile.selrinex.activity.store

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.FindActivity
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.orders.OrdersActivity
import com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.annotation.Config
import standin.backend.BackendState
import standin.backend.StandInBackend

/**
 * The store screens from the program's start against the stand-in backend's store information: the home store's
 * picker from the drawer's Settings, its details and the store finder; a store's details from an order's detail made
 * the shopper's store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a screen tall enough for the order history to lay out its orders
class StoreScreensTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private lateinit var account: BackendState.Account

    @Before
    fun signIn() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        account = backend.state.createAccount("sam@example.com", "Secret123", "Sam", "Shopper").apply { pastOrders = true }
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(context, "sam@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // signed in (the token saved) once the login opens the home
        starter.settleUntil { shadowOf(login).peekNextStartedActivity() != null }
    }

    @After
    fun stop() = backend.close()

    /** What the accounts service answers on the path for the shopper (a body put when given). */
    private fun accounts(path: String, put: String? = null): JsonObject {
        val request = Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve(path)!!)
            .header("Authorization", "Bearer ${backend.state.issueUserToken(account)}")
            .apply { put?.let { put(it.toRequestBody("application/json".toMediaType())) } }.build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun Activity.views() = window.decorView.all()

    @Test
    fun `the home store from the drawer's Settings opens the picker at the shopper's store, whose details open the store finder`() {
        // The shopper's store, Riverside, on the account and on the device.
        accounts("accounts/store", """{"accountId":"${account.id}","storeId":29}""")
        StoreManager(context).setStore(ShopMode.HOME, 29, "Riverside", "49002")
        val settings = starter.openDrawerDestination(starter.startFromLauncher(), "Settings").activity
        assertTrue(settings is SettingsGeneralActivity)
        val change = settings.findViewById<View>(R.id.second_action_button)
        starter.settleUntil { change.isShown }
        change.performClick()

        val picker = starter.next(settings)
        assertTrue(picker is StoreSelectionActivity)
        assertEquals(context.getString(R.string.choose_store_title), picker.findViewById<TextView>(R.id.app_bar_title).text.toString())
        // the host has no Play services: no map and no location, the store is found by its number
        starter.settleUntil { picker.findViewById<TextView>(R.id.title_text)?.text.toString() == "Riverside" }

        (picker.findViewById<TextView>(R.id.title_text).parent.parent as View).performClick()
        val detail = starter.next(picker)
        assertTrue(detail is StoreDetailActivity)
        starter.settleUntil { detail.findViewById<TextView>(R.id.store_name_text)?.text.toString() == "Riverside" }
        assertEquals("2500 River Rd, Springfield, MI 49002", detail.findViewById<TextView>(R.id.store_address_text).text.toString())

        // The home store's details offer the store finder, which opens at the shopper's store.
        val find = detail.findViewById<Button>(R.id.select_store_button)
        assertEquals(context.getString(R.string.store_details_find_a_store), find.text.toString())
        find.performClick()
        val finder = starter.next(detail)
        assertTrue(finder is FindActivity)
        starter.settleUntil { finder.findViewById<TextView>(R.id.title_text)?.text.toString() == "Riverside" }
    }

    @Test
    fun `a store opened from an order's detail is made the shopper's store on the account and on the device`() {
        val history = starter.openDrawerDestination(starter.startFromLauncher(), "Orders").activity
        assertTrue(history is OrdersActivity)
        starter.settleUntil { history.views().any { it.id == R.id.tv_order_status && (it as TextView).text == "Pickup completed" } }
        val row = history.views().first { it.id == R.id.tv_order_status && (it as TextView).text == "Pickup completed" }.parent as View
        row.all().first { it.id == R.id.action_button }.performClick()
        val order = starter.next(history)
        val directions = { order.views().firstOrNull { (it as? TextView)?.text == context.getString(R.string.directions) && it.isShown } }
        starter.settleUntil { directions() != null }
        directions()!!.performClick()

        val detail = starter.next(order)
        assertTrue(detail is StoreDetailActivity)
        starter.settleUntil { detail.findViewById<TextView>(R.id.store_name_text)?.text.toString() == "Riverside" }
        val select = detail.findViewById<Button>(R.id.select_store_button)
        assertEquals(context.getString(R.string.store_details_make_this_your_store), select.text.toString())
        select.performClick()
        starter.settleUntil { detail.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(29, StoreManager(context).preferredStoreId)
        assertEquals(29, accounts("accounts/${account.id}")["storeId"].asInt)
    }
}
