package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that shows refreshing state (actually shows loading)
 */
object ShowRefreshingReducer : (ProductDetailState) -> ProductDetailState {
    /**
     * Refreshing shares the isLoading flag, so this matches ShowLoadingReducer.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(isLoading = true)
}
