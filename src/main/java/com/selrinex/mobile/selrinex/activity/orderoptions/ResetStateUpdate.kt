/*
 * Clears the loading flag in the order options state and leaves every other field unchanged.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

internal object ResetStateUpdate : (OrderOptionsViewModel.State2) -> OrderOptionsViewModel.State2 {
  override fun invoke(oldState: OrderOptionsViewModel.State2) = oldState.copy(
    isLoading = false
  )
}
