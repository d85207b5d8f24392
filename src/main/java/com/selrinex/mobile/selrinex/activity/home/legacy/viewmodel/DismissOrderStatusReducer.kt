/*
 * Reducer for dismissing one order status card. It lowers the item count by one and removes every
 * card whose order number matches the action's. It steps the position back one only when the
 * position equals the old count: for example, count 3 and position 3 become count 2 and position
 * 2, while position 1 stays 1.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

private class DismissOrderStatusReducer(private val action: HomeAuthenticatedViewModel.Action) : (HomeAuthenticatedViewModel.HomeViewState) -> HomeAuthenticatedViewModel.HomeViewState {
    override fun invoke(oldState: HomeAuthenticatedViewModel.HomeViewState): HomeAuthenticatedViewModel.HomeViewState {
        // stay on currentPosition if it isn't the last item.  Otherwise step back to the previous item.
        return oldState.copy(
            orderStatusItemCount = oldState.orderStatusItemCount - 1,
            orderStatusPosition = if (oldState.orderStatusPosition == oldState.orderStatusItemCount) oldState.orderStatusPosition - 1 else oldState.orderStatusPosition,
            ordersList = oldState.ordersList.filterNot {
                // The action must be a DismissOrderStatusAction, or this cast throws
                // ClassCastException when the reducer is applied.
                it.orderNumber == (action as HomeAuthenticatedViewModel.Action.DismissOrderStatusAction).orderNumber
            }
        )
    }
}
