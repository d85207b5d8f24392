/*
 * A reducer that puts the manager payload into a copy of the ViewState and keeps its pending UI
 * event. The view model builds one for each payload it receives.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel.ViewState
import com.selrinex.mobile.selrinex.managers.CheckInManager.ManagerPayload

internal class FlyBuyStateUpdate(val payload: ManagerPayload) : (ViewState) -> ViewState {
  override fun invoke(oldState: ViewState): ViewState {
    return oldState.copy(flyBuyState = payload)
  }
}
