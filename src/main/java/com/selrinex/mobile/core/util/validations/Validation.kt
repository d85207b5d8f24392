/*
 * Pairs a value with its validation result and derives errors and validity from it. validate drops
 * null validators and passes the rest, with this instance, to a reduce extension. combine and
 * addErrors return copies instead of mutating.
 */
package com.selrinex.mobile.core.util.validations

import com.selrinex.mobile.core.util.validations.validators.Validator
import com.selrinex.mobile.core.util.validations.validators.reduce

data class Validation<T>(
    val value: T,
    val result: ValidationResult = ValidationResult.Unvalidated
) {
    val errors: List<ValidationError> = result.errors

    /**
     * Unvalidated carries one placeholder error, so a fresh Validation reports isValid false until
     * a result replaces it.
     */
    val isValid: Boolean = result.errors.isEmpty()

    fun asUnvalidated() = this.copy(value = this.value, result = ValidationResult.Unvalidated)

    fun asValid() = this.copy(value = this.value, result = ValidationResult.Valid)

    infix fun combine(other: Validation<T>) : Validation<T> = this.copy(value = this.value, result = this.result combine other.result)

    fun validate(vararg validators: Validator<T>?): Validation<T> = validators.filterNotNull().reduce(this)

    fun addErrors(vararg validationErrors: ValidationError): Validation<T> {
        return addErrors(validationErrors.toList())
    }

    fun addErrors(validationErrors: List<ValidationError>): Validation<T> {
        if (validationErrors.isEmpty()) return this
        // Existing Failures get the new errors appended after the old ones; Valid or Unvalidated
        // is replaced by Failures holding only the new errors.
        return when (result) {
            is ValidationResult.Failures ->
                this.copy(
                    value = this.value,
                    result = result.copy(errors = (result.errors + validationErrors).toList())
                )
            else ->
                this.copy(
                    value = this.value,
                    result = ValidationResult.Failures(validationErrors)
                )
        }
    }
}
