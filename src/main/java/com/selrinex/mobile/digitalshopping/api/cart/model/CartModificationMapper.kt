package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

/** Converts from the network model to the domain model. */
internal fun CartModification.toDomainModification(): CartEntry {
    return CartEntry(
        cartItem = entry?.let { toCartItem(it) },
        status = CartEntry.Code2.values().find { it.code == statusCode }
            ?: CartEntry.Code2.SUCCESS,
        quantityValue = effectiveQuantityValue,
        quantityValueAdded = effectiveQuantityValueAdded,
    )
}

/**
 * Map domain extensions
 * Cart modification and CartChanges
 *
 * A null modifications container maps to changes with an empty list, never a null list.
 */
fun CartModifications?.mapCartModifications(deliveryStoreId: Int? = null): CartChanges =
    CartChanges(deliveryStoreId, this?.cartModifications?.map { it.toDomainModification() } ?: emptyList())
