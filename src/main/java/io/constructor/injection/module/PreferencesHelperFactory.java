package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

import io.constructor.data.local.PreferencesHelper;

import javax.inject.Provider;

/**
 * The Preferences helper factory provides preferences helper.
 */
public final class PreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Instantiates a new Preferences helper factory.
   *
   * @param appModule       the app module
   * @param contextProvider the context provider
   */
  public PreferencesHelperFactory(AppModule appModule,
      Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  /**
   * Create preferences helper factory.
   *
   * @param appModule       the app module
   * @param contextProvider the context provider
   * @return the preferences helper factory
   */
  public static PreferencesHelperFactory create(AppModule appModule,
      Provider<Context> contextProvider) {
    return new PreferencesHelperFactory(appModule, contextProvider);
  }

  /**
   * Provide preferences helper.
   *
   * @param appModule the app module
   * @param context   the context
   * @return the preferences helper
   */
  public static PreferencesHelper providePreferencesHelper(AppModule appModule, Context context) {
    // Static path used by DaggerAppComponent.getPreferencesHelper with an explicit context; get()
    // below must stay equivalent to it.
    return checkNotNull(appModule.providePreferencesHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesHelper get() {
    // The context is read from contextProvider on each call, and the module builds a new helper
    // every time, so instances are never shared through this factory.
    return checkNotNull(appModule.providePreferencesHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
