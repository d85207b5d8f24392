package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import io.constructor.data.memory.ConfigMemoryHolder;

/**
 * The Config memory holder factory provides config memory holder.
 */
public final class ConfigMemoryHolderFactory implements Factory<ConfigMemoryHolder> {
  private final AppModule appModule;

  /**
   * Instantiates a new Config memory holder factory.
   *
   * @param appModule the app module
   */
  public ConfigMemoryHolderFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  /**
   * Create config memory holder factory.
   *
   * @param appModule the app module
   * @return the config memory holder factory
   */
  public static ConfigMemoryHolderFactory create(AppModule appModule) {
    return new ConfigMemoryHolderFactory(appModule);
  }

  @Override
  public ConfigMemoryHolder get() {
    // Delegates to the module on each call, so each get() yields a new holder; DaggerAppComponent
    // wraps this factory with c.b before using it.
    return checkNotNull(appModule.provideConfigMemoryHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
