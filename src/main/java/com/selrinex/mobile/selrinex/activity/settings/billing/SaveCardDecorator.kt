/*
 * Decides whether a card can be added during checkout, from the payment options and the user flow.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptions

/**
 * Helper class to decorate possibly dependencies between payment options and user flow
 */
data class SaveCardDecorator(
    val canAddCardInCheckout: Boolean = false
) {
    companion object {
        fun fromPaymentOptions(
            paymentOptions: PaymentOptions,
            userFlow: BillingDetailsViewModel.UserFlow
        ): SaveCardDecorator {
            // This is true only in the checkout flow with fewer than five options. For example,
            // four options in checkout gives true, five gives false, and any other flow gives
            // false.
            return SaveCardDecorator(
                paymentOptions.availableOptions.size < 5 &&
                    userFlow == BillingDetailsViewModel.UserFlow.CHECKOUT_FLOW
            )
        }
    }
}
