/*
 * Dagger factory that builds the OkHttpClient used for shopping list calls. get() reads a logging
 * interceptor, user-agent headers and a network config from its three providers and passes them to
 * the static provideShoppingListClient. That method hands them to ShoppingListModule.INSTANCE and
 * returns the module's client after a null check.
 */
package com.selrinex.mobile.shoppinglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

public final class ShoppingListClientFactory implements Factory<OkHttpClient> {

  private final Provider<HttpLoggingInterceptor> networkLoggingInterceptorProvider;

  private final Provider<Headers> userAgentHeadersProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public ShoppingListClientFactory(Provider<HttpLoggingInterceptor> networkLoggingInterceptorProvider, Provider<Headers> userAgentHeadersProvider, Provider<NetworkConfig> networkConfigProvider) {
    this.networkLoggingInterceptorProvider = networkLoggingInterceptorProvider;
    this.userAgentHeadersProvider = userAgentHeadersProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each get() resolves all three providers again and calls the module
    // again, in the same order as the module method's parameters.
    return provideShoppingListClient(networkLoggingInterceptorProvider.get(), userAgentHeadersProvider.get(), networkConfigProvider.get());
  }

  public static OkHttpClient provideShoppingListClient(HttpLoggingInterceptor networkLoggingInterceptor,
      Headers userAgentHeaders, NetworkConfig networkConfig) {
    // checkNotNullFromProvides throws if the module returns null, so a missing client fails here
    // instead of later in the graph.
    return Preconditions.checkNotNullFromProvides(ShoppingListModule.INSTANCE.provideShoppingListClient(networkLoggingInterceptor, userAgentHeaders, networkConfig));
  }
}
