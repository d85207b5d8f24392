/*
 * Hilt module in the singleton component that hands out PersonalizedProductsDataSource wherever a
 * QueryExecutor for PersonalizedLegacy queries is injected.
 */
package com.selrinex.mobile.products.query

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PersonalizedProductsDataSourceModule {

    @Provides
    fun providePersonalizedProductsDataSource(
        dataSource: PersonalizedProductsDataSource
    ): QueryExecutor<SearchResult2.PersonalizedLegacy> {
        return dataSource
    }
}
