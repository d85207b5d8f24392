/*
 * Reports whether a cart has special buys, with a nullable list of cart items in
 * specialBuyEntriesOOS.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

data class SpecialBuyResult(
    val hasSpecialBuys: Boolean,
    val specialBuyEntriesOOS: List<CartItem2>?
)
