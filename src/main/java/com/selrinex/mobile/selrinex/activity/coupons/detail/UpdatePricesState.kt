/*
 * Reducer that asks the view model for a fresh amountSaved for each listed product whose id is in
 * matchingIds and leaves the other products as they were.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

class UpdatePricesState(
    private val model: CouponDetailViewModel,
    private val matchingIds: List<String>
) : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(
            products = oldState.products?.map { item ->
                if (item.product.id in matchingIds) {
                    item.copy(amountSaved = model.calculateAmountSaved(item.product.id))
                } else {
                    item
                }
            },
            selectedProduct = oldState.selectedProduct?.copy(
                amountSaved = model.calculateAmountSaved(oldState.selectedProduct!!.product.id)
            )
        )
    }
}
