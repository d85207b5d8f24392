/*
 * Reducer that ends loading by copying the state with isLoading set to false and nothing else
 * changed.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal object ClearResult : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            isLoading = false,
        )
    }
}
