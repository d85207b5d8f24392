/*
 * Sets the loading state to the first event that is not LoadingFinished. It falls back to a new
 * LoadingFinished when the list is empty or holds only finished events. For example, [finished, X,
 * Y] gives X.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent

class SetFirstLoadingStateReducer(private val events: List<LoadingStateEvent>) : (ProductsViewModel.ViewState) -> ProductsViewModel.ViewState {
    override fun invoke(oldState: ProductsViewModel.ViewState): ProductsViewModel.ViewState {
        val state = events.firstOrNull { event ->
            event !is LoadingStateEvent.LoadingFinished
        }
        return oldState.copy(
            loadingState = state ?: LoadingStateEvent.LoadingFinished()
        ).normalized()
    }
}
