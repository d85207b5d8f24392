/*
 * Checks whether a product detail state has product details loaded.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

internal object HasProductPredicate : (ProductDetailState) -> Boolean {
    override fun invoke(state: ProductDetailState): Boolean {
        return state.productDetails != null
    }
}
