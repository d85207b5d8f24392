/*
 * Dagger factory for the LocationProvider. get resolves the Context, location manager and settings
 * client from their providers and passes all three to ServiceModule. The static
 * provideLocationHelper does the same work for callers that already hold the values.
 */
package com.selrinex.mobile.shopandscan.injection;

import android.content.Context;
import android.location.LocationManager;

import com.selrinex.mobile.shopandscan.utils.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationHelperFactory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<com.google.android.gms.location.SettingsClient> fusedLocationProvider;

  public LocationHelperFactory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<com.google.android.gms.location.SettingsClient> fusedLocationProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fusedLocationProvider = fusedLocationProvider;
  }

  @Override
  public LocationProvider get() {
    // Each get resolves all three providers in turn and asks ServiceModule for a new helper;
    // caching comes only from the wrapper the component puts around this factory.
    return provideLocationHelper(contextProvider.get(), locationManagerProvider.get(), fusedLocationProvider.get());
  }

  /**
   * The providers are stored, not called, so they may be lazy and unresolved at this point.
   */
  public static LocationHelperFactory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<com.google.android.gms.location.SettingsClient> fusedLocationProvider) {
    return new LocationHelperFactory(contextProvider, locationManagerProvider, fusedLocationProvider);
  }

  public static LocationProvider provideLocationHelper(Context context,
      LocationManager locationManager, com.google.android.gms.location.SettingsClient fusedLocationProvider) {
    // Returns the provider, or throws a NullPointerException if ServiceModule gives null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideLocationProvider(context, locationManager, fusedLocationProvider));
  }
}
