/*
 * Maps a validated substitution preference to display fields for the checkout review, attaching an
 * error resource when validation reported any error.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.annotation.StringRes
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.selrinex.R

data class SubstitutionPreferenceDecorator(
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    @StringRes val error: Int? = null
) {

    companion object {
        fun fromValidation(validation: Validation<SubstitutePreference?>): SubstitutionPreferenceDecorator {
            val pref = validation.value
            return SubstitutionPreferenceDecorator(
                code = pref?.code,
                name = pref?.name,
                description = pref?.name,
                error = R.string.order_review_substitution_pref_error.takeIf {
                    // The error depends only on the error list, not on the value, so a null
                    // preference with no errors gives all-null fields, and a present preference
                    // with errors still carries its code.
                    !validation.result.errors.isNullOrEmpty()
                }
            )
        }
    }
}
