package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that clears the cart message
 */
object ClearCartMessageReducer : (ProductDetailState) -> ProductDetailState {
    /**
     * Only cartMessage is cleared; every other field is kept.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(cartMessage = null)
}
