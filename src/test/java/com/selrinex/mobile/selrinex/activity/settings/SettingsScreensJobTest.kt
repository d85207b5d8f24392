package com.selrinex.mobile.selrinex.activity.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import standin.backend.BackendState
import standin.backend.StandInBackend

/** The account settings' phone and PIN changes and the help screen, from the launcher through the drawer. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private lateinit var shopper: BackendState.Account

    @Before
    fun legacyHome() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
    }

    @After
    fun stop() = backend.close()

    private fun signIn() {
        shopper = backend.state.findAccount("kim@example.com") ?: backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "kim@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settleUntil { shadowOf(login).peekNextStartedActivity() != null }
    }

    /** The account settings from the drawer, then the screen its button opens. */
    private fun openFromSettings(button: Int): Activity {
        val settings = starter.openDrawerDestination(starter.startFromLauncher(), "Settings").activity
        starter.settleUntil { settings.findViewById<View>(button)?.isShown == true }
        settings.findViewById<View>(button).performClick()
        val next = shadowOf(settings).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
    }

    /** The account as the accounts service answers it for the signed-in shopper. */
    private fun account(): JsonObject {
        val request = Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts/${shopper.id}")!!)
            .header("Authorization", "Bearer ${backend.state.issueUserToken(shopper)}").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun `the loyalty phone is changed from the account settings, numbers that differ are refused with their message`() {
        signIn()
        val screen = openFromSettings(R.id.first_danger_action_button)
        assertTrue(screen is SettingsPhoneChangeActivity)
        screen.findViewById<EditText>(R.id.pin_input).setText("2468")
        val number = screen.findViewById<EditText>(R.id.confirm_phone_input)
        val again = screen.findViewById<EditText>(R.id.phone_input)

        number.setText("6165550142")
        again.setText("6165550143")
        screen.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(app.getString(R.string.settings_unmatched_numbers), again.error?.toString())

        again.setText("6165550142")
        screen.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { screen.isFinishing }
        assertEquals(6165550142L, account()["mPerksPhone"].asLong)
    }

    @Test
    fun `the PIN is changed from the account settings, the current PIN again is refused with its message`() {
        val profile = """{"email":"kim@example.com","password":"Secret-123","firstName":"Kim","phoneNumber":"6165550142","pin":"2468"}"""
        OkHttpClient().newCall(Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts")!!)
            .header("Authorization", "Bearer ${backend.state.issueSystemToken()}")
            .post(profile.toRequestBody("application/json".toMediaType())).build()).execute().close()
        signIn()
        val screen = openFromSettings(R.id.last_danger_action_button)
        assertTrue(screen is SettingsChangePinActivity)
        assertEquals("2468", screen.findViewById<TextView>(R.id.hint_text).text.toString())
        val pin = screen.findViewById<EditText>(R.id.pin_input)

        pin.setText("2468")
        screen.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(app.getString(R.string.settings_pin_is_not_new), pin.error?.toString())

        pin.setText("1357")
        screen.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { screen.isFinishing }
        assertEquals("1357", account()["mPerksPin"].asString)
    }

    private fun Activity.tapRow(title: Int) =
        generateSequence(window.decorView.findViewWithText(getString(title))) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it is TextView }

    @Test
    fun `help from the drawer opens the FAQ page, and for a signed-in shopper the walkthroughs`() {
        val guest = starter.openDrawerDestination(starter.startFromLauncher(), "Help")
        assertEquals("HelpActivity", guest.name)
        assertFalse(app.getString(R.string.help_mperks_walkthroughs) in guest.texts)
        guest.activity.tapRow(R.string.help_faq)
        val page = shadowOf(guest.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(app.getString(R.string.external_help), page.dataString)

        signIn()
        val help = starter.openDrawerDestination(starter.startFromLauncher(), "Help").activity
        help.tapRow(R.string.help_mperks_walkthroughs)
        assertEquals(SectionWalkthroughActivity::class.java.name, shadowOf(help).nextStartedActivity.component?.className)
    }

    @Test
    fun `a guest's settings from the drawer ask for the password over the guest's preferences`() {
        val home = starter.startFromLauncher()
        home.drawer()!!.menu.performIdentifierAction(R.id.nav_settings, 0)
        val settings = starter.next(home.activity, SettingsGeneralActivity::class.java)
        starter.next(settings, SettingsPasswordAccessActivity::class.java)
        val preferences = starter.next(settings, SettingsManageAccountActivity::class.java) // under the password screen
        starter.settleUntil { preferences.findViewById<View>(R.id.enabled_check_box)?.isShown == true }
        assertEquals(app.getString(R.string.settings_your_preferences), preferences.toolbar.title)
    }
}
