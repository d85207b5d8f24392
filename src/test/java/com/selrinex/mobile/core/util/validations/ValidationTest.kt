package com.selrinex.mobile.core.util.validations

import com.selrinex.mobile.core.util.validations.validators.BooleanValidator
import com.selrinex.mobile.core.util.validations.validators.EmailValidator
import com.selrinex.mobile.core.util.validations.validators.FormatValidator
import com.selrinex.mobile.core.util.validations.validators.NotBlankValidator
import com.selrinex.mobile.core.util.validations.validators.NotNullValidator
import com.selrinex.mobile.core.util.validations.validators.validator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationTest {

    private data class Form(
        val email: Validation<String?> = Validation(null),
        val zipCode: Validation<String?> = Validation(null),
        val terms: Validation<Boolean> = Validation(false),
        val store: Validation<Int?> = Validation(null)
    ) {
        fun validate() = copy(
            email = email.validate(NotBlankValidator(::email), EmailValidator(::email)),
            zipCode = zipCode.validate(NotBlankValidator(::zipCode), FormatValidator(::zipCode)),
            terms = terms.validate(BooleanValidator(::terms)),
            store = store.validate(NotNullValidator(::store), validator(::store) {
                if ((value ?: 0) > 9999) listOf(ValidationError.InvalidError(fieldName, "range")) else emptyList()
            })
        )
    }

    @Test
    fun aFilledFormIsValid() {
        val form = Form(Validation("shopper@example.com"), Validation("49503-1234"), Validation(true), Validation(12)).validate()
        assertTrue(listOf(form.email, form.zipCode, form.terms, form.store).all { it.isValid })
        assertEquals(ValidationResult.Valid, form.email.result)
    }

    @Test
    fun everyFailingRuleAddsItsErrorInOrder() {
        val form = Form(Validation(" "), Validation("4950"), Validation(false), Validation(10000)).validate()
        assertEquals(listOf(ValidationError.Missing("email"), ValidationError.Invalid("email")), form.email.errors)
        assertEquals(listOf(ValidationError.InvalidError("zipCode")), form.zipCode.errors)
        assertEquals(listOf(ValidationError.Invalid("terms")), form.terms.errors)
        assertEquals(listOf(ValidationError.InvalidError("store")), form.store.errors)
    }

    @Test
    fun errorsMatchByKindAndFieldWhateverTheMessage() {
        val errors = Validation<String?>("x").addErrors(ValidationError.InvalidError("email", "", "Email field not valid")).errors
        assertTrue(errors.contains(ValidationError.InvalidError("email")))
        assertTrue(!errors.contains(ValidationError.Invalid("email")))
        assertTrue(!Validation<String?>("x").isValid)
    }
}
