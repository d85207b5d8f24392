/*
 * Holds the product list that Moshi parses from a home response's data object.
 */
package com.selrinex.mobile.serverapi.response.home

import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val products: List<ProductFullDetails>,
)
