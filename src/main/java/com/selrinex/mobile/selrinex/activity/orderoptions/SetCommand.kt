/*
 * Reducer that stores the navigation event carried by the command in the state. The command must
 * be Event.Navigate, because the cast throws for any other subtype.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.Event
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal class SetCommand(
    private val command: Event
) : (State2) -> State2 {
    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            event = (command as Event.Navigate).event
        )
    }
}
