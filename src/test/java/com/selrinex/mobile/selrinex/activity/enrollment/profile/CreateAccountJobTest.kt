package com.selrinex.mobile.selrinex.activity.enrollment.profile

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity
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
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The profile-style sign-up: the profile screen, then the phone step creates the account and signs the shopper in. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    @Test
    fun `a profile and a phone with its PIN create the account with its password and sign the shopper in`() {
        setOnline(app)
        val profile = Robolectric.buildActivity(ProfileEnrollmentActivity::class.java, ProfileEnrollmentActivity.createIntent(app)).setup().get()
        mapOf(R.id.entry_first_name to "Pat", R.id.entry_last_name to "Shopper", R.id.entry_email_address to "pat.new@example.com",
            R.id.entry_password to "Secret-123").forEach { (id, text) -> profile.findViewById<EditText>(id).setText(text) }
        profile.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { shadowOf(profile).peekNextStartedActivity() != null }

        val phone = Robolectric.buildActivity(PhoneEnrollmentActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        phone.findViewById<EditText>(R.id.phone_input).setText("6165550142")
        phone.findViewById<EditText>(R.id.code_input).setText("2468")
        phone.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        phone.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { phone.isFinishing }

        val account = backend.state.findAccount("pat.new@example.com")!!
        assertEquals("Pat", account.firstName)
        assertEquals("Secret-123", account.password)
        assertTrue(UserManager(app).isLoggedIn)
    }
}
