package com.selrinex.mobile.core.util.validations

/**
 * Contract for objects exposing validations; valid only when every result is Valid.
 */
interface Validatable<T> {

    val results: List<Validation<*>>

    fun withValidation(): T

    val isValid: Boolean
        get() = results.all { it.result is ValidationResult.Valid }
}
