package com.selrinex.mobile.selrinex.activity.find.filter

import com.selrinex.mobile.products.query.SearchResult2

/**
 * One-off results of the filter screen: the products list takes the changed query, or the screen
 * closes.
 */
sealed class FilterEffect {
    data class UpdateContent(val query: SearchResult2.FacetFilterable) : FilterEffect()
    object GoBack : FilterEffect()
}
