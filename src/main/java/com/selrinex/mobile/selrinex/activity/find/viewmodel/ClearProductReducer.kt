package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that clears the selected product
 */
object ClearProductReducer : (ProductDetailState) -> ProductDetailState {
    /**
     * Same effect as ResetProductReducer: selectedProduct becomes null.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(selectedProduct = null)
}
