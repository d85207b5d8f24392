package com.selrinex.mobile.selrinex.activity.login.view

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.EditText
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The forgot-password form as its screen inflates it: an empty email is refused with the form's message. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val root = LayoutInflater.from(context).inflate(R.layout.activity_log_in_sso_forgot_password, null)
    private val form = root.findViewById<ForgotPasswordView>(R.id.forgot_password_view)
    private val email = form.findViewById<EditText>(R.id.email_input)
    private val submitted = mutableListOf<String>()

    init {
        form.setListener(object : ForgotPasswordView.ForgotPasswordListener {
            override fun onEmailSubmitted(email: String) {
                submitted.add(email)
            }

            override fun onComplete() = Unit
        })
    }

    @Test
    fun `an empty email shows the form's message and is not sent, a typed one is sent trimmed`() {
        form.findViewById<android.view.View>(R.id.submit_button).performClick()
        assertEquals(context.getString(R.string.error_message_invalid_email), email.error?.toString())
        assertTrue(submitted.isEmpty())

        email.setText(" shopper@example.com ")
        form.findViewById<android.view.View>(R.id.submit_button).performClick()
        assertEquals(listOf("shopper@example.com"), submitted)
    }

    @Test
    fun `leaving the empty email field shows the message without sending`() {
        email.requestFocus()
        email.onFocusChangeListener.onFocusChange(email, false)
        assertEquals(context.getString(R.string.error_message_invalid_email), email.error?.toString())
        assertTrue(submitted.isEmpty())
        email.error = null
        email.setText("a@b.co")
        email.onFocusChangeListener.onFocusChange(email, false)
        assertNull(email.error)
    }
}
