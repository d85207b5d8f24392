/*
 * Dagger factory for the OkHttpClient that HttpClientModule.provideReadTimeoutClient builds from a
 * NetworkConfig. It differs from NetworkOkHttpClientFactory only in the module method it calls.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SecondaryOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<NetworkConfig> configProvider;

  public SecondaryOkHttpClientFactory(Provider<NetworkConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(configProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkConfig config) {
    // Throws on a null module result.
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideReadTimeoutClient(config));
  }
}
