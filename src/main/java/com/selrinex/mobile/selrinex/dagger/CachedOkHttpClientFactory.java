package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.d;
import dagger.internal.h;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Factory for an HTTP client that uses the given response cache.
 */
public final class CachedOkHttpClientFactory implements d<OkHttpClient> {
  public static OkHttpClient provideCachedOkHttpClient(Cache cache,
      NetworkConfig networkConfig) {
    // The client is built from both the Cache and NetworkConfig, unlike OkHttpClientFactory.
    return h.e(NetworkModule.INSTANCE.provideCachedClient(cache, networkConfig));
  }
}
