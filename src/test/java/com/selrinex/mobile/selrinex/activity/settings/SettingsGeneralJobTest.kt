package com.selrinex.mobile.selrinex.activity.settings

import android.view.View
import android.widget.EditText
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendState
import standin.backend.StandInBackend

/** The account settings (SettingsGeneralActivity) against the stand-in backend: the account and pickup vehicle are loaded, edited and saved. */
@RunWith(RobolectricTestRunner::class)
class SettingsGeneralJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    private fun signIn(): BackendState.Account {
        setOnline(app)
        val account = backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "kim@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settle()
        return account
    }

    /** The settings screen once the account has loaded into it. */
    private fun open(): SettingsGeneralActivity {
        val screen = Robolectric.buildActivity(SettingsGeneralActivity::class.java).setup().get()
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
