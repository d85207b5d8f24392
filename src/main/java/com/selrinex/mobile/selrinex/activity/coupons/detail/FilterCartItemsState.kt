/*
 * Reducer that rebuilds couponState from the cart. It passes buildCouponState a copy of the
 * coupon, the cart items narrowed to the selected product ids, and the previous items, then stores
 * the result.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.models.Coupon

class FilterCartItemsState(
    private val model: CouponDetailViewModel,
    private val coupon: Coupon,
    private val cart: Cart2
) : (CouponDetailViewModel.State) -> CouponDetailViewModel.State {

    override fun invoke(oldState: CouponDetailViewModel.State): CouponDetailViewModel.State {
        val couponCopy = coupon.copy()
        // Only couponState is replaced. getSelectedProductIds is called inside the filter lambda,
        // so it runs once for each cart item, and an empty cart gives an empty list.
        val couponState = model.buildCouponState(
            coupon = couponCopy,
            // only cart items whose product is one of the selected product ids
            cartItems = cart.items.filter { item -> item.product.id in model.getSelectedProductIds() },
            oldItems = oldState.items
        )
        return oldState.copy(couponState = couponState)
    }
}
