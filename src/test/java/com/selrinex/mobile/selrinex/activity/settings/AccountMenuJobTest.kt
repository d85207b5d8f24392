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
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import standin.backend.StandInBackend

/**
 * The account menu's jobs from the program's start: the password re-entry that unlocks the settings again when the
 * shopper comes back to a settings screen from the background, fingerprint sign-in, and signing out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun legacyHome() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
    }

    @After
    fun stop() = backend.close()

    /** From the guest home's Sign In: the email, then its password; the screens it started are taken. */
    private fun signIn() {
        val guest = starter.startFromLauncher().activity
        guest.findViewById<View>(R.id.rightButton).performClick()
        val landing = starter.next(guest, LoginLandingActivity::class.java)
        starter.settle(100) // the entry field is bound to the form on the first frame
        landing.findViewById<TextInputLayout>(R.id.entry_text_input_layout).editText!!.setText("kim@example.com")
        landing.findViewById<View>(R.id.sso_next_button).performClick()
        val password = starter.next(landing, LoginActivity::class.java)
        password.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        password.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settleUntil { shadowOf(password).peekNextStartedActivity()?.component?.className == HomeActivityLegacy::class.java.name }
        while (shadowOf(password).nextStartedActivity != null) Unit // the home the sign-in opened
    }

    /** The signed-in home's account button. */
    private fun accountMenu(): SettingsManageAccountActivity {
        val home = starter.startFromLauncher().activity
        home.findViewById<View>(R.id.account_button).performClick()
        return starter.next(home, SettingsManageAccountActivity::class.java).also { starter.settle() }
    }

    @Test
    fun `signing out from the home's account menu leaves the shopper signed out on the guest home`() {
        signIn()
        val menu = accountMenu()
        menu.findViewById<View>(R.id.sign_out_item).performClick()
        assertFalse(UserManager(app).isLoggedIn)
        val home = starter.next(menu, HomeActivityLegacy::class.java)
        assertFalse(home.intent.getBooleanExtra("authenticated", true))
    }

    @Test
    fun `back from the background a settings screen asks for the password, a wrong one is refused with its message and the right one opens the account menu`() {
        signIn()
        val settings = starter.openDrawerDestination(starter.startFromLauncher(), "Settings").activity
        assertTrue(settings is SettingsGeneralActivity)

        starter.leaveAndReturn(settings)
        assertTrue(settings.isFinishing)
        val screen = starter.next(settings, SettingsPasswordAccessActivity::class.java)
        // Under the password screen, the account menu.
        assertEquals(SettingsManageAccountActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        while (shadowOf(settings).nextStartedActivity != null) Unit // what the screens before it started
        val field = screen.findViewById<EditText>(R.id.password_protection_password_field)
        val layout = field.parent.parent as TextInputLayout
        assertEquals(app.getString(R.string.automatic_lock_message), layout.error?.toString())

        val submit = screen.window.decorView.all().filterIsInstance<Button>().first { it.text == app.getString(R.string.password_access_submit) }
        field.setText("Wrong-123")
        submit.performClick()
        starter.settleUntil { layout.error?.toString() == app.getString(R.string.log_in_error_message_incorrect_password) }
        assertNull(shadowOf(screen).peekNextStartedActivity())

        field.setText("Secret-123")
        submit.performClick()
        starter.next(screen, SettingsManageAccountActivity::class.java)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `fingerprint sign-in is turned on from the home's account menu once a finger is enrolled, before that the system settings are offered`() {
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        signIn()
        fun open(): CompoundButton {
            val menu = accountMenu()
            menu.findViewById<View>(R.id.fingerprint_item).performClick()
            return starter.next(menu, SettingsFingerprintActivity::class.java).findViewById(R.id.fingerprint_switch)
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
