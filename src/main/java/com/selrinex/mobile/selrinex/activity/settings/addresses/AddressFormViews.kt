/*
 * The address form's views under the names AddressDetailsActivity reads. The form's binding
 * (EnrollmentFormBinding2, bound as AddressFormBinding) and the delivery-instructions cell's (ListCardBinding4)
 * are shared with other screens that read them under their own names, so the names are given here.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.EnrollmentFormBinding2
import com.selrinex.mobile.selrinex.databinding.ListCardBinding4

val EnrollmentFormBinding2.addressFirstNameInputField get() = fifthInput
val EnrollmentFormBinding2.addressFieldLastNameInputField get() = fourthInput
val EnrollmentFormBinding2.addressAddressLineOneInputField get() = firstInput
val EnrollmentFormBinding2.addressAddressLineTwoInputField get() = secondInput
val EnrollmentFormBinding2.addressCityInputField get() = thirdInput
val EnrollmentFormBinding2.addressStateInputField get() = dropdown
val EnrollmentFormBinding2.addressZipCodeInputField get() = eighthInput
val EnrollmentFormBinding2.firstNameInputLayout get() = tenthLayout
val EnrollmentFormBinding2.lastNameInputLayout get() = eleventhLayout
val EnrollmentFormBinding2.addressLineOneInputLayout get() = firstLayout
val EnrollmentFormBinding2.addressLineTwoInputLayout get() = secondLayout
val EnrollmentFormBinding2.cityInputLayout get() = thirdLayout
val EnrollmentFormBinding2.stateInputLayout get() = seventhLayout
val EnrollmentFormBinding2.zipCodeInputLayout get() = ninthLayout
val EnrollmentFormBinding2.addressFormContainer get() = container
val EnrollmentFormBinding2.addressFormMessage: View get() = root.findViewById(R.id.address_form_message)

val ListCardBinding4.deliveryInstructionsLayout get() = listCard
