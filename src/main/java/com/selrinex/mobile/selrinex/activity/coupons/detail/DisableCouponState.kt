/*
 * Reducer singleton that marks the current coupon inactive by copying it with isActive false; the
 * rest of the state is kept.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

object DisableCouponState : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(
            coupon = oldState.coupon.copy(isActive = false)
        )
    }
}
