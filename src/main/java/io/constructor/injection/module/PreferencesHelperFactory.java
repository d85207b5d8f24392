package io.constructor.injection.module;

import static dagger.internal.h.c;

import android.content.Context;

import dagger.internal.d;

import io.constructor.data.local.PreferencesHelper;

import javax.inject.a;

/**
 * The Preferences helper factory provides preferences helper.
 */
public final class PreferencesHelperFactory implements d<PreferencesHelper> {
  private final AppModule appModule;

  private final a<Context> contextProvider;

  /**
   * Instantiates a new Preferences helper factory.
   *
   * @param appModule       the app module
   * @param contextProvider the context provider
   */
  public PreferencesHelperFactory(AppModule appModule,
      a<Context> contextProvider) {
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
      a<Context> contextProvider) {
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
    return c(appModule.providePreferencesHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesHelper get() {
    // The context is read from contextProvider on each call, and the module builds a new helper
    // every time, so instances are never shared through this factory.
    return c(appModule.providePreferencesHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
