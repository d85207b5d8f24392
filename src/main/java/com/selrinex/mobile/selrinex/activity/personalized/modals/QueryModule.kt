/*
 * Exposes a FavoritesProductsQueryHandler as a QueryExecutor of SearchResult2.Favorites by
 * returning the same instance unchanged.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.products.query.QueryExecutor
import com.selrinex.mobile.products.query.SearchResult2

object QueryModule {

    fun asDataSource(dataSource: FavoritesProductsQueryHandler): @JvmSuppressWildcards QueryExecutor<SearchResult2.Favorites> {
        return dataSource
    }
}
