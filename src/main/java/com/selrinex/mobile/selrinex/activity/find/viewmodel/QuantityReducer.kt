/*
 * Reducer returning a copy of the state with quantity set to the given value.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

internal class QuantityReducer(private val quantity: Int) : (ProductDetailState) -> ProductDetailState {
    override fun invoke(state: ProductDetailState): ProductDetailState {
        return state.copy(
            quantity = quantity,
        )
    }
}
