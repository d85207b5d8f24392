/*
 * Returns a copy of the detail state with isLoading set to false.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that hides loading state
 */
object HideLoadingReducer : (ProductDetailState) -> ProductDetailState {
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(isLoading = false)
}
