/*
 * Dagger factory that obtains a settings client for the given Context from ServiceModule, either
 * on each get call or through the static method used directly.
 */
package com.selrinex.mobile.shopandscan.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the com.google.android.gms.location.SettingsClient client that the location helper uses.
 */
public final class FusedLocationClientFactory implements Factory<com.google.android.gms.location.SettingsClient> {
  private final Provider<Context> contextProvider;

  public FusedLocationClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.google.android.gms.location.SettingsClient get() {
    // Nothing is cached here; the component wraps this factory so that one instance is reused.
    return provideFusedLocationClient(contextProvider.get());
  }

  public static FusedLocationClientFactory create(Provider<Context> contextProvider) {
    return new FusedLocationClientFactory(contextProvider);
  }

  public static com.google.android.gms.location.SettingsClient provideFusedLocationClient(Context context) {
    // A null from ServiceModule raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSettingsClient(context));
  }
}
