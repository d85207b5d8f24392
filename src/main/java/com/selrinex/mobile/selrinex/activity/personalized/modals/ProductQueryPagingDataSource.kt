package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.products.query.QueryExecutor
import com.selrinex.mobile.products.query.SearchResult2
import io.reactivex.Single

/**
 * Loads the page a product query asks for through the executor of its kind: searches, departments,
 * collections, the personalized lists and favorites.
 */
class ProductQueryPagingDataSource(
    private val search: QueryExecutor<SearchResult2.Search>,
    private val department: QueryExecutor<SearchResult2.Department>,
    private val collection: QueryExecutor<SearchResult2.BrowseCollection>,
    private val personalized: QueryExecutor<SearchResult2.Personalized>,
    private val personalizedLegacy: QueryExecutor<SearchResult2.PersonalizedLegacy>,
    private val favorites: QueryExecutor<SearchResult2.Favorites>,
) {
    fun fetch(query: SearchResult2): Single<SearchResult2> = when (query) {
        is SearchResult2.Search -> search.execute(query)
        is SearchResult2.Department -> department.execute(query)
        is SearchResult2.BrowseCollection -> collection.execute(query)
        is SearchResult2.Personalized -> personalized.execute(query)
        is SearchResult2.PersonalizedLegacy -> personalizedLegacy.execute(query)
        is SearchResult2.Favorites -> favorites.execute(query)
        is SearchResult2.Coupon -> Single.error<SearchResult2>(UnsupportedOperationException("coupon products load on the coupon screens"))
    }.cast(SearchResult2::class.java)
}
