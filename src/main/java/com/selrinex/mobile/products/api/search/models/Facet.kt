package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models a Facet for searches
 *
 * Facets are dynamic key/values that can be used to filter returned results
 * For example, a size facet may have values S, M, L, XL, etc.
 */
@JsonClass(generateAdapter = true)
data class Facet(
    @Json(name = "name") val name: String,
    @Json(name = "category") val isCategory: Boolean,
    @Json(name = "multiSelect") val isMultiSelect: Boolean,
    @Json(name = "priority") val priority: Int = 0,
    @Json(name = "visible") val isVisible: Boolean = true,
    @Json(name = "topValues") val topOptions: List<Option> = emptyList(),
    @Json(name = "values") val options: List<Option> = emptyList()
) {

    /**
     * Options lacking count, query or selected in the JSON take the defaults below.
     */
    @JsonClass(generateAdapter = true)
    data class Option(
        @Json(name = "name") val name: String,
        @Json(name = "count") val count: Int = 0,
        @Json(name = "query") val query: Query = Query(),
        @Json(name = "selected") val isSelected: Boolean = false,
    )

}
