/*
 * Model holding a product list, which falls back to empty when absent, and a nullable next-page
 * number.
 */
package com.selrinex.mobile.products.models

import com.selrinex.mobile.core.util.moshi.SkipBadElements
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedProductsLegacy(
  @Json(name = "products") @SkipBadElements val personalizedProductsList: List<ProductFullDetails> = emptyList(),
  @Json(name = "nextPage") val nextPage: Int?,
)
