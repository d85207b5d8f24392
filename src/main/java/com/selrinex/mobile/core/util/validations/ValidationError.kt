package com.selrinex.mobile.core.util.validations

/**
 * One reason a field failed validation. Errors of one kind are equal when they name the same
 * field, so callers can ask whether a result contains, say, InvalidError("email") whatever its
 * message.
 */
sealed class ValidationError(open val message: String) {

    abstract val fieldName: String

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as ValidationError).fieldName == fieldName

    override fun hashCode(): Int = 31 * javaClass.hashCode() + fieldName.hashCode()

    /** Marks a value that was never checked; carries no field. */
    class AlwaysError(message: String) : ValidationError(message) {
        override val fieldName: String = ""
    }

    class InvalidError @JvmOverloads constructor(
        val field: String,
        val code: String = "",
        message: String = ""
    ) : ValidationError(message) {
        override val fieldName: String = field
    }

    class Invalid(override val fieldName: String, message: String = "") : ValidationError(message)

    class NullError(override val fieldName: String, message: String = "") : ValidationError(message)

    class Missing(override val fieldName: String, message: String = "") : ValidationError(message)

    class Required(override val fieldName: String, message: String = "") : ValidationError(message)
}
