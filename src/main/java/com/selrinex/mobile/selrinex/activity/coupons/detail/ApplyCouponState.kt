/*
 * Reducer that puts a copy of the given coupon into the state and turns on the filters' success
 * flag, keeping every other field.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

import com.selrinex.mobile.models.Coupon

class ApplyCouponState(
    private val coupon: Coupon
) : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(
            coupon = coupon.copy(),
            filters = oldState.filters.copy(showSuccess = true)
        )
    }
}
