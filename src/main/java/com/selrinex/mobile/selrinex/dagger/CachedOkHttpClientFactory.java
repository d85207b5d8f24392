package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Factory for an HTTP client that uses the given response cache.
 */
public final class CachedOkHttpClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient provideCachedOkHttpClient(Cache cache,
      NetworkConfig networkConfig) {
    // The client is built from both the Cache and NetworkConfig, unlike OkHttpClientFactory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCachedClient(cache, networkConfig));
  }
}
