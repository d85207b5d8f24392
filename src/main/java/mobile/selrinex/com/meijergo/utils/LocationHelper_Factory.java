/*
 * Builds LocationHelper objects for Dagger from two providers, one for LocationManager and one for
 * SettingsClient. get() takes one value from each provider and passes both to newInstance, which
 * calls the constructor. The static create and newInstance methods let callers build the factory
 * or a helper directly, without an instance in hand.
 */
package mobile.selrinex.com.meijergo.utils;

import android.location.LocationManager;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHelper_Factory implements Factory<LocationHelper> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  public LocationHelper_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<SettingsClient> settingsClientProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.settingsClientProvider = settingsClientProvider;
  }

  @Override
  public LocationHelper get() {
    // Java evaluates arguments left to right, so the LocationManager provider is always queried
    // before the SettingsClient provider, and every call yields a new LocationHelper.
    return newInstance(locationManagerProvider.get(), settingsClientProvider.get());
  }

  public static LocationHelper_Factory create(Provider<LocationManager> locationManagerProvider,
      Provider<SettingsClient> settingsClientProvider) {
    return new LocationHelper_Factory(locationManagerProvider, settingsClientProvider);
  }

  /**
   * Argument order must match the LocationHelper constructor: LocationManager first,
   * SettingsClient second.
   */
  public static LocationHelper newInstance(LocationManager locationManager,
      SettingsClient settingsClient) {
    return new LocationHelper(locationManager, settingsClient);
  }
}
