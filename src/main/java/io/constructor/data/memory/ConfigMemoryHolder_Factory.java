package io.constructor.data.memory;

import dagger.internal.Factory;

/**
 * The type Config memory holder factory provides config memory holder.
 */
public final class ConfigMemoryHolder_Factory implements Factory<ConfigMemoryHolder> {
  /**
   * The factory holds no state, so one shared instance serves all callers; get() still returns a
   * new holder each time.
   */
  private static final ConfigMemoryHolder_Factory INSTANCE = new ConfigMemoryHolder_Factory();

  /**
   * Create config memory holder factory.
   *
   * @return {@link ConfigMemoryHolder_Factory}
   */
  public static ConfigMemoryHolder_Factory create() {
    return INSTANCE;
  }

  @Override
  public ConfigMemoryHolder get() {
    return new ConfigMemoryHolder();
  }
}
