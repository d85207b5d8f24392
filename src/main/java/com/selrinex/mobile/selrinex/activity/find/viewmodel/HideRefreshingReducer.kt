package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that hides refreshing state (actually hides loading)
 */
object HideRefreshingReducer : (ProductDetailState) -> ProductDetailState {
    /**
     * Shares isLoading with HideLoadingReducer, so it also ends any ordinary loading.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(isLoading = false)
}
