/*
 * Dagger factory that asks ServiceModule for a LocationManager for the supplied Context each time
 * get is called.
 */
package com.selrinex.mobile.shopandscan.injection;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public LocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static LocationManagerFactory create(Provider<Context> contextProvider) {
    return new LocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    // Unlike the other factories here, the result is returned without checkNotNullFromProvides, so
    // a null passes through to callers.
    return ServiceModule.INSTANCE.provideLocationManager(context);
  }
}
