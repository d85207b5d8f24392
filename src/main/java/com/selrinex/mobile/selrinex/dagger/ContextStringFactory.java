/*
 * Dagger factory that returns the string ApiModule.provideMperksLoggingApiKey derives from the
 * provided Context. Each get() reads the Context again, and a null result throws instead of being
 * injected.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideString(contextProvider.get());
  }

  public static String provideString(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMperksLoggingApiKey(context));
  }
}
