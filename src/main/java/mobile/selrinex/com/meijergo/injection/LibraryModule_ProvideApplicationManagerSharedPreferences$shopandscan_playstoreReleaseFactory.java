/*
 * Dagger factory for SharedPreferences: get() resolves a Context from the provider, and the static
 * method asks LibraryModule.INSTANCE for the preferences tied to that context.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseFactory implements Factory<SharedPreferences> {
  /**
   * Resolved again on each get(); the factory keeps no Context of its own between calls.
   */
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideApplicationManagerSharedPreferences$shopandscan_playstoreRelease(contextProvider.get());
  }

  public static LibraryModule_ProvideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseFactory(contextProvider);
  }

  /**
   * Callable without a factory instance, for when the component already holds the Context.
   */
  public static SharedPreferences provideApplicationManagerSharedPreferences$shopandscan_playstoreRelease(
      Context context) {
    // A null from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideApplicationManagerSharedPreferences$shopandscan_playstoreRelease(context));
  }
}
