/*
 * Turns either a validated payment option's billing address or a validated delivery address into
 * display-ready text for the checkout review. Both factories read the validation's value through
 * null-safe calls, so a null value gives null text fields. Each sets the error string resource
 * only when the validation result lists at least one error. Only the delivery factory fills
 * shippingZipCode.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.annotation.StringRes
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.selrinex.R

data class AddressDecorator(
    val name: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressCityStateZip: String? = null,
    @StringRes val error: Int? = null,
    val shippingZipCode: String? = null
) {
    companion object AddressDecoratorFactory {
        /**
         * The name is kept only when non-blank, so an empty or whitespace full name shows as null
         * rather than an empty line.
         */
        fun fromValidation(validation: Validation<PaymentOption?>): AddressDecorator =
            AddressDecorator(
                name = validation.value?.billingAddress
                    ?.name
                    ?.fullName
                    ?.takeIf { it.isNotBlank() },
                addressLine1 = validation.value?.billingAddress?.addressLine1,
                addressLine2 = validation.value?.billingAddress?.addressLine2,
                addressCityStateZip = validation.value?.billingAddress?.let {
                    // City, state and postal code are combined into one display line by the
                    // formatter.
                    AddressFormatter.formatCityStateZip(
                        city = it.city,
                        state = it.state,
                        zipCode = it.postalCode
                    )
                },
                error = R.string.order_review_address_error.takeIf {
                    // A null error list counts as no errors, leaving error null.
                    validation.result.errors.orEmpty().isNotEmpty()
                },
            )

        fun fromDeliveryAddress(address: Validation<DeliveryAddress?>): AddressDecorator =
            AddressDecorator(
                name = address.value?.let { "${it.firstName} ${it.lastName}" }
                    ?.takeIf { it.isNotBlank() },
                addressLine1 = address.value?.let {
                    // Both street lines are merged into addressLine1, so addressLine2 stays null
                    // for delivery addresses.
                    AddressFormatter.formatAddressLines(it.line1, it.line2)
                },
                addressCityStateZip = address.value?.let {
                    // The short ISO code is preferred; otherwise a code like "US-CA" becomes "CA",
                    // and a code without that prefix passes through unchanged.
                    AddressFormatter.formatCityStateZip(
                        city = it.town,
                        state = it.region.isoCodeShort ?: it.region.isoCode.removePrefix("US-"),
                        zipCode = it.postalCode
                    )
                },
                error = R.string.order_review_address_error.takeIf {
                    address.result.errors.orEmpty().isNotEmpty()
                },
                shippingZipCode = address.value?.postalCode
            )
    }
}
