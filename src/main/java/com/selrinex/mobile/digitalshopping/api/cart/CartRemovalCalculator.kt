/*
 * Builds a CartModification from a cart, the entry being removed and the remaining quantity, and
 * picks a stock status code by comparing the quantity differences.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.Cart
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.EntryJson
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

fun createModification(cart: Cart, removed: EntryJson?, remaining: Double) =
    buildModification(cart, removed, remaining)

private fun buildModification(cart: Cart, removed: EntryJson?, remaining: Double): CartModification {
    // Falls back to a zeroed copy of the removed entry when the cart no longer contains it
    val selected = cart.entries.firstOrNull { removed != null && it.entryNumber == removed.entryNumber }
        ?: removed?.copy(inventory = 0.0)
    val diff = remaining - (removed?.quantity ?: 0.0)
    val inventoryAvailable = (selected?.quantity ?: 0.0) - (removed?.quantity ?: 0.0)
    // First match wins: remaining 3, removed quantity 1 and selected quantity 1 give diff 2 and
    // inventoryAvailable 0, so NO_STOCK; with selected quantity 2, 1 < 2 gives LOW_STOCK.
    val status = when {
        inventoryAvailable <= 0 && diff > 0 -> CartEntry.Code2.NO_STOCK.code
        inventoryAvailable < diff -> CartEntry.Code2.LOW_STOCK.code
        remaining == 0.0 && selected?.quantity == 0.0 -> CartEntry.Code2.SUCCESSFULLY_REMOVED.code
        else -> CartEntry.Code2.SUCCESS.code
    }
    return CartModification(selected, diff, 0, inventoryAvailable, 0, status)
}
