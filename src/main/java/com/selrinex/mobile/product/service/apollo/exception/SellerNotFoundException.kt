/*
 * Exception with a default seller-unavailable message and an optional cause, both replaceable by
 * callers.
 */
package com.selrinex.mobile.product.service.apollo.exception

internal class SellerNotFoundException(
    message: String? = "Seller not available",
    cause: Throwable? = null
) : Exception(
    message,
    cause
) {
    companion object
}
