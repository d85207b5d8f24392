/*
 * Reducer that empties the order status card list in a copy of the home view state, while the item
 * count, position and visibility keep their old values.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

private object ClearOrderStatusCardsReducer : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        return oldState.copy(ordersList = emptyList())
    }
}
