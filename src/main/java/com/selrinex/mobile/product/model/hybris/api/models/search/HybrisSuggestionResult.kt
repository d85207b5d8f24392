/*
 * Moshi model of a suggestion response; a missing suggestions key yields an empty list.
 */
package com.selrinex.mobile.product.model.hybris.api.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisSuggestionResult(
 @Json(name = "suggestions")
 val suggestions: List<HybrisSuggestion> = emptyList()
)
