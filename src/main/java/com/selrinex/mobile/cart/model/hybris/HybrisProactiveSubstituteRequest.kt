/*
 * Request body naming a product, substitution notes and preferred products; doNotSubstitute
 * defaults to false when the JSON omits it.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisProactiveSubstituteRequest(
  @Json(name = "productCode")
  val productCode: String,
  @Json(name = "substitutionNotes")
  val substitutionNotes: String,
  @Json(name = "preferredProducts")
  val preferredProducts: List<String>,
  @Json(name = "doNotSubstitute")
  val doNotSubstitute: Boolean = false
)
