package com.selrinex.mobile.core.util.validations.validators

import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * A rule for one field. The field is a property reference to the field's Validation, bound to the
 * state being checked, so the rule reads the value when it runs and names its errors after the
 * property.
 */
abstract class Validator<T>(private val property: KProperty<Validation<T>>) {

    val fieldName: String get() = property.name

    @Suppress("UNCHECKED_CAST")
    val value: T?
        get() = (property as? KProperty0<Validation<T>>)?.get()?.value

    /** The errors for the current value; empty when it passes. */
    abstract fun validate(): List<ValidationError>
}

/** A validator whose rule is the given block. */
fun <T> validator(
    field: KProperty<Validation<T>>,
    rule: Validator<T>.() -> List<ValidationError>
): Validator<T> = object : Validator<T>(field) {
    override fun validate(): List<ValidationError> = rule()
}

fun <T> create(
    field: KProperty<Validation<T>>,
    rule: Validator<T>.() -> List<ValidationError>
): Validator<T> = validator(field, rule)

/**
 * Runs every validator against the start validation: Valid when none reports an error, otherwise
 * Failures with all errors in validator order.
 */
fun <T> List<Validator<T>>.reduce(start: Validation<T>): Validation<T> =
    fold(start.asValid()) { validation, validator -> validation.addErrors(validator.validate()) }
