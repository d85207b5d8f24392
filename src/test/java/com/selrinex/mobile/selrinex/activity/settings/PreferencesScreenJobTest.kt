package com.selrinex.mobile.selrinex.activity.settings

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
 * The communication preferences screen (SettingsPreferencesActivity) from the drawer's Settings against the
 * stand-in backend, signed in through the sign-in screen: it stores the shopper's ids that the screen's calls name.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesScreenJobTest {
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

    /** The last dialog shown before the preferences screen opened (the start's own, if any). */
    private var dialogBefore: android.app.Dialog? = null

    /** The drawer's Settings, then its preferences button. */
    private fun open(): SettingsPreferencesActivity {
        val settings = starter.openDrawerDestination(starter.startFromLauncher(), "Settings").activity
        starter.settleUntil { settings.findViewById<View>(R.id.fourteenth_button)?.isShown == true }
        settings.findViewById<View>(R.id.fourteenth_button).performClick()
        dialogBefore = ShadowDialog.getLatestDialog()
        val screen = Robolectric.buildActivity(SettingsPreferencesActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The list shows once the preferences are loaded; its first line (the email status) is filled once they are bound.
        val description = screen.findViewById<View>(R.id.preferences_enroll_new_email_description)
        starter.settleUntil { description.isShown && ((description.parent as ViewGroup).getChildAt(0) as TextView).text.isNotEmpty() }
        return screen
    }

    /** The news option's box (the one before its description). */
    private fun news(screen: SettingsPreferencesActivity): CheckBox {
        val description = screen.findViewById<View>(R.id.preferences_enroll_new_email_description)
        val row = description.parent as ViewGroup
        return row.getChildAt(row.indexOfChild(description) - 1) as CheckBox
    }

    @Test
    fun `the preferences load on first open, and a changed one is saved on leaving`() {
        signIn()
        val screen = open()
        assertSame(dialogBefore, ShadowDialog.getLatestDialog())
        assertFalse(news(screen).isChecked)

        news(screen).performClick()
        screen.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.settleUntil { screen.isFinishing } // the save runs in the background; the screen closes once it is accepted

        assertTrue(screen.isFinishing)
        assertTrue(news(open()).isChecked)
    }
}
