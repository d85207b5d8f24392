/*
 * Reducer that copies the state with isLoading set to true and leaves every other field unchanged.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal object SetRefreshing : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(isLoading = true)
    }

}
