/*
 * Reducer that hides the order status section by copying the home view state with
 * isOrderStatusVisible set to false. The card list, count and position stay as they were.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

private object ResetHomeViewStateReducer : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        return oldState.copy(isOrderStatusVisible = false)
    }
}
