/*
 * Reducer returning a copy of the state with loading cleared, other fields unchanged.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

internal object LoadingStopReducer : (ProductDetailState) -> ProductDetailState {
    override fun invoke(state: ProductDetailState): ProductDetailState {
        return state.copy(
            isLoading = false,
        )
    }
}
