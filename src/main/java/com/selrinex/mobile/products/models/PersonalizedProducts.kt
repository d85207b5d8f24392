/*
 * Holds a personalized product result; every field has a default, so an empty JSON object decodes
 * to code 0 and no products.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedProducts(
  @Json(name = "resultCode") val resultCode: Int = 0,
  @Json(name = "resultDescription") val resultDescription: String = "",
  @Json(name = "totalProducts") val totalProducts: Int = 0,
  @Json(name = "products") val products: List<ProductFullDetails> = emptyList()
)
