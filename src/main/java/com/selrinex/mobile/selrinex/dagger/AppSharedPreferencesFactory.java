/*
 * Dagger factory for the SharedPreferences that AppServicesModule.provideUserAccountPreferences
 * builds from the provided Context. It yields the same type as DefaultSharedPreferencesFactory but
 * calls a different module method, and a null result throws.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideUserAccountPreferences(context));
  }
}
