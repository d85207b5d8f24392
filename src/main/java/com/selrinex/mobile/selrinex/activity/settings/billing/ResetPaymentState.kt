/*
 * Returns the old state with updatePaymentFields forced to true; being an object, one shared
 * instance serves every call.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

private object ResetPaymentState : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        return oldState.copy(
            updatePaymentFields = true
        )
    }
}
