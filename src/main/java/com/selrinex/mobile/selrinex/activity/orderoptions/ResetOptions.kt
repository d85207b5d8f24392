/*
 * Reducer that only resets the notice to a non-error Notice with null text. The loading flag,
 * selection flags and all other fields stay as they were.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.Notice
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal object ResetOptions : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            notice = Notice(false, null),
        )
    }
}
