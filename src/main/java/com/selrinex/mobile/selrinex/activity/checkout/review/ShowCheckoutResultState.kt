/*
 * Store reducer built for each flow-state emission; it copies that CheckoutFlowState into the view
 * state and leaves all other fields as they were.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState

internal class ShowCheckoutResultState(private val checkoutFlowState: CheckoutFlowState) : Function1<CheckoutViewState, CheckoutViewState> {
    override fun invoke(oldState: CheckoutViewState): CheckoutViewState {
        return oldState.copy(
            checkoutFlowState = checkoutFlowState
        )
    }
}
