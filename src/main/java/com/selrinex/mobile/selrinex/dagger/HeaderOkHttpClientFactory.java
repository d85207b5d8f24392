/*
 * Dagger factory for an OkHttpClient that NetworkModule.provideOkHttpClient builds from the
 * provided Headers. It holds a NetworkModule instance because the module method is called on that
 * object, not on a static INSTANCE as in most factories here.
 */
package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class HeaderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Headers> headersProvider;

  public HeaderOkHttpClientFactory(NetworkModule module, Provider<Headers> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, headersProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Headers headers) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headers));
  }
}
