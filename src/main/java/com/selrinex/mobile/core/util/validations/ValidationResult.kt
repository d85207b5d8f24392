package com.selrinex.mobile.core.util.validations

/**
 * @property errors The list of [ValidationError]s that were produced by [Validator]s. If no errors were produced, the
 * list will be empty.
 *
 */
sealed class ValidationResult(open val errors: List<ValidationError>) {
    /**
     * This result indicates that the [Validatable] has not yet been validated.
     */
    object Unvalidated : ValidationResult(listOf(ValidationError.AlwaysError("")))

    /**
     * This result indicates that the [Validatable] was valid according to the rules.
     */
    object Valid : ValidationResult(listOf())

    /**
     * This result indicates that the [Validatable] produced some number of errors.
     */
    data class Failures(
        override val errors: List<ValidationError>
    ) : ValidationResult(listOf())

    /**
     * Unvalidated yields to the other result. Failures wins over Valid, and two Failures
     * concatenate their errors in order.
     */
    open infix fun combine(other: ValidationResult) = when (this) {
        is Unvalidated -> when (other) {
            is Unvalidated -> this
            is Valid -> Valid
            is Failures -> other
        }
        is Valid -> when (other) {
            is Unvalidated -> Valid
            is Valid -> this
            is Failures -> other
        }
        is Failures -> when (other) {
            is Unvalidated -> this
            is Valid -> this
            is Failures -> Failures(errors = (this.errors + other.errors).toList())
        }
    }
}
