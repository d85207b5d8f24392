/*
 * Hands out the SharedPreferences that LibraryModule's
 * provideTripManagerSharedPrefs$mfuel_playstoreRelease returns for the Context from the provider.
 * Each get() queries the provider and the module again, and a null result raises an exception.
 */
package mobile.selrinex.com.mfuel.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideTripManagerSharedPrefs$mfuel_playstoreReleaseFactory implements Factory<SharedPreferences> {
  /**
   * Source of the Context, read at every get() rather than once in the constructor.
   */
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideTripManagerSharedPrefs$mfuel_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LibraryModule_ProvideTripManagerSharedPrefs$mfuel_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideTripManagerSharedPrefs$mfuel_playstoreReleaseFactory(contextProvider);
  }

  public static SharedPreferences provideTripManagerSharedPrefs$mfuel_playstoreRelease(
      Context context) {
    // Callers that already hold a Context can call this static method to get the same preferences
    // without going through a provider.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideTripManagerSharedPrefs$mfuel_playstoreRelease(context));
  }

  @Override
  public SharedPreferences get() {
    return provideTripManagerSharedPrefs$mfuel_playstoreRelease(contextProvider.get());
  }
}
