package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class representing a facet in the search response.
 *
 * @property name         The name of the facet.
 * @property isCategory   Indicates if the facet represents a category.
 * @property isMultiSelect Indicates if multiple options from this facet can be selected.
 * @property priority     The priority of the facet. Defaults to 0.
 * @property isVisible    Indicates whether the facet is visible. Defaults to true.
 * @property topOptions   A list of top facet options. Defaults to an empty list.
 * @property options      A list of all available options for this facet. Defaults to an empty list.
 */
@JsonClass(generateAdapter = true)
data class Facet(
    @Json(name = "name")
    val name: String,

    @Json(name = "category")
    val isCategory: Boolean,

    @Json(name = "multiSelect")
    val isMultiSelect: Boolean,

    @Json(name = "priority")
    val priority: Int = 0,

    @Json(name = "visible")
    val isVisible: Boolean = true,

    @Json(name = "topValues")
    val topOptions: List<Option> = emptyList(),

    @Json(name = "values")
    val options: List<Option> = emptyList()
) {
    /**
     * A data class representing an option within a facet.
     *
     * @property name       The name of the option.
     * @property count      The number of items corresponding to this option. Defaults to 0.
     * @property query      A nested query object for this option.
     *                      Defaults to an empty Query instance.
     * @property isSelected Indicates whether this option is currently selected. Defaults to false.
     */
    @JsonClass(generateAdapter = true)
    data class Option(
        @Json(name = "name")
        val name: String,

        @Json(name = "count")
        val count: Int = 0,

        @Json(name = "query")
        val query: Query = Query(),

        @Json(name = "selected")
        val isSelected: Boolean = false
    )
}
