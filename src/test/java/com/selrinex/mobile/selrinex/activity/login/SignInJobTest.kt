package com.selrinex.mobile.selrinex.activity.login

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.activity.dialog.FingerprintAuthDialog
import com.selrinex.mobile.selrinex.activity.settings.SettingsFingerprintActivity
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import standin.backend.StandInBackend

/** Sign-in from the guest home's Sign In: the entry screen (email or phone), the password screen, forgot password, fingerprint. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication() as Selrinex
    private val starter = ProgramStarter()

    @Before
    fun account() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val profile = """{"email":"kim@example.com","password":"Secret-123","firstName":"Kim","phoneNumber":"6165550142","pin":"2468"}"""
        OkHttpClient().newCall(Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts")!!)
            .header("Authorization", "Bearer ${backend.state.issueSystemToken()}")
            .post(profile.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @After
    fun stop() = backend.close()

    /** The guest home's Sign In, then the entry typed on the sign-in screen and Next. */
    private fun enter(entry: String): LoginLandingActivity {
        val home = starter.startFromLauncher().activity
        home.findViewById<View>(R.id.rightButton).performClick()
        val landing = starter.next(home, LoginLandingActivity::class.java)
        starter.settle(100) // the entry field is bound to the form on the first frame
        landing.findViewById<TextInputLayout>(R.id.entry_text_input_layout).editText!!.setText(entry)
        landing.findViewById<View>(R.id.sso_next_button).performClick()
        starter.settle()
        return landing
    }

    /** The account's password typed on the password screen the entry screen opened, then Sign In. */
    private fun signIn(landing: LoginLandingActivity): LoginActivity {
        val password = starter.next(landing, LoginActivity::class.java)
        password.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        password.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settleUntil { shadowOf(password).peekNextStartedActivity() != null }
        return password
    }

    private fun accountMenu(): SettingsManageAccountActivity {
        val home = starter.startFromLauncher().activity
        home.findViewById<View>(R.id.account_button).performClick()
        return starter.next(home, SettingsManageAccountActivity::class.java).also { starter.settle() }
    }

    @Test
    fun `a phone number finds the account's email and its password signs the shopper in`() {
        val password = signIn(enter("616-555-0142"))

        assertTrue(shadowOf(password).nextStartedActivity.component!!.className.endsWith(".HomeActivityLegacy"))
        val userManager = (app.generatedComponent() as AppComponent).userManager()
        assertTrue(userManager.isLoggedIn)
        assertEquals("kim@example.com", userManager.account?.email)
    }

    @Test
    fun `an email goes on to the password, an entry that is neither an email nor a phone number gets the code's message`() {
        val landing = enter("kim@example")
        assertNull(shadowOf(landing).nextStartedActivity)
        assertEquals(app.getString(R.string.error_message_invalid_email_or_mperks),
            landing.findViewById<TextInputLayout>(R.id.entry_text_input_layout).error?.toString())

        landing.findViewById<TextInputLayout>(R.id.entry_text_input_layout).editText!!.setText("kim@example.com")
        landing.findViewById<View>(R.id.sso_next_button).performClick()
        assertEquals("kim@example.com", shadowOf(landing).nextStartedActivity.getStringExtra("com.selrinex.intent.extra.EMAIL_ADDRESS"))
    }

    @Test
    fun `a locked account's sign-in is refused with the help number, whose tap dials it`() {
        backend.state.findAccount("kim@example.com").locked = true
        val password = starter.next(enter("kim@example.com"), LoginActivity::class.java)
        password.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        password.findViewById<View>(R.id.sign_in_button).performClick()
        val callLink = password.findViewById<TextView>(R.id.call_link)
        starter.settleUntil { callLink.isShown }
        assertNull(shadowOf(password).nextStartedActivity)

        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + app.getString(R.string.account_help_phone_number)))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dial" } })
        val text = callLink.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(callLink)
        assertEquals(dial.data, shadowOf(password).nextStartedActivity.data)
    }

    @Test
    fun `forgot password from the password screen resets the account's email and says so, an unknown email is refused`() {
        val password = starter.next(enter("kim@example.com"), LoginActivity::class.java)
        password.findViewById<View>(R.id.login_button).performClick()
        val request = shadowOf(password).peekNextStartedActivity()
        val forgot = starter.next(password, ForgotPasswordActivity::class.java)
        val email = forgot.findViewById<EditText>(R.id.email_input)
        assertEquals("kim@example.com", email.text.toString())

        email.setText("nobody@example.com")
        forgot.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { forgot.findViewById<TextInputLayout>(R.id.email_input_layout).error != null }
        assertFalse(forgot.isFinishing)

        email.setText("kim@example.com")
        forgot.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { forgot.isFinishing }
        shadowOf(password).receiveResult(request, shadowOf(forgot).resultCode, null)
        assertTrue(password.findViewById<View>(R.id.register_text).isShown)
    }

    @Test
    fun `with fingerprint sign-in on, the password of the next sign-in is kept and the device's finger check signs the shopper in with it`() {
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        signIn(enter("kim@example.com"))
        val menu = accountMenu()
        menu.findViewById<View>(R.id.fingerprint_item).performClick()
        starter.next(menu, SettingsFingerprintActivity::class.java).findViewById<View>(R.id.fingerprint_switch).performClick()
        accountMenu().findViewById<View>(R.id.sign_out_item).performClick()
        signIn(enter("kim@example.com")) // nothing kept yet: the password signs in and is kept
        starter.settleUntil { app.getSharedPreferences("password_storage", Context.MODE_PRIVATE).all.isNotEmpty() }
        accountMenu().findViewById<View>(R.id.sign_out_item).performClick()
        val userManager = (app.generatedComponent() as AppComponent).userManager()
        assertFalse(userManager.isLoggedIn)

        val home = starter.startFromLauncher().activity
        home.findViewById<View>(R.id.rightButton).performClick()
        val landing = starter.next(home, LoginLandingActivity::class.java)
        starter.settleUntil { landing.supportFragmentManager.findFragmentByTag("fingerprint dialog") != null }
        val dialog = landing.supportFragmentManager.findFragmentByTag("fingerprint dialog") as FingerprintAuthDialog
        fingerprints.authenticationFails()
        starter.settleUntil { dialog.isErrorShown }
        fingerprints.authenticationSucceeds()
        starter.settleUntil { shadowOf(landing).peekNextStartedActivity() != null }

        assertTrue(shadowOf(landing).nextStartedActivity.component!!.className.endsWith(".HomeActivityLegacy"))
        assertTrue(userManager.isLoggedIn)
        assertEquals("kim@example.com", userManager.account?.email)
    }
}
