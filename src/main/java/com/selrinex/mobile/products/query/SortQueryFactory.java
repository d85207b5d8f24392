package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortQueryFactory implements Factory<QueryExecutor<SearchResult2.Department>> {
  public static QueryExecutor<SearchResult2.Department> createSortQuery(ProductsDataSource dataSource) {
    // Exposes the products data source as the executor for department results.
    return Preconditions.checkNotNullFromProvides(ProductsDataSourceModule.INSTANCE.provideProductsDataSource(dataSource));
  }
}
