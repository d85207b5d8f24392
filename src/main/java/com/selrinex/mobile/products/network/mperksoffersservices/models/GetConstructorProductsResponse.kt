/*
 * Moshi model for the products response. When the products key is absent, reading it produces an
 * empty list.
 */
package com.selrinex.mobile.products.network.mperksoffersservices.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.constructor.data.model.common.Result

@JsonClass(generateAdapter = true)
data class GetConstructorProductsResponse(
    @Json(name = "products")
    val products: List<Result> = listOf()
)
