/*
 * Dagger factory that builds an AzureAPIObservable by passing the provided HttpUrl and
 * OkHttpClient to AzureApiModule.provideAzureApi. Both providers are read on every get(), and this
 * class keeps no instance.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.AzureAPIObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class AzureApiObservableFactory implements Factory<AzureAPIObservable> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AzureApiObservableFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AzureAPIObservable get() {
    return provideAzureApiObservable(httpUrlProvider.get(), clientProvider.get());
  }

  public static AzureAPIObservable provideAzureApiObservable(HttpUrl httpUrl, OkHttpClient client) {
    // The result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(AzureApiModule.INSTANCE.provideAzureApi(httpUrl, client));
  }
}
