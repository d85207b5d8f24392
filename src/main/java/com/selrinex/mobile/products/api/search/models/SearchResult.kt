package com.selrinex.mobile.products.api.search.models

import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterSortOption

/**
 * One page of a product search. The filter facets and sort options come from the search client,
 * not from the JSON, so they have no key.
 */
@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "freeTextSearch") val freeTextSearch: String = "",
    @Json(name = "currentQuery") val currentQuery: Query = Query(),
    @Json(name = "pagination") val pagination: Pagination = Pagination(),
    @Json(name = "products") val products: List<ProductFullDetails> = emptyList(),
    val searchFilter: List<FilterFacet> = emptyList(),
    val searchSort: List<FilterSortOption> = emptyList(),
    @Json(name = "spellingSuggestion") val spellingSuggestion: SpellingSuggestion? = null,
)
