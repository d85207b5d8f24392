/*
 * Hilt module in the singleton component that binds SearchDataSource as the QueryExecutor for
 * Search queries.
 */
package com.selrinex.mobile.products.query

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SearchDataSourceModule {

    @Provides
    fun provideSearchDataSource(
        dataSource: SearchDataSource
    ): QueryExecutor<SearchResult2.Search> {
        return dataSource
    }
}
