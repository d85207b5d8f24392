package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageQueryFactory implements Factory<QueryExecutor<SearchResult2.PersonalizedLegacy>> {
  public static QueryExecutor<SearchResult2.PersonalizedLegacy> createPageQuery(
      PersonalizedProductsDataSource dataSource) {
    // Exposes the personalized data source as the executor for legacy personalized results.
    return Preconditions.checkNotNullFromProvides(PersonalizedProductsDataSourceModule.INSTANCE.providePersonalizedProductsDataSource(dataSource));
  }
}
