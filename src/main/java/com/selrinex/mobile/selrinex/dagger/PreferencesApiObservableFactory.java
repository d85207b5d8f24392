/*
 * Dagger factory that builds a PreferencesAPIObservable by passing the provided HttpUrl and
 * OkHttpClient to ApiModule.providePreferencesApi. Both providers are read on each get().
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class PreferencesApiObservableFactory implements Factory<PreferencesAPIObservable> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PreferencesApiObservableFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PreferencesAPIObservable get() {
    return providePreferencesApiObservable(httpUrlProvider.get(), clientProvider.get());
  }

  public static PreferencesAPIObservable providePreferencesApiObservable(HttpUrl httpUrl,
      OkHttpClient client) {
    // checkNotNullFromProvides throws if the module returns null rather than injecting it.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePreferencesApi(httpUrl, client));
  }
}
