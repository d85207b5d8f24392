package io.constructor.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Preferences helper factory provides {@link PreferencesHelper}.
 */
public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  /**
   * Instantiates a new Preferences helper factory.
   *
   * @param contextProvider      the context provider
   * @param prefFileNameProvider the pref file name provider
   */
  public PreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  /**
   * Create preferences helper factory.
   *
   * @param contextProvider      the context provider
   * @param prefFileNameProvider the pref file name provider
   * @return {@link PreferencesHelper_Factory}
   */
  public static PreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new PreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  @Override
  public PreferencesHelper get() {
    // The context and file name are fetched anew on every call, so each call builds a separate
    // PreferencesHelper with whatever file name its provider supplies.
    return new PreferencesHelper(contextProvider.get(), prefFileNameProvider.get());
  }
}
