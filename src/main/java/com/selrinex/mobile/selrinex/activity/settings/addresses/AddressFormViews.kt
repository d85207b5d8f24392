/*
 * The address form's views under the names AddressDetailsActivity reads, where they differ from the
 * binding's own (the ids'). The form's binding
 * (EnrollmentFormBinding2, bound as AddressFormBinding) and the delivery-instructions cell's (ListCardBinding4)
 * are shared with other screens that read them under their own names, so the names are given here.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.EnrollmentFormBinding2
import com.selrinex.mobile.selrinex.databinding.ListCardBinding4

val EnrollmentFormBinding2.firstNameInputLayout get() = rowAddressFirstName
val EnrollmentFormBinding2.lastNameInputLayout get() = rowAddressLastName
val EnrollmentFormBinding2.addressLineOneInputLayout get() = addressAddressLineOneSection
val EnrollmentFormBinding2.addressLineTwoInputLayout get() = addressAddressLineTwoSection
val EnrollmentFormBinding2.cityInputLayout get() = addressCitySection
val EnrollmentFormBinding2.stateInputLayout get() = addressStateSection
val EnrollmentFormBinding2.zipCodeInputLayout get() = addressZipCodeSection
val EnrollmentFormBinding2.addressFormContainer get() = container
val EnrollmentFormBinding2.addressFormMessage: View get() = root.findViewById(R.id.address_form_message)

val ListCardBinding4.deliveryInstructionsLayout get() = listCard
