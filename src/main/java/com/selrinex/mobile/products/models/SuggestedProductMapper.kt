package com.selrinex.mobile.products.models

/**
 * Maps the recommendation service's suggested product to the one the substitution screen shows.
 */
object SuggestedProductMapper {
    fun map(model: SuggestedProductModel): SuggestedProduct = SuggestedProduct(
        id = model.id,
        price = model.price,
        description = model.description,
        summary = model.summary,
        imageUrl = model.imageUrl,
        unit = model.productUnit,
        isAvailable = model.isAvailable,
        stockStatus = model.stockLevelStatus,
    )
}
