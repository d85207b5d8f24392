/*
 * Dagger factory for the SharedPreferences that AppServicesModule.provideAppPreferences returns
 * for the provided Context. Unlike AppSharedPreferencesFactory, it calls provideAppPreferences
 * rather than provideUserAccountPreferences, and a null result throws.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideAppPreferences(context));
  }
}
