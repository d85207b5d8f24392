/*
 * Holds the pickup-person form as a data class whose five user-entered fields are wrapped in
 * Validation, alongside loading, edit-mode, checkout-flow and baseline pickup-person data.
 * withValidation returns a copy with each wrapped field run through its validators, and results
 * exposes those five fields to the Validatable contract. The validation list and isDirty are
 * computed in the constructor, so every copy recomputes them from its own values.
 */
package com.selrinex.mobile.selrinex.activity.checkout.pickupperson

import android.telephony.PhoneNumberUtils
import com.selrinex.mobile.core.util.validations.Validatable
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.validators.BooleanValidator
import com.selrinex.mobile.core.util.validations.validators.EmailValidator
import com.selrinex.mobile.core.util.validations.validators.NotBlankValidator
import com.selrinex.mobile.core.util.validations.validators.PhoneValidator
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson

/**
 * The defaults describe an empty form that is still loading; PickupPersonStateReducer sets
 * isLoading to false when it fills the fields.
 */
data class PickupPersonViewState(
    val firstName: Validation<String?> = Validation(null),
    val lastName: Validation<String?> = Validation(null),
    val emailAddress: Validation<String?> = Validation(null),
    val phoneNumber: Validation<String?> = Validation(null),
    val agreedToTerms: Validation<Boolean> = Validation(false),
    val pickupVehicleDescription: String? = null,
    val isLoading: Boolean = true,
    val isEditMode: Boolean = false,
    val checkoutFlowState: CheckoutFlowState? = null,
    val initialPickupPerson: PickUpPerson? = null,
) : Validatable<PickupPersonViewState> {

    /**
     * pickupVehicleDescription is not wrapped in Validation and is not in this list, so it never
     * appears in results.
     */
    private val validations =
        listOf(
            firstName,
            lastName,
            emailAddress,
            phoneNumber,
            agreedToTerms,
        )

    // Only a state with a phone number is compared against the initial pickup person.
    val isDirty: Boolean =
        if (phoneNumber.value.orEmpty().isNotEmpty()) {
            // orEmpty makes null and empty compare equal. The phone number has its separators
            // stripped before the comparison, so "555-123-4567" matches a stored "5551234567".
            // With no initial pickup person, a phone number that keeps any character after
            // stripping makes the state dirty.
            initialPickupPerson?.firstName.orEmpty() != firstName.value.orEmpty() ||
                initialPickupPerson?.lastName.orEmpty() != lastName.value.orEmpty() ||
                initialPickupPerson?.email.orEmpty() != emailAddress.value.orEmpty() ||
                initialPickupPerson?.phoneNumber.orEmpty() != PhoneNumberUtils.stripSeparators(phoneNumber.value.orEmpty()) ||
                initialPickupPerson?.carDescription.orEmpty() != pickupVehicleDescription.orEmpty()
        } else false

    override val results: List<Validation<*>>
        get() = validations

    override fun withValidation(): PickupPersonViewState {
        // Email and phone must each pass two validators. The validators receive property
        // references bound to this instance, not to the returned copy.
        return copy(
            firstName = firstName.validate(NotBlankValidator(::firstName)),
            lastName = lastName.validate(NotBlankValidator(::lastName)),
            emailAddress = emailAddress.validate(
                NotBlankValidator(
                    ::emailAddress
                ),
                EmailValidator(::emailAddress)
            ),
            phoneNumber = phoneNumber.validate(
                NotBlankValidator(::phoneNumber),
                PhoneValidator(::phoneNumber)
            ),
            agreedToTerms = agreedToTerms.validate(BooleanValidator(::agreedToTerms)),
            pickupVehicleDescription = pickupVehicleDescription
        )
    }
}
