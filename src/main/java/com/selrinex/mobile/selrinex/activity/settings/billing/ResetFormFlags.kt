/*
 * A singleton reducer whose only effect is a copy of the view state with updatePaymentFields set
 * to true, whatever its prior value.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

private object ResetFormFlags : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        return oldState.copy(
            updatePaymentFields = true
        )
    }
}
