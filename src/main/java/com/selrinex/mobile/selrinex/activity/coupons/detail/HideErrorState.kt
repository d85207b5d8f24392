/*
 * Reducer singleton that turns off the filters' error flag and copies every other field of the
 * state unchanged.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

object HideErrorState : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(
            filters = oldState.filters.copy(showError = false)
        )
    }
}
