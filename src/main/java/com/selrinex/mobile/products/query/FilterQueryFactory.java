/*
 * Exposes an MperksOffersDataSource as a QueryExecutor for SearchResult2.Coupon by delegating to
 * MperksOffersDataSourceProvider.INSTANCE.provideDataSource. get() fetches the data source afresh
 * on each call.
 */
package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterQueryFactory implements Factory<QueryExecutor<SearchResult2.Coupon>> {
  private final Provider<MperksOffersDataSource> dataSourceProvider;

  public FilterQueryFactory(Provider<MperksOffersDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public QueryExecutor<SearchResult2.Coupon> get() {
    return createFilterQuery(dataSourceProvider.get());
  }

  public static QueryExecutor<SearchResult2.Coupon> createFilterQuery(MperksOffersDataSource dataSource) {
    // Dagger's provides check turns a null executor into NullPointerException.
    return Preconditions.checkNotNullFromProvides(MperksOffersDataSourceProvider.INSTANCE.provideDataSource(dataSource));
  }
}
