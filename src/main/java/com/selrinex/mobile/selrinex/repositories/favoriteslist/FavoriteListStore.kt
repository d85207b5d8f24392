/*
 * Immutable favorites snapshot; findItem returns the first item that isSameItem matches to the
 * product, or null.
 */
package com.selrinex.mobile.selrinex.repositories.favoriteslist

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.models.FavoriteListItem

data class FavoriteListStore(
    val items: List<FavoriteListItem> = emptyList()
) {
    fun findItem(product: ProductIdentity): FavoriteListItem? = items.firstOrNull { it.isSameItem(product) }
}
