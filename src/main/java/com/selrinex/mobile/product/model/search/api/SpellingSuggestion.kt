/*
 * Moshi model of a spelling suggestion; an absent key leaves that string empty.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpellingSuggestion(
    @Json(name = "query") val query: String = "",
    @Json(name = "suggestion") val suggestion: String = "",
)
