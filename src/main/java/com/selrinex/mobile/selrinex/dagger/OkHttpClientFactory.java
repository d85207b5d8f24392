/*
 * Supplies the plain OkHttpClient. get() reads a NetworkConfig from its provider and passes it to
 * NetworkModule.provideClient; unlike CachedOkHttpClientFactory, it takes no Cache.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<NetworkConfig> networkConfigProvider;

  public OkHttpClientFactory(Provider<NetworkConfig> networkConfigProvider) {
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(networkConfigProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkConfig networkConfig) {
    // Throws rather than letting Dagger inject a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClient(networkConfig));
  }
}
