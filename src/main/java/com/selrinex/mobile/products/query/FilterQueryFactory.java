package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterQueryFactory implements Factory<QueryExecutor<SearchResult2.Coupon2>> {
  public static QueryExecutor<SearchResult2.Coupon2> createFilterQuery(MperksOffersDataSource dataSource) {
    // Exposes the offers data source as the executor for coupon results.
    return Preconditions.checkNotNullFromProvides(MperksOffersDataSourceProvider.INSTANCE.provideDataSource(dataSource));
  }
}
