package mobile.selrinex.com.mfuel.utils;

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
    return newInstance(locationManagerProvider.get(), settingsClientProvider.get());
  }

  public static LocationHelper_Factory create(Provider<LocationManager> locationManagerProvider,
      Provider<SettingsClient> settingsClientProvider) {
    return new LocationHelper_Factory(locationManagerProvider, settingsClientProvider);
  }

  public static LocationHelper newInstance(LocationManager locationManager,
      SettingsClient settingsClient) {
    return new LocationHelper(locationManager, settingsClient);
  }
}
