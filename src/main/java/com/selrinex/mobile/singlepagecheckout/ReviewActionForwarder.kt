/*
 * Wraps a checkout view model as a function value. Invoking it passes each review action straight
 * to onAction.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel

internal class ReviewActionForwarder(
    private val viewModel: CheckoutViewModel,
) : (CheckoutViewModel.Action) -> Unit {
    override fun invoke(action: CheckoutViewModel.Action) {
        viewModel.dispatch(action)
    }
}
