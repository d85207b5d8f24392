/*
 * Turns a contact-information validation result into a display model. It copies the email and
 * phone from the validated value, if there is one, and picks a string resource id for an error
 * message when validation reported any errors.
 */
package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.checkout.model.ContactInformation
import com.selrinex.mobile.selrinex.R

@StabilityInferred(parameters = 0)
data class ContactInformationDecorator(
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
    @StringRes val error: Int? = null,
) {
    companion object {
        fun create(contactInformation: Validation<ContactInformation?>): ContactInformationDecorator {
            // A null value leaves both fields null. The error is set only when the errors list is
            // non-null and non-empty, so a null list and an empty list both give no error.
            return ContactInformationDecorator(
                contactInformation.value?.emailAddress,
                contactInformation.value?.phoneNumber,
                error = if (contactInformation.errors.isNullOrEmpty().not()) R.string.order_review_contact_information_error else null
            )
        }

    }
}
