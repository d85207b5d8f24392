/*
 * Puts the captured query into the view state after withoutProducts strips it, then normalizes the
 * result, copying the other fields as they were.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.products.query.SearchResult2

class SetQueryReducer(private val query: SearchResult2) : (ProductsViewModel.ViewState) -> ProductsViewModel.ViewState {
    override fun invoke(it: ProductsViewModel.ViewState) : ProductsViewModel.ViewState {
        return it.copy(
            productQuery = query.withoutProducts()
        ).normalized()
    }
}
