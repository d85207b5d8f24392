/*
 * Replaces the form fields of an existing pickup-person view state with the values given to the
 * constructor, clears the loading flag and re-runs validation on the result. When no initial
 * pickup person is passed, the one already held in the old state is kept.
 */
package com.selrinex.mobile.selrinex.activity.checkout.pickupperson

import com.selrinex.mobile.core.util.rxmodelstore.ModelTransformer
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson

@Suppress("LongMethod")
class PickupPersonStateReducer(
    private val firstName: String?,
    private val lastName: String?,
    private val emailAddress: String?,
    private val phoneNumber: String?,
    private val pickupVehicleDescription: String?,
    private val agreedToTerms: Boolean = false,
    private val initialPickupPerson: PickUpPerson? = null,
) : ModelTransformer<PickupPersonViewState> {

    /**
     * Each field is wrapped in a fresh Validation, so earlier validation results are dropped
     * before withValidation runs the validators again. isEditMode and checkoutFlowState are not
     * named in the copy, so they carry over from oldState.
     */
    override fun transform(oldState: PickupPersonViewState): PickupPersonViewState {
        return oldState
            .copy(
                firstName = Validation(firstName),
                lastName = Validation(lastName),
                emailAddress = Validation(emailAddress),
                phoneNumber = Validation(phoneNumber),
                agreedToTerms = Validation(agreedToTerms),
                pickupVehicleDescription = pickupVehicleDescription,
                isLoading = false,
                initialPickupPerson = initialPickupPerson ?: oldState.initialPickupPerson,
            ).withValidation()
    }
}
