/*
 * A reducer that hides progress and copies every other ViewState field unchanged, including any
 * pending UI event.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.ViewState

object ClearDialogState : (ViewState) -> ViewState {
    override fun invoke(oldState: ViewState) = oldState.copy(
        progressIsVisible = false
    )
}
