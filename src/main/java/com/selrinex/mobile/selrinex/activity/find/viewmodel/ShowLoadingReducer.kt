/*
 * Returns a copy of the detail state with isLoading set to true.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that shows loading state
 */
object ShowLoadingReducer : (ProductDetailState) -> ProductDetailState {
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(isLoading = true)
}
