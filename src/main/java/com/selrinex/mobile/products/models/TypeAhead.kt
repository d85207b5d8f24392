/*
 * Moshi models for a type-ahead response: a result holding a list of suggestion strings.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class TypeAhead {
    /**
     * A missing suggestions key yields an empty list through the default.
     */
    @JsonClass(generateAdapter = true)
    data class SuggestionResult(@Json(name = "suggestions") val suggestions: List<Suggestion> = emptyList())

    @JsonClass(generateAdapter = true)
    data class Suggestion(@Json(name = "value") val value: String)
}
