/*
 * Argument-free exception whose message getter always returns a fixed null-product text.
 */
package com.selrinex.mobile.product.service.apollo.exception

internal class ProductNotFoundException : Exception() {
    override val message: String
        get() = "Product is null"

    companion object
}
