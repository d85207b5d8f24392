package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductQueryFactory implements Factory<QueryExecutor<SearchResult2.BrowseCollection>> {
  public static QueryExecutor<SearchResult2.BrowseCollection> createProductQuery(
      ProductSearchDataSource dataSource) {
    // Exposes the data source as the executor for browse collection results.
    return Preconditions.checkNotNullFromProvides(ProductSearchDataSourceProvider.INSTANCE.provideDataSource(dataSource));
  }
}
