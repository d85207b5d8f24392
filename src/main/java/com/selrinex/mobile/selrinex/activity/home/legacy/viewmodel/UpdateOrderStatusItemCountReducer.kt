/*
 * Reducer that replaces the order status item count with the value carried by an
 * UpdateOrderStatusItemCount action. Any other action makes the cast throw when the reducer is
 * applied.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

private class UpdateOrderStatusItemCountReducer(private val action: HomeAuthenticatedViewModel.Action) : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        return oldState.copy(orderStatusItemCount = (action as HomeAuthenticatedViewModel.Action.UpdateOrderStatusItemCount).orderStatusItemCount)
    }
}
