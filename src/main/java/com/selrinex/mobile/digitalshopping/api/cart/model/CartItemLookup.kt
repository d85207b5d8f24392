/*
 * Finds a cart item by exact product code; the first match wins, and null comes back when none
 * matches.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

fun Iterable<CartItem2>.findByCode(code: String): CartItem2? {
    return firstOrNull { it.product.code == code }
}
