/*
 * Runs a department product query and folds the returned page into a copy of that query. execute
 * passes the department id, paging values, the selected sort and the selected facets to
 * searchByCategory, then maps the emitted Resource through applyProductsResult. When the Resource
 * holds data, products, counts, next page, facets and sorts are copied in, and the result is
 * logged without its product list. Otherwise the query's resetPaging() result is emitted.
 */
package com.selrinex.mobile.products.query

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.api.search.models.SearchResult
import io.reactivex.Single
import timber.log.Timber

class ProductsDataSource(
    private val productsRepository: ProductRepository,
) : QueryExecutor<SearchResult2.Department> {

    override fun execute(query: SearchResult2.Department): Single<out SearchResult2.Department> {
        return productsRepository.searchByCategory(
            categoryCode = query.department.id,
            offset = query.perPage,
            limit = query.page,
            sortOption = query.selectedSort,
            filters = query.selectedFacets
        ).map { result: Resource<SearchResult> -> applyProductsResult(query, result) }
    }

    private fun applyProductsResult(
        query: SearchResult2.Department,
        searchResultResource: Resource<SearchResult>
    ): SearchResult2.Department {
        val result = searchResultResource.data
        return if (result != null) {
            // With totalPages 3, currentPage 0 gives nextPage 1 and currentPage 2 gives null,
            // because 3 is not below 3.
            query.copy(
                products = result.products,
                totalCount = result.pagination.totalResults,
                totalPages = result.pagination.totalPages,
                // only offer a next page while it is within the reported page count
                nextPage = (result.pagination.currentPage + 1)
                    .takeIf { it < result.pagination.totalPages },
                isPending = false,
                facets = result.searchFilter,
                sorts = result.searchSort
            ).also { Timber.d("${it.copy(products = emptyList())}, item count: ${it.products.size}") }
        } else {
            // Reached whenever the Resource carries no data, so no products, counts or facets from
            // this response are applied.
            query.resetPaging()
        }
    }
}
