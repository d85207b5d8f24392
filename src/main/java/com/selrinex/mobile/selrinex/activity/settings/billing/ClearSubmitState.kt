/*
 * Copies the view state and turns updatePaymentFields on; if the flag is already true, the output
 * equals the input.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

private object ClearSubmitState : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        return oldState.copy(updatePaymentFields = true)
    }
}
