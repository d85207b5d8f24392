/*
 * Moshi model of a suggestion; its value string has no default.
 */
package com.selrinex.mobile.product.model.hybris.api.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisSuggestion(
    @Json(name = "value") val value: String,
)
