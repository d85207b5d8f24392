package com.selrinex.mobile.core.util.validations.validators

import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.utils.PhoneFormatter
import com.selrinex.mobile.utils.ValidationUtils
import kotlin.reflect.KProperty

class NotNullValidator<T>(field: KProperty<Validation<T>>) : Validator<T>(field) {
    override fun validate(): List<ValidationError> =
        if (value == null) listOf(ValidationError.NullError(fieldName)) else emptyList()
}

/** Fails for null, empty and whitespace-only text. */
class NotBlankValidator<T : CharSequence?>(field: KProperty<Validation<T>>) : Validator<T>(field) {
    override fun validate(): List<ValidationError> =
        if (value.isNullOrBlank()) listOf(ValidationError.Missing(fieldName)) else emptyList()
}

/** A marker for fields that cannot be valid yet; always fails. */
class AlwaysInvalidValidator<T>(field: KProperty<Validation<T>>) : Validator<T>(field) {
    override fun validate(): List<ValidationError> = listOf(ValidationError.Invalid(fieldName))
}

class EmailValidator<T : CharSequence?>(field: KProperty<Validation<T>>) : Validator<T>(field) {
    override fun validate(): List<ValidationError> =
        if (ValidationUtils.isValidEmail(value)) emptyList() else listOf(ValidationError.Invalid(fieldName))
}

class PhoneValidator<T : CharSequence?>(field: KProperty<Validation<T>>) : Validator<T>(field) {
    override fun validate(): List<ValidationError> =
        if (PhoneFormatter.isValidPhone(value)) emptyList() else listOf(ValidationError.Invalid(fieldName))
}

/** A box that must be ticked: only true passes. */
class BooleanValidator(field: KProperty<Validation<Boolean>>) : Validator<Boolean>(field) {
    override fun validate(): List<ValidationError> =
        if (value == true) emptyList() else listOf(ValidationError.Invalid(fieldName))
}

/** US zip code format: five digits, optionally followed by a dash and four more. */
class FormatValidator<T : CharSequence?>(field: KProperty<Validation<T>>) : Validator<T>(field) {
    override fun validate(): List<ValidationError> =
        if (value?.matches(ZIP) == true) emptyList() else listOf(ValidationError.InvalidError(fieldName))

    private companion object {
        val ZIP = Regex("\\d{5}(-\\d{4})?")
    }
}
