/*
 * Hands back the MperksOffersDataSource it receives, typed as its QueryExecutor<Coupon> interface.
 */
package com.selrinex.mobile.products.query

import com.selrinex.mobile.products.query.SearchResult2.Coupon

object MperksOffersDataSourceProvider {
    fun provideDataSource(dataSource: MperksOffersDataSource): QueryExecutor<Coupon> {
        return dataSource
    }
}
