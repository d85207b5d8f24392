package com.selrinex.mobile.selrinex.activity.settings

import android.content.Context
import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import standin.backend.StandInBackend

/** The account menu's jobs: the password re-entry a settings screen sends the shopper through, fingerprint sign-in, and signing out. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuJobTest {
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
        while (shadowOf(login).nextStartedActivity != null) Unit // the home the sign-in opened
    }

    @Test
    fun `signing out from the account menu leaves the shopper signed out on the guest home`() {
        signIn()
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val menu = Robolectric.buildActivity(SettingsManageAccountActivity::class.java).setup().get()
        starter.settle()
        menu.findViewById<View>(R.id.sign_out_item).performClick()
        assertFalse(UserManager(app).isLoggedIn)
        val home = shadowOf(menu).nextStartedActivity
        assertEquals(HomeActivityLegacy::class.java.name, home.component?.className)
        assertFalse(home.getBooleanExtra("authenticated", true))
    }

    @Test
    fun `a wrong password is refused with its message, the right one opens the asked settings screen`() {
        signIn()

        val screen = Robolectric.buildActivity(SettingsPasswordAccessActivity::class.java,
            SettingsIntents.passwordAccessIntent(app, SettingsIntents.phoneChangeIntent(app))).setup().get()
        val field = screen.findViewById<EditText>(R.id.password_protection_password_field)
        val submit = screen.window.decorView.all().filterIsInstance<Button>().first { it.text == app.getString(R.string.password_access_submit) }
        field.setText("Wrong-123")
        submit.performClick()
        val layout = field.parent.parent as TextInputLayout
        starter.settleUntil { layout.error != null && layout.error!!.isNotEmpty() }
        assertEquals(app.getString(R.string.log_in_error_message_incorrect_password), layout.error.toString())
        assertNull(shadowOf(screen).peekNextStartedActivity())

        field.setText("Secret-123")
        submit.performClick()
        starter.settleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(SettingsPhoneChangeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun `fingerprint sign-in is turned on from the home's account menu once a finger is enrolled, before that the system settings are offered`() {
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        signIn()
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        fun open(): CompoundButton {
            val home = starter.startFromLauncher().activity
            home.findViewById<View>(R.id.account_button).performClick()
            val menu = Robolectric.buildActivity(SettingsManageAccountActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            starter.settle()
            menu.findViewById<View>(R.id.fingerprint_item).performClick()
            val screen = Robolectric.buildActivity(SettingsFingerprintActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
            return screen.findViewById(R.id.fingerprint_switch)
        }

        val switch = open()
        switch.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        starter.settle()
        assertFalse(switch.isChecked)

        fingerprints.setDefaultFingerprints(1)
        switch.performClick()
        assertTrue(open().isChecked)
    }
}
