/*
 * A stateless reducer for the Cancel action. It replaces the pending UI event with Navigate and
 * keeps the stored manager payload unchanged.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel.UiEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel.UiEvent.Navigate
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel.ViewState

internal object ShowCancelEvent : (ViewState) -> ViewState {
  override fun invoke(oldState: ViewState): ViewState {
    // Each call builds a new SingleEvent, so every cancel gives observers a fresh one-shot event.
    val events = SingleEvent<UiEvent>().also { it.content = Navigate }
    return oldState.copy(confirmUIEvents = events)
  }
}
