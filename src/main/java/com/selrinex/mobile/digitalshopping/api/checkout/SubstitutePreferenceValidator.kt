/*
 * Checks only that a substitution preference is chosen. Any non-null value passes with no errors,
 * and null gives one NullError naming the field.
 */
package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.Validator
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import kotlin.reflect.KProperty

class SubstitutePreferenceValidator(
    field: KProperty<Validation<SubstitutePreference?>>
) : Validator<SubstitutePreference?>(field) {
    override fun validate(): List<ValidationError> = value?.run {
        emptyList()
    } ?: listOf(ValidationError.NullError(fieldName))
}
