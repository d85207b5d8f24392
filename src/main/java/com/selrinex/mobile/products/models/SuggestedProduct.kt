package com.selrinex.mobile.products.models

/**
 * A product suggested as a substitute, as the substitution screen shows it.
 */
data class SuggestedProduct(
    val id: String,
    val price: Double,
    val description: String?,
    val summary: String?,
    val imageUrl: String?,
    val unit: String?,
    val isAvailable: Boolean = true,
    val stockStatus: String? = null,
)
