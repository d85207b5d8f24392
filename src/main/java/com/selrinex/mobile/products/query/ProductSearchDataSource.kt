/*
 * Runs a BrowseCollection query through searchByCollection and folds the returned Resource into a
 * new copy of the query. When the Resource has data, the products, counts, paging, facets and
 * sorts are replaced and isPending is cleared. When data is null, the query's resetPaging result
 * is returned instead.
 */
package com.selrinex.mobile.products.query

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.products.api.search.models.SearchResult
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.query.SearchResult2.BrowseCollection
import timber.log.Timber

class ProductSearchDataSource(
    private val productsRepository: ProductRepository
) : QueryExecutor<BrowseCollection> {
    override fun execute(query: BrowseCollection) =
        productsRepository.searchByCollection(
            query.collectionId, query.perPage, query.page, query.selectedSort, query.selectedFacets
        ).map { query.applySearchResult(it) }

    private fun BrowseCollection.applySearchResult(searchResultResource: Resource<SearchResult>) =
        searchResultResource.data?.run {
            updateWithSearchResult(this)
        } ?: resetPaging()

    private fun BrowseCollection.updateWithSearchResult(searchResult: SearchResult) =
        copy(
            products = searchResult.products,
            totalCount = searchResult.pagination.totalResults,
            totalPages = searchResult.pagination.totalPages,
            nextPage = (searchResult.pagination.currentPage + 1)
                .takeIf { it < searchResult.pagination.totalPages },
            isPending = false,
            facets = searchResult.searchFilter,
            sorts = searchResult.searchSort
        ).also {
            // Logs the query with its product list emptied, followed by the product count.
            Timber.d("${it.copy(products = emptyList())}, item count: ${it.products.size}")
        }
}
