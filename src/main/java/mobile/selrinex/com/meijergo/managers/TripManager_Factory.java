/*
 * Supplies TripManager objects built from a SharedPreferences provider. create() wraps the
 * provider, and get() passes the SharedPreferences it returns to newInstance(), which calls the
 * constructor.
 */
package mobile.selrinex.com.meijergo.managers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripManager_Factory implements Factory<TripManager> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public TripManager_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static TripManager_Factory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new TripManager_Factory(sharedPrefsProvider);
  }

  public static TripManager newInstance(SharedPreferences sharedPrefs) {
    return new TripManager(sharedPrefs);
  }

  /**
   * Nothing is cached, so each call returns a separate TripManager.
   */
  @Override
  public TripManager get() {
    return newInstance(sharedPrefsProvider.get());
  }
}
