/*
 * A state reducer that copies the checkbox value from a SetSaveCardToAccount action into
 * isPaymentPreferenceDefault and leaves every other field of the view state unchanged.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

private class ApplyAccountType(private val action: BillingDetailsViewModel.Action) :
    (BillingDetailsViewModel.BillingDetailsViewState) -> BillingDetailsViewModel.BillingDetailsViewState {
    override fun invoke(oldState: BillingDetailsViewModel.BillingDetailsViewState): BillingDetailsViewModel.BillingDetailsViewState {
        // This cast throws ClassCastException if the action is any other Action subtype.
        val saveCardToAccount = (action as BillingDetailsViewModel.Action.SetSaveCardToAccount).isChecked
        val updated = oldState.copy(
            isPaymentPreferenceDefault = saveCardToAccount
        )

        return updated
    }
}
