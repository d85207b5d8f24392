package com.selrinex.mobile.selrinex.activity.settings

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendState
import standin.backend.StandInBackend

/** The account settings (SettingsGeneralActivity) from the drawer against the stand-in backend: the account, its password, email and pickup vehicle are loaded, edited and saved. */
@RunWith(RobolectricTestRunner::class)
class SettingsGeneralJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    private fun signIn(): BackendState.Account {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "kim@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settleUntil { shadowOf(login).peekNextStartedActivity() != null }
        return account
    }

    /** The settings screen from the drawer, once the account has loaded into it. */
    private fun open(): SettingsGeneralActivity {
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Settings").activity as SettingsGeneralActivity
        starter.settleUntil { screen.findViewById<EditText>(R.id.third_edit_text).text.toString() == "Kim" }
        return screen
    }

    private fun save(screen: SettingsGeneralActivity) {
        screen.findViewById<EditText>(R.id.fifth_edit_text).setText("49503") // the form asks for a ZIP code; this account has none
        screen.findViewById<View>(R.id.fifteenth_button).performClick()
        starter.settleUntil { screen.isFinishing }
    }

    @Test
    fun `the signed-in shopper's name is loaded, changed and saved to the account`() {
        val account = signIn()
        val screen = open()
        val firstName = screen.findViewById<EditText>(R.id.third_edit_text)
        assertEquals("kim@example.com", screen.findViewById<EditText>(R.id.second_edit_text).text.toString())

        firstName.setText("Kimberly")
        save(screen)
        assertEquals("Kimberly", account.firstName)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `a new password set in the account settings is the account's password`() {
        val account = signIn()
        val screen = open()
        screen.findViewById<View>(R.id.first_action_button).performClick()
        screen.findViewById<EditText>(R.id.confirm_input_layout).setText("Newer-Secret-456")
        screen.findViewById<EditText>(R.id.password_edit_text).setText("Newer-Secret-456")
        screen.findViewById<View>(R.id.fifteenth_button).performClick()
        assertEquals(app.getString(R.string.error_message_password_contains_invalid_characters), screen.findViewById<TextView>(R.id.promo).text.toString())
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(R.id.confirm_input_layout).setText("Newer456")
        screen.findViewById<EditText>(R.id.password_edit_text).setText("Newer456")
        save(screen)
        assertEquals("Newer456", account.password)
    }

    @Test
    fun `a new email typed twice in the account settings becomes the account's email`() {
        val account = signIn()
        val screen = open()
        screen.findViewById<EditText>(R.id.second_edit_text).setText("kimberly@example.com")
        screen.findViewById<EditText>(R.id.first_edit_text).setText("kimberly@example.com")
        save(screen)
        assertEquals(account, backend.state.findAccount("kimberly@example.com"))
    }

    @Test
    fun `the account's store is kept as the home store once the settings load`() {
        val account = signIn()
        OkHttpClient().newCall(Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts/store")!!)
            .header("Authorization", "Bearer ${backend.state.issueUserToken(account)}")
            .put("""{"accountId":"${account.id}","storeId":29}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        open()
        starter.settleUntil { StoreManager(app).getStoreName(ShopMode.HOME) == "Riverside" }
    }

    @Test
    fun `a pickup vehicle typed in the settings is saved and loads back, and emptied it is removed`() {
        val account = signIn()
        fun vehicle() = OkHttpClient().newCall(Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts/${account.id}/vehicle")!!)
            .header("Authorization", "Bearer ${backend.state.issueUserToken(account)}").build()).execute().use { if (it.isSuccessful) it.body!!.string() else null }

        open().also { it.findViewById<EditText>(R.id.sixth_edit_text).setText("Blue hatchback") }.let(::save)
        assertTrue(vehicle()!!.contains("Blue hatchback"))

        val again = open()
        val description = again.findViewById<EditText>(R.id.sixth_edit_text)
        assertEquals("Blue hatchback", description.text.toString())
        description.setText("")
        save(again)
        assertEquals(null, vehicle())
    }
}
