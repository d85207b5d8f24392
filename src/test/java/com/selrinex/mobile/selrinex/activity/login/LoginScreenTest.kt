package com.selrinex.mobile.selrinex.activity.login

import android.widget.EditText
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The password sign-in screen with the app's component against the stand-in backend's account. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication() as Selrinex

    @Before
    fun online() {
        setOnline(app)
        backend.state.createAccount("login@example.com", "Secret-123", "Lou", "Shopper")
    }

    @After
    fun stop() = backend.close()

    private fun signIn(password: String): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java,
            LoginIntents.createLoginIntent(app, "login@example.com", null)).setup().get()
        screen.findViewById<EditText>(R.id.password_input).setText(password)
        screen.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        starter.settle()
        return screen
    }

    @Test
    fun `the shopper signs in with the password and home opens signed in`() {
        val screen = signIn("Secret-123")
        starter.settleUntil { shadowOf(screen).peekNextStartedActivity() != null }

        val home = shadowOf(screen).nextStartedActivity
        assertTrue(home.component!!.className.endsWith(".HomeActivityLegacy"))
        assertTrue((app.generatedComponent() as AppComponent).userManager().isLoggedIn)
    }

    @Test
    fun `a wrong password keeps the shopper on the screen, signed out`() {
        val screen = signIn("Wrong-456")

        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse((app.generatedComponent() as AppComponent).userManager().isLoggedIn)
    }
}
