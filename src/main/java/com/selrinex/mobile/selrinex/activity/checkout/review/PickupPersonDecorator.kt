/*
 * Builds the pickup person section of order review from two validations, one for the person and
 * one for the vehicle. The name joins first and last name with a space, and the phone goes through
 * CurrencyFormatter.format.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.annotation.StringRes
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.utils.CurrencyFormatter

data class PickupPersonDecorator(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val vehicle: String? = null,
    @StringRes val error: Int? = null
) {
    companion object {
        /**
         * When person.value is null, name and email are null. The error resource is set if the
         * combined person and vehicle results have any errors.
         */
        fun create(
            person: Validation<PickUpPerson?>,
            vehicle: Validation<String?>
        ) = PickupPersonDecorator(
            name = person.value?.let { "${it.firstName} ${it.lastName}" },
            email = person.value?.email,
            phone = CurrencyFormatter.format(person.value?.phoneNumber),
            vehicle = vehicle.value,
            error = if (person.result.combine(vehicle.result).errors.isNullOrEmpty()) null
            else R.string.order_review_pickup_person_information_error
        )
    }
}
