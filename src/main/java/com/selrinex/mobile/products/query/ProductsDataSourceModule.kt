/*
 * Hilt module in the singleton component that binds ProductsDataSource as the QueryExecutor for
 * Department queries.
 */
package com.selrinex.mobile.products.query

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ProductsDataSourceModule {

    @Provides
    fun provideProductsDataSource(
        dataSource: ProductsDataSource
    ): QueryExecutor<SearchResult2.Department> {
        return dataSource
    }
}
