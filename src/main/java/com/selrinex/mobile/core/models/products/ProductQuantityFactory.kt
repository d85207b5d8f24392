package com.selrinex.mobile.core.models.products

/** [createProductQuantity] for callers that reach it through a factory object. */
object ProductQuantityFactory {
    @JvmStatic
    fun createProductQuantity(product: ProductIdentity, quantity: Double): ProductQuantity =
        ProductQuantityImpl(product = product, quantity = quantity)
}
