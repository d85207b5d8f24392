/*
 * Loads one page of personalized products for a legacy personalized query and returns a copy of
 * that query holding the page. execute turns the zero-based query page into the repository's page
 * number. applyPersonalizedResult then derives the counts and next page from the repository's
 * nextPage and logs the result without its product list.
 */
package com.selrinex.mobile.products.query

import com.selrinex.mobile.products.PersonalizedProductsRepository
import com.selrinex.mobile.products.models.PersonalizedProductsLegacy
import io.reactivex.Single
import timber.log.Timber

class PersonalizedProductsDataSource(
    private val personalizedProductsRepository: PersonalizedProductsRepository
) : QueryExecutor<SearchResult2.PersonalizedLegacy> {

    override fun execute(query: SearchResult2.PersonalizedLegacy): Single<out SearchResult2.PersonalizedLegacy> {
        // the repository pages start at 1, the query pages at 0
        return personalizedProductsRepository.getPersonalizedProducts(
            productType = query.category, pageNumber = query.page + 1, pageSize = query.perPage
        ).map { result -> applyPersonalizedResult(query, result) }

    }

    private fun applyPersonalizedResult(
        query: SearchResult2.PersonalizedLegacy,
        result: PersonalizedProductsLegacy
    ): SearchResult2.PersonalizedLegacy {
        // With perPage 20 at query page 0, nextPage 2 gives totalCount 40, totalPages 2 and
        // nextPage 1. With nextPage null and 7 items at page 2, it gives totalCount 47, totalPages
        // 3 and nextPage null.
        return query.copy(
            products = result.personalizedProductsList,
            totalCount = result.nextPage?.times(query.perPage)
                ?: ((query.page * query.perPage) + result.personalizedProductsList.size),
            totalPages = result.nextPage ?: (query.page + 1),
            nextPage = result.nextPage?.minus(1),
            isPending = false
        ).also { Timber.d("${it.copy(products = emptyList())}, item count: ${it.products.size}") }
    }
}
