/*
 * Reducer that writes the chosen mode into orderDetails, keeps the pickup selection in step, and
 * sets changed when the mode differs from the cart's current mode code.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal class SetDeliveryMode(private val mode: String) : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        // This is null when there is no cart or mode, so any mode then counts as changed. For
        // example, cart code "pickup" with mode "pickup" gives changed false.
        val cartMode = oldState.cart?.deliveryMode?.code
        return oldState.copy(
            orderDetails = oldState.orderDetails?.copy(
                selectedDeliveryMode = mode,
            ),
            // choosing pickup always marks pickup as selected; other modes keep the previous value
            isPickupSelected = if (mode == "pickup") true else oldState.isPickupSelected,
            changed = (cartMode != mode)
        )
    }
}
