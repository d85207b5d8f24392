/*
 * Reducer that hides the checkmark on the product whose id equals the cart request's product id,
 * both in the products list and on the selected product.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest

class UpdateMatchingItemsState(
    private val request: CartRequest
) : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        return oldState.copy(
            products = oldState.products?.map { item ->
                if (item.product.id == request.productId) {
                    item.copy(showCheckmark = false)
                } else {
                    item
                }
            },
            selectedProduct = oldState.selectedProduct?.let { selected ->
                if (selected.product.id == request.productId) {
                    selected.copy(showCheckmark = false)
                } else {
                    selected
                }
            }
        )
    }
}
