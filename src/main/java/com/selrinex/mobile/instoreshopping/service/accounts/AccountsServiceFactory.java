/*
 * Dagger factory that builds AccountsAPI by passing an HttpUrl and an OkHttpClient to
 * AccountsApiProvider.INSTANCE.createAccountsApi. Which HttpUrl arrives depends on the binding
 * wired to baseUrlProvider, since AccountsUrlFactory and BaseUrlFactory both supply one. A null
 * result is rejected with NullPointerException.
 */
package com.selrinex.mobile.instoreshopping.service.accounts;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class AccountsServiceFactory implements dagger.internal.Factory<AccountsAPI> {
  private final Provider<HttpUrl> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;

  public AccountsServiceFactory(Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountsAPI get() {
    return provideAccountsService(baseUrlProvider.get(), clientProvider.get());
  }

  public static AccountsAPI provideAccountsService(HttpUrl baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AccountsApiProvider.INSTANCE.createAccountsApi(baseUrl, client));
  }
}
