/*
 * A state reducer that replaces the view state's checkoutFlowState with the one given at
 * construction and copies every other field unchanged.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState

private class ApplyCheckoutDetails(private val checkoutFlowState: CheckoutFlowState) :
    (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        // The whole object is swapped in, not merged with the previous one.
        return oldState.copy(
            checkoutFlowState = checkoutFlowState,
        )
    }
}
