/*
 * Turns a PersonalizedProductsDataSource into the QueryExecutor for
 * SearchResult2.PersonalizedLegacy results through
 * PersonalizedProductsDataSourceModule.INSTANCE.providePersonalizedProductsDataSource. get()
 * resolves the source, and createPageQuery delegates and checks for null.
 */
package com.selrinex.mobile.products.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageQueryFactory implements Factory<QueryExecutor<SearchResult2.PersonalizedLegacy>> {
  private final Provider<PersonalizedProductsDataSource> dataSourceProvider;

  public PageQueryFactory(Provider<PersonalizedProductsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public QueryExecutor<SearchResult2.PersonalizedLegacy> get() {
    return createPageQuery(dataSourceProvider.get());
  }

  public static QueryExecutor<SearchResult2.PersonalizedLegacy> createPageQuery(
      PersonalizedProductsDataSource dataSource) {
    // A null from the module surfaces as NullPointerException when the executor is requested.
    return Preconditions.checkNotNullFromProvides(PersonalizedProductsDataSourceModule.INSTANCE.providePersonalizedProductsDataSource(dataSource));
  }
}
