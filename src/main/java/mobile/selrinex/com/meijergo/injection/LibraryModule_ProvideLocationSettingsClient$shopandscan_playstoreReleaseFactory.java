/*
 * Dagger factory for the Play services location SettingsClient: get() takes a Context from its
 * provider and asks LibraryModule.INSTANCE for the client, rejecting null.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideLocationSettingsClient$shopandscan_playstoreReleaseFactory implements Factory<SettingsClient> {
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideLocationSettingsClient$shopandscan_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    // The provider is called each time, so with an unscoped provider each get() may pass a
    // different Context.
    return provideLocationSettingsClient$shopandscan_playstoreRelease(contextProvider.get());
  }

  /**
   * Returns a new factory per create() call; the provider is stored, not invoked.
   */
  public static LibraryModule_ProvideLocationSettingsClient$shopandscan_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideLocationSettingsClient$shopandscan_playstoreReleaseFactory(contextProvider);
  }

  public static SettingsClient provideLocationSettingsClient$shopandscan_playstoreRelease(
      Context context) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideLocationSettingsClient$shopandscan_playstoreRelease(context));
  }
}
