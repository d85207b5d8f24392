/*
 * Reducer that replaces the order status position with the value carried by an
 * UpdateOrderStatusPosition action. Any other action makes the cast throw when the reducer is
 * applied.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

private class UpdateOrderStatusPositionReducer(private val action: HomeAuthenticatedViewModel.Action) : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        return oldState.copy(orderStatusPosition = (action as HomeAuthenticatedViewModel.Action.UpdateOrderStatusPosition).position)
    }
}
