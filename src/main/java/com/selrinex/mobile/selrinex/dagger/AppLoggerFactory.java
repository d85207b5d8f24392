/*
 * Dagger factory that gets a LogTreeProvider from AppProvidersModule.provideLogger, using the
 * Context from its provider. Each get() repeats the module call.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import com.selrinex.mobile.utils.logging.LogTreeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppLoggerFactory implements Factory<LogTreeProvider> {
  private final Provider<Context> contextProvider;

  public AppLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogTreeProvider get() {
    return provideLogger(contextProvider.get());
  }

  public static LogTreeProvider provideLogger(Context context) {
    // A null result from the module fails fast with an exception.
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideLogger(context));
  }
}
