/*
 * Builds an OkHttpClient from a single logging interceptor by delegating to a module singleton's
 * createHttpClient. Unlike the personalized-products client, no headers or network config go into
 * it.
 */
package com.selrinex.mobile.products.network.hybris;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HybrisClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public HybrisClientFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return createClient(interceptorProvider.get());
  }

  public static OkHttpClient createClient(HttpLoggingInterceptor interceptor) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CriteoModule.INSTANCE.createHttpClient(interceptor));
  }
}
