/*
 * Dagger factory for LocationManager: get() resolves a Context and passes it to
 * LibraryModule.INSTANCE.provideLocationManager, returning the module's result directly.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryModule_ProvideLocationManager$shopandscan_playstoreReleaseFactory implements Factory<LocationManager> {
  /**
   * Kept as a provider rather than a Context, so the Context is resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideLocationManager$shopandscan_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager$shopandscan_playstoreRelease(contextProvider.get());
  }

  public static LibraryModule_ProvideLocationManager$shopandscan_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideLocationManager$shopandscan_playstoreReleaseFactory(contextProvider);
  }

  public static LocationManager provideLocationManager$shopandscan_playstoreRelease(
      Context context) {
    // Unlike the other factories here, there is no checkNotNullFromProvides, so a null from the
    // module reaches the injection site unchanged.
    return LibraryModule.INSTANCE.provideLocationManager$shopandscan_playstoreRelease(context);
  }
}
