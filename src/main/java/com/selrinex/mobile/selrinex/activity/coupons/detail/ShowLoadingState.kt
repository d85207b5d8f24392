/*
 * Reducer singleton for the loading phase. It drops the product list and the selected product,
 * shows loading, hides the bottom sheet and clears the filters' success flag.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

object ShowLoadingState : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(
            products = null,
            selectedProduct = null,
            showLoading = true,
            showBottomSheet = false,
            filters = oldState.filters.copy(showSuccess = false)
        )
    }
}
