/*
 * Store reducer for DismissDialog: returns a copy whose loadingState is hidden, with no title or
 * message.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

internal object HideDialogState : Function1<CheckoutViewState, CheckoutViewState> {
    override fun invoke(oldState: CheckoutViewState): CheckoutViewState {
        return oldState.copy(
            loadingState = LoadingState(false, null, null)
        )
    }
}
