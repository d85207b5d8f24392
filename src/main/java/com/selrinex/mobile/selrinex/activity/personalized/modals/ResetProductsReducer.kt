/*
 * Empties the sponsored products by swapping in a wrapper holding two nulls and an empty list,
 * then normalizes the state.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

object ResetProductsReducer : (ProductsViewModel.ViewState) -> ProductsViewModel.ViewState {
    override fun invoke(oldState: ProductsViewModel.ViewState): ProductsViewModel.ViewState {
        return oldState.copy(
            sponsoredProductsWrapper = ProductsViewModel.SponsoredProductsWrapper(null, null, emptyList())
        ).normalized()
    }
}
