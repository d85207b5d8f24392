package com.selrinex.mobile.selrinex.activity.enrollment.profile

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivity
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/**
 * The profile-style sign-up from the program's start (the new create-account screen's flag on): the guest home's Create
 * Account, the profile screen, then the phone step creates the account and signs the shopper in; the profile screen's
 * checks (an email in use, a malformed email and a short password) and the phone step's.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    /** From the guest home's Create Account: the profile screen, filled for the email and password, submitted. */
    private fun profile(email: String, password: String = "Secret-123"): ProfileEnrollmentActivity {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString("new_home_screen_enabled", "false").putString("new_create_account_screen_enabled", "true").commit()
        val home = starter.startFromLauncher().activity
        ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "Create Account", View.FIND_VIEWS_WITH_TEXT) }
            .first { it is Button && it.isShown }.performClick()
        val enrollment = starter.next(home)
        assertTrue(enrollment is EnrollmentActivity)
        // The create-account screen hands over to the profile screen.
        val profile = starter.next(enrollment)
        assertTrue(profile is ProfileEnrollmentActivity)
        mapOf(R.id.entry_first_name to "Pat", R.id.entry_last_name to "Shopper", R.id.entry_email_address to email,
            R.id.entry_password to password).forEach { (id, text) -> profile.findViewById<EditText>(id).setText(text) }
        profile.findViewById<View>(R.id.submit_button).performClick()
        return profile as ProfileEnrollmentActivity
    }

    /** [profile], then the phone step with the phone and its PIN, submitted. */
    private fun signUp(email: String, phoneNumber: String): PhoneEnrollmentActivity {
        val phone = starter.next(profile(email), PhoneEnrollmentActivity::class.java)
        phone.findViewById<EditText>(R.id.phone_input).setText(phoneNumber)
        phone.findViewById<EditText>(R.id.code_input).setText("2468")
        phone.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        phone.findViewById<View>(R.id.submit_button).performClick()
        return phone
    }

    @Test
    fun `a profile and a phone with its PIN create the account with its password and sign the shopper in`() {
        val phone = signUp("pat.new@example.com", "6165550142")
        starter.settleUntil { phone.isFinishing }

        val account = backend.state.findAccount("pat.new@example.com")!!
        assertEquals("Pat", account.firstName)
        assertEquals("Secret-123", account.password)
        assertTrue(UserManager(app).isLoggedIn)
    }

    @Test
    fun `a phone number another account has is refused with its message and no account is created`() {
        // An account with that loyalty phone, made by the accounts service.
        val profile = """{"email":"pat.first@example.com","password":"Secret-123","firstName":"Pat","phoneNumber":"6165550142","pin":"2468"}"""
        OkHttpClient().newCall(Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts")!!)
            .header("Authorization", "Bearer ${backend.state.issueSystemToken()}")
            .post(profile.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val phone = signUp("pat.other@example.com", "(616) 555-0142")
        val layout = phone.findViewById<TextInputLayout>(R.id.phone_layout)
        starter.settleUntil { layout.error != null }
        assertEquals(app.getString(R.string.enrollment_phone_view_error_already_associated), layout.error.toString())
        assertFalse(phone.isFinishing)
        assertNull(backend.state.findAccount("pat.other@example.com"))
    }

    @Test
    fun `an email an account already has is reported in use, and its dialog offers to sign in`() {
        backend.state.createAccount("pat.first@example.com", "Secret-123", "Pat", "Shopper")
        val profile = profile("pat.first@example.com")
        val layout = profile.findViewById<TextInputLayout>(R.id.email_layout)
        starter.settleUntil { layout.error != null }
        assertEquals(app.getString(R.string.enrollment_profile_email_in_use), layout.error.toString())

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.next(profile, LoginLandingActivity::class.java)
        assertTrue(profile.isFinishing)
    }

    @Test
    fun `a malformed email and a short password are refused with their messages and the email is not checked`() {
        val profile = profile("not-an-email", "short")
        starter.settle(300)

        assertEquals(app.getString(R.string.contact_information_form_email_address_error_text),
            profile.findViewById<TextInputLayout>(R.id.email_layout).error?.toString())
        assertEquals(app.getString(R.string.enrollment_profile_enter_valid_password),
            profile.findViewById<TextInputLayout>(R.id.password_layout).error?.toString())
        assertNull(profile.findViewById<TextInputLayout>(R.id.first_name_layout).error)
        assertTrue(profile.findViewById<View>(R.id.entry_email_address).hasFocus())
        assertNull(shadowOf(profile).peekNextStartedActivity())
    }
}
