/*
 * Drops any state whose cart items are not Loaded or whose orderValMin is null; a state with
 * loaded items but no minimum is dropped too. emit runs in the upstream's coroutine, so while the
 * downstream collector handles a state the upstream is held.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.review.CartItemsState
import com.selrinex.mobile.selrinex.activity.checkout.review.ReviewViewState
import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(private val collector: FlowCollector<ReviewViewState>) : FlowCollector<ReviewViewState> {
    override suspend fun emit(value: ReviewViewState) {
        val cartItems = value.cartItems
        val orderValMin = value.orderValMin
        // Passes on only states with loaded cart items and a minimum order value.
        if (cartItems is CartItemsState.Loaded && orderValMin != null) {
            collector.emit(value)
        }
    }
}
