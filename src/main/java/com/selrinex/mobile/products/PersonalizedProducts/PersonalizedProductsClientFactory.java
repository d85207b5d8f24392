package com.selrinex.mobile.products.PersonalizedProducts;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A provider-factory of {@link OkHttpClient} instance for requests to PersonalizedProduct service
 */
public final class PersonalizedProductsClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient createClient(Headers headers, HttpLoggingInterceptor interceptor,
      NetworkConfig networkConfig) {
    // Combines the shared headers, logging interceptor and network settings into one client for
    // this service; a null client is rejected.
    return Preconditions.checkNotNullFromProvides(PersonalizedProductsApiFactory.INSTANCE.createHttpClient(headers, interceptor, networkConfig));
  }
}
