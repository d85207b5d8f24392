/*
 * Turns a ProductSearchDataSource into the QueryExecutor for SearchResult2.BrowseCollection by
 * delegating to ProductSearchDataSourceProvider.INSTANCE.provideDataSource.
 */
package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductQueryFactory implements Factory<QueryExecutor<SearchResult2.BrowseCollection>> {
  private final Provider<ProductSearchDataSource> dataSourceProvider;

  public ProductQueryFactory(Provider<ProductSearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public QueryExecutor<SearchResult2.BrowseCollection> get() {
    // The data source is requested anew on each call and then handed to createProductQuery.
    return createProductQuery(dataSourceProvider.get());
  }

  public static QueryExecutor<SearchResult2.BrowseCollection> createProductQuery(
      ProductSearchDataSource dataSource) {
    // Rejects a null executor with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductSearchDataSourceProvider.INSTANCE.provideDataSource(dataSource));
  }
}
