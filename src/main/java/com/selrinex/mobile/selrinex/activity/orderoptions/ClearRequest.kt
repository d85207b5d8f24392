/*
 * Reducer that copies the state with isPickupSelected forced to false and every other field kept.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal object ClearRequest : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            isPickupSelected = false,
        )
    }
}
