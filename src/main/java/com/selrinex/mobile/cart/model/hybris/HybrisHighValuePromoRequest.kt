/*
 * Moshi body of two string lists, applied and notApplied, each defaulting to an empty list when
 * its key is absent.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisHighValuePromoRequest(
    @Json(name = "applied")
    val applied: List<String> = emptyList(),
    @Json(name = "notApplied")
    val notApplied: List<String> = emptyList(),
)
