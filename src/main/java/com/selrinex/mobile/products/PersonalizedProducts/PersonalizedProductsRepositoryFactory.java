/*
 * Produces the ProductsApiLegacy binding. get() resolves a base URL and an OkHttpClient, and the
 * static createRepository passes both to PersonalizedProductsApiFactory.INSTANCE.createLegacyApi.
 */
package com.selrinex.mobile.products.PersonalizedProducts;

import com.selrinex.mobile.products.ProductsApiLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A provider-factory of {@link ProductsApiLegacy} instance
 */
public final class PersonalizedProductsRepositoryFactory implements Factory<ProductsApiLegacy> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PersonalizedProductsRepositoryFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductsApiLegacy get() {
    return createRepository(baseUrlProvider.get(), clientProvider.get());
  }

  public static ProductsApiLegacy createRepository(HttpUrl baseUrl, OkHttpClient client) {
    // A null from createLegacyApi becomes a NullPointerException through Dagger's provides check,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(PersonalizedProductsApiFactory.INSTANCE.createLegacyApi(baseUrl, client));
  }
}
