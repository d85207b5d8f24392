package com.selrinex.mobile.products.PersonalizedProducts

import com.selrinex.mobile.products.models.PersonalizedProducts
import com.selrinex.mobile.products.query.QueryExecutor
import com.selrinex.mobile.products.query.SearchResult2
import io.reactivex.Single
import kotlin.math.ceil

/**
 * Logic for managing retrieving the proper data for a "personalized" product query
 */
class PersonalizedProductsFetcher(
    private val repository: PersonalizedProductsRepository,
): QueryExecutor<SearchResult2.Personalized> {

    /**
     * Every result is built from the query, so the caller's paging and category fields carry
     * through except the ones mapResult replaces.
     */
    override fun execute(query: SearchResult2.Personalized): Single<out SearchResult2.Personalized> {
        return repository.getPersonalizedProducts(query)
            .map { mapResult(query, it) }
    }

    /**
     * Merge the API response and the original query to create a personalized product query.
     *
     * Most of this data is an exact copy, but we map some key values (e.g. total pages) in order for proper pagination.
     *
     * @param query The original query
     * @param result The API response
     */
    private fun mapResult(query: SearchResult2.Personalized, result: PersonalizedProducts): SearchResult2.Personalized {
        // Example: 45 products at 20 per page gives totalPages = 3; on page 2 nextPage moves on,
        // on page 3 it becomes null.
        return query.copy(
            page = query.page,
            products = result.products,
            totalCount = result.totalProducts,
            totalPages = ceil(result.totalProducts.toDouble() / query.perPage).toInt(),
            nextPage = if (ceil(result.totalProducts.toDouble() / query.perPage) > query.page) {
                // The next page only advances when the query already has one; a null nextPage
                // stays null even if more pages remain.
                if (query.nextPage != null) query.nextPage + 1 else null
            } else {
                null
            },
            isPending = false
        )
    }

}
