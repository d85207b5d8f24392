/*
 * Builds ProductState values by joining a product with the cart, shopping list, favorites,
 * selected store and coupons. createProductStates looks up each product's list items and delegates
 * to createProductState, which derives the cart entry, eligibility and matching coupons.
 */
package com.selrinex.mobile.selrinex.products

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.store.StoreIdentity
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.findByCode
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.Eligibility
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListStore
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListStore
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.models.filterByIds
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.query.SearchResult2

fun <T : ProductIdentity> T.createProductState(
    shoppingListItem: ShoppingListItem?,
    favoriteListItem: FavoriteListItem?,
    cart: Cart2?,
    selectedStore: StoreIdentity?,
    productQuery: SearchResult2?,
    coupons: List<Coupon>,
): ProductState<T> {
    // A null cart or null entries list gives no cart entry. Otherwise the entry is found by this
    // product's productId.
    val digitalCartEntry: CartItem2? = cart?.entries?.let { digitalCartEntries: List<CartItem2> ->
       digitalCartEntries.findByCode(productId)
    }
    val cartEntry: CartEntry? = digitalCartEntry?.let {
        CartEntry.fromDigitalEntry(it)
    }
    // Eligibility is built even when the selected store or the cart is null, and it receives those
    // nulls as they are.
    val eligibility = Eligibility(
        product = this,
        selectedStore = selectedStore,
        cart = cart,
    )
    // Only ProductFullDetails carries couponIds. Any other product type passes an empty id list to
    // filterByIds.
    val productCoupons: List<Coupon> =
        coupons.filterByIds((this as? ProductFullDetails)?.couponIds ?: emptyList())
    // code is not passed here, so it takes its default of product.productId.
    return ProductState(
        product = this,
        shoppingListItem = shoppingListItem,
        favoriteListItem = favoriteListItem,
        cartEntry = cartEntry,
        eligibility = eligibility,
        productQuery = productQuery,
        coupons = productCoupons
    )
}

/**
 * The cart, store, query and coupon list are shared by every product. Only the shopping list and
 * favorite items are looked up per product.
 */
fun <T : ProductIdentity> List<T>.createProductStates(
    shoppingListStore: ShoppingListStore?,
    favoriteListStore: FavoriteListStore?,
    cart: Cart2?,
    selectedStore: StoreIdentity?,
    productQuery: SearchResult2?,
    coupons: List<Coupon>,
): List<ProductState<T>> {
    // map keeps the input order and size, so the result lines up one-to-one with the products. A
    // null store gives a null item for every product.
    return map { product ->
        val shoppingListItem: ShoppingListItem? =
            shoppingListStore?.findItem(product)
        val favoriteListItem: FavoriteListItem? = favoriteListStore?.findItem(product)
        product.createProductState(
            shoppingListItem = shoppingListItem,
            favoriteListItem = favoriteListItem,
            cart = cart,
            selectedStore = selectedStore,
            productQuery = productQuery,
            coupons = coupons
        )
    }
}
