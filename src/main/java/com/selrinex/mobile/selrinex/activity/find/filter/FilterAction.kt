/*
 * Defines the closed set of actions the filter screen can dispatch. The data-class cases carry the
 * query, sort option or facet choice they act on, while the three objects carry no payload.
 */
package com.selrinex.mobile.selrinex.activity.find.filter

import com.selrinex.mobile.products.query.SearchResult2
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption

sealed class FilterAction {
    data class LoadItems(
        val query: SearchResult2.FacetFilterable,
        val enableFilter: Boolean
    ) : FilterAction()
    data class DrillDown(val name: String, val items: List<FilterItem>) : FilterAction()
    data class SelectSort(val details: FilterSortOption) : FilterAction()
    /**
     * Pairs the facet with the option picked inside it, so a handler receives both together, with
     * notSelected as a separate flag.
     */
    data class SelectFilter(val details: Pair<FilterFacet, FilterFacetOption>, val notSelected: Boolean) : FilterAction()
    object ApplyFilters : FilterAction()
    object DismissFilters : FilterAction()
    object ResetFilters : FilterAction()
}
