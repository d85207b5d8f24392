/*
 * Wraps a search result as an editable query: the selections start from the wrapped result but are
 * held in their own fields, while sorts, and facets when they are included, are read through.
 */
package com.selrinex.mobile.selrinex.activity.find.filter

import com.selrinex.mobile.products.query.SearchResult2
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption

class EditableQueryState(private val query: SearchResult2.FacetFilterable,
                         private val includeFacets: Boolean): SearchResult2.FacetFilterable {
    override var selectedFacets: Map<FilterFacet, List<FilterFacetOption>>? = if(includeFacets) query.selectedFacets else null
    override var selectedSort: FilterSortOption? = query.selectedSort
    /**
     * Excluding facets also starts selections at null, so the page offers only sorting.
     */
    override val facets: List<FilterFacet> get() = if(includeFacets) query.facets else emptyList()
    override val sorts: List<FilterSortOption> get() = query.sorts
}
