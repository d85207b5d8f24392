/*
 * Runs a free-text product search and folds the response into a copy of the search query. A blank
 * term never reaches the repository. Any other term is sent with paging, facets, sort and the
 * original query, and applySearchResult copies in products, counts, next page, facets, sorts and
 * any spelling suggestion before logging the result without its product list.
 */
package com.selrinex.mobile.products.query

import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.api.search.models.SearchResult
import io.reactivex.Single
import timber.log.Timber

class SearchDataSource(
    private val productsRepository: ProductRepository,
) : QueryExecutor<SearchResult2.Search> {

    override fun execute(query: SearchResult2.Search): Single<out SearchResult2.Search> {
        // Blank covers empty and whitespace-only terms. The query comes back unchanged apart from
        // isPending, so its existing products and counts stay as they were.
        return if (query.term.isBlank()) {
            Single.just(query.copy(isPending = false))
        } else {
            productsRepository.searchByQuery(
                query = query.term,
                offset = query.perPage,
                limit = query.page,
                filters = query.selectedFacets,
                sortOption = query.selectedSort,
                originalQuery = query.originalQuery
            ).map { searchResult: SearchResult ->
                applySearchResult(query, searchResult)
            }
        }
    }

    private fun applySearchResult(
        query: SearchResult2.Search,
        searchResult: SearchResult
    ): SearchResult2.Search {
        // spellingSuggestion becomes null when the response has none. With totalPages 4,
        // currentPage 3 yields 4, which is not below 4, so nextPage is null.
        return query.copy(
            spellingSuggestion = searchResult.spellingSuggestion?.suggestion,
            products = searchResult.products,
            totalCount = searchResult.pagination.totalResults,
            totalPages = searchResult.pagination.totalPages,
            // only offer a next page while it is within the reported page count
            nextPage = (searchResult.pagination.currentPage + 1)
                .takeIf { it < searchResult.pagination.totalPages },
            isPending = false,
            facets = searchResult.searchFilter,
            sorts = searchResult.searchSort
        ).also { Timber.d("${it.copy(products = emptyList())}, item count: ${it.products.size}") }
    }
}
