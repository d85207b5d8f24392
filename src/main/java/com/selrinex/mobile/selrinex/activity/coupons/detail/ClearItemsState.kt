/*
 * Reducer singleton that empties the state's items list and leaves every other field of the state
 * unchanged.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

import kotlin.collections.emptyList

object ClearItemsState : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(items = emptyList())
    }
}
