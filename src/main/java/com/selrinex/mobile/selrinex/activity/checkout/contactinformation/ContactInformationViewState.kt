package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.util.validations.Validatable
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.validator
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.utils.PhoneFormatter
import com.selrinex.mobile.utils.ValidationUtils

@StabilityInferred(parameters = 0)
data class ContactInformationViewState(
    val emailAddress: Validation<String?> = Validation(null),
    val phoneNumber: Validation<String?> = Validation(null),
    val agreedToTerms: Validation<Boolean> = Validation<Boolean>(false),
    val isEditMode: Boolean = false,
    val isLoading: Boolean = true,
    val checkoutFlowState: CheckoutFlowState? = null,
) : Validatable<ContactInformationViewState> {

    /**
     * Lists every validated field; a field added to validate() but not here is left out of the
     * results.
     */
    override val results: List<Validation<*>> = listOf(
        emailAddress,
        phoneNumber,
        agreedToTerms
    )

    /**
     * Returns a copy with each field's validation result attached; the flags and flow state are
     * kept unchanged.
     */
    override fun withValidation(): ContactInformationViewState {
        return copy(
            // Empty values are reported as missing, malformed ones as invalid
            emailAddress = emailAddress.validate(
                validator(this::emailAddress) {
                    // A null or empty email yields Missing; a non-empty one failing the email
                    // check yields Invalid; otherwise no errors.
                    value?.takeIf { it.isNotEmpty() }?.let { email ->
                        email.takeIf { ValidationUtils.isValidEmail(it) }?.let { emptyList<ValidationError>() }
                            ?: listOf(ValidationError.Invalid(fieldName))
                    } ?: listOf(ValidationError.Missing(fieldName))
                }
            ),
            phoneNumber = phoneNumber.validate(
                validator(this::phoneNumber) {
                    // Same rule as email: null or empty is Missing, a non-empty number failing the
                    // phone check is Invalid.
                    value?.takeIf { it.isNotEmpty() }?.let { phone ->
                        phone.takeIf { PhoneFormatter.isValidPhone(it) }?.let { emptyList<ValidationError>() }
                            ?: listOf(ValidationError.Invalid(fieldName))
                    } ?: listOf(ValidationError.Missing(fieldName))
                }
            ),
            agreedToTerms = this.agreedToTerms.validate(
                validator(this::agreedToTerms) {
                    // Only true passes; false gives Invalid rather than Missing, since the
                    // value is never absent.
                    value?.takeIf { it }?.let { emptyList<ValidationError>() } ?: listOf(
                        ValidationError.Invalid(fieldName)
                    )
                }
            )
        )
    }
}
