/*
 * Store reducer applied when submission starts: shows a visible loadingState with the
 * placing-order title and message, which the submit timer later replaces with delayed text and the
 * order result replaces with a dialog.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R

internal object ShowPlacingOrderState : Function1<CheckoutViewState, CheckoutViewState> {
    override fun invoke(oldState: CheckoutViewState): CheckoutViewState {
        return oldState.copy(
            loadingState = LoadingState(
                true,
                FormattedString.format(R.string.placing_order),
                FormattedString.format(R.string.placing_order_message)
            )
        )
    }
}
