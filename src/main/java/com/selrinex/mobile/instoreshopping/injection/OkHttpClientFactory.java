/*
 * Dagger factory that builds an OkHttpClient by passing the HttpLoggingInterceptor from its
 * provider to InStoreShoppingModule.INSTANCE.createHttpClient. The interceptor is fetched on every
 * get() call, and a null client is rejected with NullPointerException.
 */
package com.selrinex.mobile.instoreshopping.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(loggerProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InStoreShoppingModule.INSTANCE.createHttpClient(logger));
  }
}
