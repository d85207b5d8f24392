/*
 * Turns a ProductsDataSource into the QueryExecutor for SearchResult2.Department by passing it to
 * ProductsDataSourceModule.INSTANCE.provideProductsDataSource. get() resolves the source on each
 * call.
 */
package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SortQueryFactory implements Factory<QueryExecutor<SearchResult2.Department>> {
  private final Provider<ProductsDataSource> dataSourceProvider;

  public SortQueryFactory(Provider<ProductsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public QueryExecutor<SearchResult2.Department> get() {
    return createSortQuery(dataSourceProvider.get());
  }
  public static QueryExecutor<SearchResult2.Department> createSortQuery(ProductsDataSource dataSource) {
    // A null executor from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ProductsDataSourceModule.INSTANCE.provideProductsDataSource(dataSource));
  }
}
