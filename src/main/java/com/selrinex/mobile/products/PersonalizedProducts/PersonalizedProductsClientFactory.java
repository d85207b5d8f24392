/*
 * Builds the OkHttpClient for personalized-products requests from three injected values. Dagger
 * calls get(), which fetches the headers, logging interceptor and network config in that order and
 * hands them to the static createClient. createClient forwards them to
 * PersonalizedProductsApiFactory.INSTANCE.createHttpClient, and this class caches nothing.
 */
package com.selrinex.mobile.products.PersonalizedProducts;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A provider-factory of {@link OkHttpClient} instance for requests to PersonalizedProduct service
 */
public final class PersonalizedProductsClientFactory implements Factory<OkHttpClient> {
  private final Provider<Headers> headersProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public PersonalizedProductsClientFactory(Provider<Headers> headersProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.headersProvider = headersProvider;
    this.interceptorProvider = interceptorProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks all three providers again and builds through createClient, so nothing is held
    // between calls.
    return createClient(headersProvider.get(), interceptorProvider.get(), networkConfigProvider.get());
  }

  public static OkHttpClient createClient(Headers headers, HttpLoggingInterceptor interceptor,
      NetworkConfig networkConfig) {
    // A null client from the module throws NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(PersonalizedProductsApiFactory.INSTANCE.createHttpClient(headers, interceptor, networkConfig));
  }
}
