/*
 * UI state for a curated product carousel: products, their decorators, an optional banner, title
 * and deep link.
 */
package com.selrinex.mobile.selrinex.activity.home.decorators

import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * The defaults give an empty carousel; title and deepLink default to empty strings rather than
 * null, while banner defaults to null.
 */
data class CuratedCarouselDecorator(
    val products: List<ProductFullDetails> = emptyList(),
    val productDecorators: List<ProductDecorator> = emptyList(),
    val banner: String? = null,
    val title: String? = "",
    val deepLink: String? = "",
)
