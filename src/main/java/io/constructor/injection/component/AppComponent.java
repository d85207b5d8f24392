package io.constructor.injection.component;

import io.constructor.data.DataManager;
import io.constructor.data.local.PreferencesHelper;
import io.constructor.data.memory.ConfigMemoryHolder;

/**
 * The interface App component provides {@link DataManager}, {@link PreferencesHelper},
 * {@link ConfigMemoryHolder}.
 */
public interface AppComponent {
  /**
   * Gets data manager.
   *
   * @return the {@link DataManager}
   */
  DataManager getDataManager();

  /**
   * Gets preferences helper.
   *
   * @return the {@link PreferencesHelper}
   */
  PreferencesHelper getPreferencesHelper();

  /**
   * Gets config memory holder.
   *
   * @return the {@link ConfigMemoryHolder}
   */
  ConfigMemoryHolder getConfigMemoryHolder();
}
