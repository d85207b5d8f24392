/*
 * A reducer that stores the given CheckInManager payload as the state's flyBuyState, replacing any
 * earlier payload and keeping all other fields.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState
import com.selrinex.mobile.selrinex.managers.CheckInManager

class SetManagerInfo(private val managerPayload: CheckInManager.ManagerPayload) : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState): ViewState {
        return oldState.copy(
            flyBuyState = managerPayload
        )
    }
}
