/*
 * Argument-free exception whose fixed message says the search term matched no products.
 */
package com.selrinex.mobile.product.service.apollo.exception

internal class ProductSearchException : Exception() {
    override val message: String
        get() = "No products associated with this search term."

    companion object
}
