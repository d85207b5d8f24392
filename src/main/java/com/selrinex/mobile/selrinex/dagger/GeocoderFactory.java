/*
 * Dagger factory that builds a Geocoder through AppServicesModule.provideGeocoder from the
 * provided Context. It reads the provider on every get(), and a null result throws rather than
 * being injected.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public GeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(contextProvider.get());
  }

  public static Geocoder provideGeocoder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideGeocoder(context));
  }
}
