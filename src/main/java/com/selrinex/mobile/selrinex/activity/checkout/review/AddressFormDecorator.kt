/*
 * Copies a payment option's billing address field by field into separate values for an editable
 * address form.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.core.models.billing.PaymentOption

data class AddressFormDecorator(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null
) {
    companion object AddressFormDecoratorFactory {
        /**
         * Any null link in the chain, including a null payment option, leaves the matching field
         * null.
         */
        fun createFromBilling(billingAddress: PaymentOption?): AddressFormDecorator =
            AddressFormDecorator(
                addressLine1 = billingAddress?.billingAddress?.addressLine1,
                addressLine2 = billingAddress?.billingAddress?.addressLine2,
                city = billingAddress?.billingAddress?.city,
                state = billingAddress?.billingAddress?.state,
                zipCode = billingAddress?.billingAddress?.postalCode
            )
    }
}
