package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

/**
 * The Context factory provides context.
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule appModule;

  /**
   * Instantiates a new Context factory.
   *
   * @param appModule the app module
   */
  public ContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  /**
   * Create context factory.
   *
   * @param appModule the app module
   * @return {@link ContextFactory}
   */
  public static ContextFactory create(AppModule appModule) {
    return new ContextFactory(appModule);
  }

  /**
   * Provide context.
   *
   * @param appModule the app module
   * @return the context
   */
  public static Context provideContext(AppModule appModule) {
    // Static twin of get(), used where no factory instance exists; both must keep returning the
    // module's own context.
    return checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Same source as provideContext; change both together.
    return checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
