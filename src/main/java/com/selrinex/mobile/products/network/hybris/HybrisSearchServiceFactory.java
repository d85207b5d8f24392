/*
 * Provides the search ProductDataSource by adapting an injected ConstructorDataSource through
 * ApiModule.INSTANCE.asProductDataSource. Search therefore goes through the Constructor-backed
 * source instead of a base URL and client pair.
 */
package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.ProductDataSource;
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider-factory of a {@link ProductDataSource} used for product search.
 */
public final class HybrisSearchServiceFactory implements Factory<ProductDataSource> {
  private final Provider<ConstructorDataSource> constructorLegacyDataSourceProvider;

  public HybrisSearchServiceFactory(Provider<ConstructorDataSource> constructorLegacyDataSourceProvider) {
    this.constructorLegacyDataSourceProvider = constructorLegacyDataSourceProvider;
  }

  @Override
  public ProductDataSource get() {
    return createSearchService(constructorLegacyDataSourceProvider.get());
  }

  public static ProductDataSource createSearchService(
      ConstructorDataSource constructorLegacyDataSource) {
    // No network objects are built here because the data source is the only input; a null
    // adaptation result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.asProductDataSource(constructorLegacyDataSource));
  }
}
