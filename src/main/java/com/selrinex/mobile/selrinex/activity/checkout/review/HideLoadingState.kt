/*
 * Store reducer used by hideLoading: returns a copy whose loadingState is hidden, with no title or
 * message, matching HideDialogState.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

internal object HideLoadingState : Function1<CheckoutViewState, CheckoutViewState> {
    override fun invoke(oldState: CheckoutViewState): CheckoutViewState {
        return oldState.copy(
            loadingState = LoadingState(false, null, null)
        )
    }
}
