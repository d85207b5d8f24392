/*
 * Works as a selector function that returns the state's code as a CharSequence, and no title field
 * is read.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.selrinex.products.ProductState
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * Maps a product state to its code.
 */
object ProductTitleSelector : (ProductState<ProductFullDetails>) -> CharSequence {
    override fun invoke(it: ProductState<ProductFullDetails>): CharSequence = it.code
}
