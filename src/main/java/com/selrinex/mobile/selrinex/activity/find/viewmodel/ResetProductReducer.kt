package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that clears the selected product
 */
object ResetProductReducer : (ProductDetailState) -> ProductDetailState {
    /**
     * Only selectedProduct is nulled; loading and cart message stay as they were.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(selectedProduct = null)
}
