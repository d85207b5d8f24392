package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * Reducer that resets the state (clears cart message)
 */
object ResetStateReducer : (ProductDetailState) -> ProductDetailState {
    /**
     * Despite the name, only cartMessage is cleared; every other field is kept.
     */
    override fun invoke(state: ProductDetailState): ProductDetailState =
        state.copy(cartMessage = null)
}
