/*
 * Bundles a product with its per-user context (shopping list item, favorite, cart entry,
 * eligibility, search result and coupons) into one value.
 */
package com.selrinex.mobile.selrinex.products

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.digitalshopping.domain.models.Eligibility
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.products.query.SearchResult2

/**
 * code defaults to product.productId. eligibility has no default, so every caller must supply it.
 * The private properties still take part in the generated equals, hashCode and toString.
 */
data class ProductState<T : ProductIdentity>(
    val product: T,
    val code: String = product.productId,
    val shoppingListItem: ShoppingListItem? = null,
    private val favoriteListItem: FavoriteListItem? = null,
    val cartEntry: CartEntry? = null,
    val eligibility: Eligibility,
    private val productQuery: SearchResult2? = null,
    val coupons: List<Coupon> = emptyList(),
)
