package com.selrinex.mobile.core.models.products

import android.os.Parcelable

/**
 * Associates a quantity with a product.
 */
interface ProductQuantity : Parcelable {
    val product: ProductIdentity
    val quantity: Double
    /**
     * Defaults to the product's id, so two quantities of the same product share one key.
     */
    val productKey: String get() = product.productId
}
