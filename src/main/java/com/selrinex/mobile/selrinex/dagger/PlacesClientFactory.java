/*
 * Dagger factory that creates a PlacesClient from the provided Context through
 * AppProvidersModule.provideGooglePlacesClient. Each get() calls the module again, and a null
 * client raises an exception.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesClientFactory implements Factory<PlacesClient> {
  private final Provider<Context> contextProvider;

  public PlacesClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient(contextProvider.get());
  }

  public static PlacesClient providePlacesClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideGooglePlacesClient(context));
  }
}
