/*
 * Yields an Android LocationManager for a Context by passing the Context from the provider to
 * LibraryModule on each get(). The factory keeps only that provider.
 */
package mobile.selrinex.com.mfuel.injection.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryModule_ProvideLocationManager$mfuel_playstoreReleaseFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideLocationManager$mfuel_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LibraryModule_ProvideLocationManager$mfuel_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideLocationManager$mfuel_playstoreReleaseFactory(contextProvider);
  }

  public static LocationManager provideLocationManager$mfuel_playstoreRelease(Context context) {
    // The result is returned without a non-null check, unlike the other providers here, so
    // whatever the module returns, null included, goes straight to the caller.
    return LibraryModule.INSTANCE.provideLocationManager$mfuel_playstoreRelease(context);
  }

  @Override
  public LocationManager get() {
    return provideLocationManager$mfuel_playstoreRelease(contextProvider.get());
  }
}
