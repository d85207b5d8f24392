/*
 * Creates a new TripManager each time get() runs, passing it the SharedPreferences obtained from
 * the provider. The static newInstance lets code that already has preferences build one directly.
 */
package mobile.selrinex.com.mfuel.managers;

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

  @Override
  public TripManager get() {
    // No caching or null check happens here, so any scoping must come from the provider or the
    // caller.
    return newInstance(sharedPrefsProvider.get());
  }
}
