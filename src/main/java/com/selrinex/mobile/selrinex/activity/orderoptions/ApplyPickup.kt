/*
 * Side effect that asks the view model to apply the "pickup" delivery mode to the current cart,
 * and does nothing when the state has no cart.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal class ApplyPickup(private val model: OrderOptionsViewModel) : (State2) -> Unit {
    override fun invoke(state: State2) {
        state.cart?.let {
            model.applyDeliveryMode(it, "pickup")
        }
    }
}
