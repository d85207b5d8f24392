/*
 * Dagger factory for the OkHttpClient that HttpClientModule.provideWriteTimeoutClient builds from
 * a NetworkConfig. The Secondary and Tertiary client factories take the same input but call other
 * module methods.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<NetworkConfig> configProvider;

  public NetworkOkHttpClientFactory(Provider<NetworkConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(configProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkConfig config) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideWriteTimeoutClient(config));
  }
}
