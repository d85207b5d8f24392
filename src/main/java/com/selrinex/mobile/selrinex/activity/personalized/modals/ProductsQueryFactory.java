package com.selrinex.mobile.selrinex.activity.personalized.modals;

import com.selrinex.mobile.products.query.QueryExecutor;
import com.selrinex.mobile.products.query.SearchResult2;

import dagger.internal.Factory;

public final class ProductsQueryFactory {
  /**
   * Builds the favorites query executor by passing the given handler to
   * QueryModule.asDataSource.
   */
  public static QueryExecutor<SearchResult2.Favorites> provideProductsQuery(
      FavoritesProductsQueryHandler queryHandler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(QueryModule.INSTANCE.asDataSource(queryHandler));
  }
}
