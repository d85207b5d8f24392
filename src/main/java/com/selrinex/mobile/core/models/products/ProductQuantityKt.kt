package com.selrinex.mobile.core.models.products

/**
 * Creates a [ProductQuantity] instance.
 */
fun createProductQuantity(product: ProductIdentity, quantity: Double): ProductQuantity {
    return ProductQuantityImpl(product = product, quantity = quantity)
}

/**
 * Extension function to convert this [ProductIdentity] into a [ProductQuantity]
 */
fun ProductIdentity.createQuantityItem(quantity: Double): ProductQuantity {
    return createProductQuantity(
        product = this,
        quantity = quantity
    )
}

/**
 * Extension function to convert this [ProductIdentity] into a [ProductQuantity]
 */
fun ProductIdentity.createQuantityItemFromInt(quantity: Int): ProductQuantity {
    // Widens the count to Double; 3 becomes 3.0.
    return createQuantityItem(quantity.toDouble())
}

/**
 * Extension method to associate a list of [ProductQuantity] by its [ProductQuantity.productKey].
 */
fun List<ProductQuantity>.associateByKey(): Map<String, ProductQuantity> {
    // Keys must be unique: when two items share a productKey, the later one in the list wins and
    // the earlier is dropped. An empty list gives an empty map.
    return associateBy { element -> element.productKey }
}
