/*
 * Sealed set of prompts raised before a cart change goes through; the choking hazard one carries a
 * dialog and the request waiting on it.
 */
package com.selrinex.mobile.selrinex.activity.cart.interactor

sealed class CartChallenge {
    data class ChokingHazardChallenge(
        val chokingDialogInfo: UserActionDialogInfo<CartRequest>,
    ) : CartChallenge()
}
