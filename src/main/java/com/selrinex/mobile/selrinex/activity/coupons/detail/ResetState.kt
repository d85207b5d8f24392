/*
 * Reducer singleton that sets selectedProducts back to null and copies every other field
 * unchanged.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

object ResetState : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(it: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return it.copy(
            selectedProducts = null
        )
    }
}
