/*
 * Lets the checkout view model act as an action callback. invoke hands every action to onAction
 * unchanged, without filtering any.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel

internal class ReviewActionRelay(
    private val viewModel: CheckoutViewModel,
) : (CheckoutViewModel.Action) -> Unit {
    override fun invoke(action: CheckoutViewModel.Action) {
        viewModel.dispatch(action)
    }
}
