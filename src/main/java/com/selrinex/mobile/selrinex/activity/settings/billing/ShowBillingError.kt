/*
 * A singleton reducer that turns on generalShowError in a copy of the view state, leaving every
 * field-level error untouched.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

private object ShowBillingError : (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        return oldState.copy(generalShowError = true)
    }
}
