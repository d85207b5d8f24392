package com.selrinex.mobile.selrinex.activity.orderoptions

/**
 * Only the loading state is reset; every other field of the view state is kept as is.
 */
internal object ResetStateUpdate : (OrderOptionsViewModel.ViewState) -> OrderOptionsViewModel.ViewState {
  override fun invoke(oldState: OrderOptionsViewModel.ViewState) = oldState.copy(
    loadingState = OrderOptionsViewModel.LoadingState(false, null)
  )
}
