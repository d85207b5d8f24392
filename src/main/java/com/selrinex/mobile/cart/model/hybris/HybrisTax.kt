/*
 * Holds a tax total and a list of tax details, which default to 0.0 and an empty list when absent.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisTax(
  @Json(name = "taxTotal")
  val taxTotal: Double = 0.0,
  @Json(name = "taxes")
  val taxes: List<HybrisTaxDetails> = emptyList()
)
