package com.selrinex.mobile.shoppinglist.di;

import dagger.internal.d;
import dagger.internal.h;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

public final class ShoppingListClientFactory implements d<OkHttpClient> {

  /**
   * Builds the shopping list OkHttpClient from the logging interceptor, the user agent headers and
   * the network config.
   */
  public static OkHttpClient provideShoppingListClient(HttpLoggingInterceptor networkLoggingInterceptor,
      Headers userAgentHeaders, NetworkConfig networkConfig) {
    return h.e(ShoppingListModule.INSTANCE.provideShoppingListClient(networkLoggingInterceptor, userAgentHeaders, networkConfig));
  }
}
