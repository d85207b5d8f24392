/*
 * Immutable snapshot of list items kept by the repository's store; `findItem` returns the first
 * item matching a product, or null.
 */
package com.selrinex.mobile.selrinex.repositories.shoppinglist

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.models.ShoppingListItem

data class ShoppingListStore(
    val items: List<ShoppingListItem> = emptyList()
) {
    fun findItem(product: ProductIdentity): ShoppingListItem? {
        return items.firstOrNull { it.isSameItem(product) }
    }
}
