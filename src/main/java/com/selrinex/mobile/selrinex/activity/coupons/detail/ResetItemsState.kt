/*
 * Reducer singleton that clears isUpdating on every listed product and on the selected product. A
 * null products list or a null selected product stays null and is not created.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

object ResetItemsState : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(
            products = oldState.products?.map { item ->
                item.copy(
                    isUpdating = false
                )
            },
            selectedProduct = oldState.selectedProduct?.copy(
                isUpdating = false
            )
        )
    }
}
