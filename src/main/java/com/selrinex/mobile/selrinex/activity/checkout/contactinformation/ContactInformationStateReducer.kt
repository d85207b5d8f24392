/*
 * Applies new email, phone and terms values to a contact-information view state. It wraps each
 * value in a fresh Validation, clears the loading flag and then revalidates the state.
 */
package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.util.rxmodelstore.ModelTransformer
import com.selrinex.mobile.core.util.validations.Validation

@StabilityInferred(parameters = 0)
class ContactInformationStateReducer(
    private val emailAddress: String?,
    private val phoneNumber: String?,
    private val agreedToTerms: Boolean
) : ModelTransformer<ContactInformationViewState> {
    override fun transform(oldState: ContactInformationViewState): ContactInformationViewState {
        // Validation runs after the copy, so it checks the new values rather than oldState's. A
        // null or empty email or phone comes out with a Missing error.
        return oldState.copy(
            emailAddress = Validation(emailAddress),
            phoneNumber = Validation(phoneNumber),
            agreedToTerms = Validation(agreedToTerms),
            isLoading = false
        ).withValidation()
    }
}
