/*
 * Wraps the single required totalTax amount of a tax reply.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class TaxResponse(
  @Json(name = "totalTax") val totalTax: Double
)
