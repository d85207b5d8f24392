/*
 * Reducer that marks the home view state as loading. ClearHomeViewStateReducer sets the same flag
 * back to false.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

private object SetLoadingFlagReducer : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        return oldState.copy(isLoading = true)
    }
}
