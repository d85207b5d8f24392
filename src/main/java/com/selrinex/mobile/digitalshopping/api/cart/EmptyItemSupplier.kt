package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

/**
 * Builds a cart entry for the given product quantity with all other fields left at their defaults.
 */
private class EmptyItemSupplier(
    private val product: ProductQuantity
) : () -> CartEntry {
    override fun invoke(): CartEntry {
        // Only the product is given; every other field keeps its default.
        return CartEntry(productQuantity = product)
    }
}
