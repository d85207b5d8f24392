package com.selrinex.mobile.selrinex.activity.find.viewmodel

// State reducer to simply mark something as being loaded when that load begins.
internal object LoadingStartReducer : (ProductDetailState) -> ProductDetailState {
    /**
     * Only isLoading changes; all other state fields are copied unchanged.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState {
        return state.copy(
            isLoading = true,
        )
    }
}
