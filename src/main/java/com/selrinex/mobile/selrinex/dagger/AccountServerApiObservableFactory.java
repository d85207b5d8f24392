/*
 * Dagger factory for the account server's Rx API. get() takes a base HttpUrl and an OkHttpClient
 * from its providers and passes them to ApiModule.provideAccountServerApi. This class keeps no
 * instance, so each get() asks the module again.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class AccountServerApiObservableFactory implements Factory<AccountServerAPIObservable> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AccountServerApiObservableFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountServerAPIObservable get() {
    return provideAccountServerApiObservable(httpUrlProvider.get(), clientProvider.get());
  }

  public static AccountServerAPIObservable provideAccountServerApiObservable(HttpUrl httpUrl,
      OkHttpClient client) {
    // checkNotNullFromProvides throws if the module returns null instead of letting null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountServerApi(httpUrl, client));
  }
}
