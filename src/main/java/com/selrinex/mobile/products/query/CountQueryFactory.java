/*
 * Exposes a SearchDataSource as a QueryExecutor for SearchResult2.Search results by passing it to
 * SearchDataSourceModule.INSTANCE.provideSearchDataSource, so callers depend only on the executor
 * interface.
 */
package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountQueryFactory implements Factory<QueryExecutor<SearchResult2.Search>> {
  private final Provider<SearchDataSource> dataSourceProvider;

  public CountQueryFactory(Provider<SearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public QueryExecutor<SearchResult2.Search> get() {
    return createCountQuery(dataSourceProvider.get());
  }

  public static QueryExecutor<SearchResult2.Search> createCountQuery(SearchDataSource dataSource) {
    // A null executor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchDataSourceModule.INSTANCE.provideSearchDataSource(dataSource));
  }
}
