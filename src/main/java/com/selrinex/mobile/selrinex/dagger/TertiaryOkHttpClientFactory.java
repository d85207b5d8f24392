/*
 * Dagger factory for the OkHttpClient that HttpClientModule.provideSubscriptionKeyClient builds
 * from a NetworkConfig. It takes the same input as the Network and Secondary client factories but
 * calls a different module method, and a null client throws.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TertiaryOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<NetworkConfig> configProvider;

  public TertiaryOkHttpClientFactory(Provider<NetworkConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(configProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkConfig config) {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideSubscriptionKeyClient(config));
  }
}
