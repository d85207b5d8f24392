package com.selrinex.mobile.selrinex.activity.settings

import android.view.View
import android.widget.EditText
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The account settings (SettingsGeneralActivity) against the stand-in backend: the account is loaded, edited and saved. */
@RunWith(RobolectricTestRunner::class)
class SettingsGeneralJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `the signed-in shopper's name is loaded, changed and saved to the account`() {
        setOnline(app)
        val account = backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "kim@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settle()

        val screen = Robolectric.buildActivity(SettingsGeneralActivity::class.java).setup().get()
        val firstName = screen.findViewById<EditText>(R.id.third_edit_text)
        starter.settleUntil { firstName.text.toString() == "Kim" }
        assertEquals("kim@example.com", screen.findViewById<EditText>(R.id.second_edit_text).text.toString())

        firstName.setText("Kimberly")
        screen.findViewById<EditText>(R.id.fifth_edit_text).setText("49503") // the form asks for a ZIP code; this account has none
        screen.findViewById<View>(R.id.fifteenth_button).performClick()
        starter.settleUntil { screen.isFinishing }
        assertEquals("Kimberly", account.firstName)
        assertTrue(screen.isFinishing)
    }
}
