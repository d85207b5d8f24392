/*
 * Supplies a Google Play services location SettingsClient, built by LibraryModule from the Context
 * the provider returns. Each get() repeats that work instead of reusing an earlier client.
 */
package mobile.selrinex.com.mfuel.injection.module;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideLocationSettingsClient$mfuel_playstoreReleaseFactory implements Factory<SettingsClient> {
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideLocationSettingsClient$mfuel_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LibraryModule_ProvideLocationSettingsClient$mfuel_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideLocationSettingsClient$mfuel_playstoreReleaseFactory(contextProvider);
  }

  public static SettingsClient provideLocationSettingsClient$mfuel_playstoreRelease(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so a
    // failed construction surfaces when the client is requested.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideLocationSettingsClient$mfuel_playstoreRelease(context));
  }

  @Override
  public SettingsClient get() {
    // The Context is read at each request, not at construction.
    return provideLocationSettingsClient$mfuel_playstoreRelease(contextProvider.get());
  }
}
