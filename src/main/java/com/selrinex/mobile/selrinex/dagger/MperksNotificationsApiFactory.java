/*
 * Dagger factory that builds a MperksNotificationsAPI through MperksNotificationsModule from the
 * provided HttpUrl and OkHttpClient. MperksNotificationsDataSource_Factory takes this type as its
 * API dependency.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.MperksNotificationsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class MperksNotificationsApiFactory implements Factory<MperksNotificationsAPI> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MperksNotificationsApiFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MperksNotificationsAPI get() {
    return provideMperksNotificationsApi(httpUrlProvider.get(), clientProvider.get());
  }

  public static MperksNotificationsAPI provideMperksNotificationsApi(HttpUrl httpUrl,
      OkHttpClient client) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null API.
    return Preconditions.checkNotNullFromProvides(MperksNotificationsModule.INSTANCE.provideMperksNotificationsApi(httpUrl, client));
  }
}
