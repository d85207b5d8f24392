/*
 * Supplies ApplicationManager objects built from a SharedPreferences provider. create() wraps the
 * provider, and get() takes one SharedPreferences value from it and passes it to newInstance(),
 * which calls the constructor.
 */
package mobile.selrinex.com.meijergo.managers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationManager_Factory implements Factory<ApplicationManager> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ApplicationManager_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static ApplicationManager_Factory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new ApplicationManager_Factory(sharedPrefsProvider);
  }

  public static ApplicationManager newInstance(SharedPreferences sharedPrefs) {
    return new ApplicationManager(sharedPrefs);
  }

  /**
   * Each call returns a new ApplicationManager and nothing is held between calls.
   */
  @Override
  public ApplicationManager get() {
    return newInstance(sharedPrefsProvider.get());
  }
}
