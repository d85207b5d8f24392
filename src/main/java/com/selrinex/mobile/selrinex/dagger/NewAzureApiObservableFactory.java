/*
 * Dagger factory that passes the provided HttpUrl and OkHttpClient to ApiModule.provideNewAzureApi
 * and returns the resulting NewAzureAPIObservable. It is separate from AzureApiObservableFactory,
 * which uses AzureApiModule and a different type.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.NewAzureAPIObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class NewAzureApiObservableFactory implements Factory<NewAzureAPIObservable> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NewAzureApiObservableFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NewAzureAPIObservable get() {
    return provideNewAzureApiObservable(httpUrlProvider.get(), clientProvider.get());
  }

  public static NewAzureAPIObservable provideNewAzureApiObservable(HttpUrl httpUrl,
      OkHttpClient client) {
    // A null result from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNewAzureApi(httpUrl, client));
  }
}
