/*
 * Reducer that shows the order status section with a new card list and sets the item count to the
 * list size. Later dismissals count down from that size, and the current position is kept
 * unchanged.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator

private class SetOrderStatusCardsReducer(private val cards: List<OrderStatusCardDecorator>) : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        return oldState.copy(
            isOrderStatusVisible = true,
            ordersList = cards,
            orderStatusItemCount = cards.size
        )
    }
}
