package com.selrinex.mobile.utils.validation

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone-and-PIN form's rules as the enrollment screens register them. */
@RunWith(RobolectricTestRunner::class)
class ValidatorTest {
    private val phone = EditText(RuntimeEnvironment.getApplication())
    private val pin = EditText(RuntimeEnvironment.getApplication())
    private val reported = mutableListOf<Int>()

    private val validator = Validator(object : Validator.ValidationListener {
        override fun <S> onInvalid(item: S, errors: List<ValidationError<*>>?) {
            errors?.forEach { reported.add(it.errorResId) }
        }

        override fun <S> onValid(item: S) = Unit
    }).apply {
        forItem(phone).required().matchesPhoneNumber().validate(PHONE_ERROR)
        forItem(pin).required().notOneOf("1234").matchesPin().validate(PIN_ERROR)
    }

    @Test
    fun `a bad phone number or PIN is reported under its own message, a good form is valid`() {
        phone.setText("(616) 555-012")
        pin.setText("1234")
        validator.validateAllErrors()
        assertEquals(listOf(PHONE_ERROR, PIN_ERROR), reported.distinct())
        assertFalse(validator.isValid())

        phone.setText("616-555-0123")
        pin.setText("12345")
        assertFalse(validator.isValidFor(pin))
        pin.setText("4821")
        assertTrue(validator.isValid())
    }

    @Test
    fun `a PIN typed as the password is refused on the username field`() {
        val username = EditText(RuntimeEnvironment.getApplication())
        val password = EditText(RuntimeEnvironment.getApplication())
        val errors = mutableListOf<ValidationError<*>>()
        val signIn = Validator(object : Validator.ValidationListener {
            override fun <S> onInvalid(item: S, errorList: List<ValidationError<*>>?) {
                errorList?.let { errors.addAll(it) }
            }

            override fun <S> onValid(item: S) = Unit
        })
        signIn.forItem(password).required().withField(username).withError(PHONE_ERROR)
        signIn.forItem(password).notPin().withField(username).withError(PIN_ERROR)

        password.setText("4821")
        signIn.validateAllErrors()
        assertEquals(listOf(PIN_ERROR), errors.map { it.errorResId })
        assertEquals(username, errors.single().getTagOrItem())
        password.setText("48215x")
        assertTrue(signIn.isValid())
    }

    private companion object {
        const val PHONE_ERROR = 1
        const val PIN_ERROR = 2
    }
}
