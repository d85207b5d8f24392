package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountQueryFactory implements Factory<QueryExecutor<SearchResult2.Search>> {
  public static QueryExecutor<SearchResult2.Search> createCountQuery(SearchDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(SearchDataSourceModule.INSTANCE.provideSearchDataSource(dataSource));
  }
}
