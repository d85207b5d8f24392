/*
 * Produces PersonalizedProductsApi from a base URL and an OkHttpClient through
 * PersonalizedProductsApiFactory.INSTANCE.createApi. The legacy repository factory takes the same
 * inputs but calls createLegacyApi.
 */
package com.selrinex.mobile.products.PersonalizedProducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A provider-factory of {@link PersonalizedProductsApi} instance
 */
public final class PersonalizedProductsServiceFactory implements Factory<PersonalizedProductsApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PersonalizedProductsServiceFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PersonalizedProductsApi get() {
    // Resolves the URL before the client on each call, then delegates to createService; nothing is
    // cached here.
    return createService(baseUrlProvider.get(), clientProvider.get());
  }

  public static PersonalizedProductsApi createService(HttpUrl baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(PersonalizedProductsApiFactory.INSTANCE.createApi(baseUrl, client));
  }
}
