/*
 * Produces the cache-backed OkHttpClient. get() resolves a Cache and then a NetworkConfig from its
 * two providers, and hands both to NetworkModule.provideCachedClient.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

public final class CachedOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each get() asks this provider again, so whether the Cache is shared between clients depends on
   * how the provider is scoped.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public CachedOkHttpClientFactory(Provider<Cache> cacheProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.cacheProvider = cacheProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideCachedOkHttpClient(cacheProvider.get(), networkConfigProvider.get());
  }

  public static OkHttpClient provideCachedOkHttpClient(Cache cache,
      NetworkConfig networkConfig) {
    // Throws instead of returning null if the module yields no client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCachedClient(cache, networkConfig));
  }
}
