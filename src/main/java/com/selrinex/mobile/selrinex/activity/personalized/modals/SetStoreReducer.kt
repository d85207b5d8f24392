/*
 * Replaces the view state's store details with the captured store summary and normalizes, copying
 * the rest of the state from the old one.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.models.store.StoreSummary

class SetStoreReducer(private val store: StoreSummary) : (ProductsViewModel.ViewState) -> ProductsViewModel.ViewState {
    override fun invoke(it: ProductsViewModel.ViewState): ProductsViewModel.ViewState {
        return it.copy(
            storeDetails = store
        ).normalized()
    }
}
