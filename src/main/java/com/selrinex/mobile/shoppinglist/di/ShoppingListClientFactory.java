package com.selrinex.mobile.shoppinglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

public final class ShoppingListClientFactory implements Factory<OkHttpClient> {

  /**
   * Builds the shopping list OkHttpClient from the logging interceptor, the user agent headers and
   * the network config.
   */
  public static OkHttpClient provideShoppingListClient(HttpLoggingInterceptor networkLoggingInterceptor,
      Headers userAgentHeaders, NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListClient(networkLoggingInterceptor, userAgentHeaders, networkConfig));
  }
}
