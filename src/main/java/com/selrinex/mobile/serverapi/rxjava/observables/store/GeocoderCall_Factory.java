/*
 * Supplies GeocoderCall instances by taking a Geocoder and a LocationManager from their providers
 * each time get() runs. newInstance() passes them, in that order, to the GeocoderCall constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.store;

import android.location.Geocoder;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocoderCall_Factory implements Factory<GeocoderCall> {
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public GeocoderCall_Factory(Provider<Geocoder> geocoderProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.geocoderProvider = geocoderProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static GeocoderCall_Factory create(Provider<Geocoder> geocoderProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new GeocoderCall_Factory(geocoderProvider, locationManagerProvider);
  }

  public static GeocoderCall newInstance(Geocoder geocoder, LocationManager locationManager) {
    return new GeocoderCall(geocoder, locationManager);
  }

  @Override
  public GeocoderCall get() {
    // The Geocoder is resolved before the LocationManager, both are fetched again on every call,
    // and each call builds a separate GeocoderCall.
    return newInstance(geocoderProvider.get(), locationManagerProvider.get());
  }
}
