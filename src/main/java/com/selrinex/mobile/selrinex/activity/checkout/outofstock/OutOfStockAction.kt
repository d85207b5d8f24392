/*
 * Commands that OutOfStockViewModel.onAction handles: reload from storage, dismiss the given
 * codes, confirm, or show the cart items passed in.
 */
package com.selrinex.mobile.selrinex.activity.checkout.outofstock

import com.selrinex.mobile.selrinex.activity.cart.CartItem

sealed class OutOfStockAction {
    object Refresh : OutOfStockAction()
    data class Dismiss(val codes: List<String>) : OutOfStockAction()
    object Confirm : OutOfStockAction()
    class ShowOutOfStock(val outOfStockList : ArrayList<CartItem> ) : OutOfStockAction()
}
