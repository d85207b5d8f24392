/*
 * Hands back the ProductSearchDataSource it receives, typed as a QueryExecutor<BrowseCollection>.
 */
package com.selrinex.mobile.products.query

import com.selrinex.mobile.products.query.SearchResult2.BrowseCollection

object ProductSearchDataSourceProvider {
    fun provideDataSource(dataSource: ProductSearchDataSource): QueryExecutor<BrowseCollection> {
        return dataSource
    }

}
