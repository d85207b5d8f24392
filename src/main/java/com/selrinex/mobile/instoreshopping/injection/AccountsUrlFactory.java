/*
 * Dagger factory that supplies the accounts HttpUrl from ServiceUrls.INSTANCE.accountsUrl() and
 * throws NullPointerException if it is null.
 */
package com.selrinex.mobile.instoreshopping.injection;

import okhttp3.HttpUrl;

public final class AccountsUrlFactory implements dagger.internal.Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    return provideAccountsUrl();
  }

  public static HttpUrl provideAccountsUrl() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceUrls.INSTANCE.accountsUrl());
  }
}
