/*
 * Dagger factory that turns the provided Context into an HttpUrl through
 * ApiModule.provideSelrinexLocalApiUrl. Several API factories here take an HttpUrl provider, and a
 * null URL throws at this point.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements Factory<HttpUrl> {
  private final Provider<Context> contextProvider;

  public HttpUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(contextProvider.get());
  }

  public static HttpUrl provideHttpUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSelrinexLocalApiUrl(context));
  }
}
