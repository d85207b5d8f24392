/*
 * Reducer that returns a copy of the home view state with isLoading set to false, leaving every
 * other field unchanged.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

private object ClearHomeViewStateReducer : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        return oldState.copy(isLoading = false)
    }
}
