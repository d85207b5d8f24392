/*
 * Reducer that sets the selected delivery mode in orderDetails to "pickup". When orderDetails is
 * null, the copy leaves it null.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal object SelectPickup : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            orderDetails = oldState.orderDetails?.copy(
                selectedDeliveryMode = "pickup",),
        )
    }
}
