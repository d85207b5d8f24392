/*
 * Produces a copy of the view state in which updatePaymentFields is true; this reducer changes no
 * other field, selection fields included.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

private object ResetSelectionState : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        return oldState.copy(
            updatePaymentFields = true
        )
    }
}
