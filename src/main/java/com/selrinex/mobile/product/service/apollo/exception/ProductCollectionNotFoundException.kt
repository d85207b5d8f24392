/*
 * Argument-free exception whose message getter always returns a fixed null-collection text.
 */
package com.selrinex.mobile.product.service.apollo.exception

internal class ProductCollectionNotFoundException : Exception() {
    override val message: String
        get() = "Collection is null"

    companion object
}
