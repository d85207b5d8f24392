package com.selrinex.mobile.digitalshopping.domain.models

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.store.StoreIdentity

/**
 * What decides whether a product can be ordered for pickup or delivery: the product, the store
 * the shopper chose and the cart it would go into.
 */
data class Eligibility(
    val product: ProductIdentity,
    val selectedStore: StoreIdentity?,
    val cart: Cart2?,
)
