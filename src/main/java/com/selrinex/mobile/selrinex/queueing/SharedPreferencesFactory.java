/*
 * Dagger factory that supplies the queue SharedPreferences. get() takes a Context from the
 * injected provider and hands it to the static provideSharedPreferences, which asks
 * QueuePreferencesProvider.INSTANCE for the preferences.
 */
package com.selrinex.mobile.selrinex.queueing;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the provider returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(QueuePreferencesProvider.INSTANCE.getQueuePreferences(context));
  }
}
