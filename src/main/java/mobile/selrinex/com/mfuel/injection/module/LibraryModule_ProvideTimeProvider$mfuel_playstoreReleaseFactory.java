/*
 * Provides a TimeProvider from the LibraryModule singleton. The input-free factory is kept as a
 * single shared object in a holder class, and every get() calls the module afresh and throws if it
 * yields null.
 */
package mobile.selrinex.com.mfuel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.selrinex.com.mfuel.utils.TimeProvider;

public final class LibraryModule_ProvideTimeProvider$mfuel_playstoreReleaseFactory implements Factory<TimeProvider> {
  public static LibraryModule_ProvideTimeProvider$mfuel_playstoreReleaseFactory create() {
    // Returns the one holder-owned instance, created the first time this method runs.
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider provideTimeProvider$mfuel_playstoreRelease() {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideTimeProvider$mfuel_playstoreRelease());
  }

  @Override
  public TimeProvider get() {
    return provideTimeProvider$mfuel_playstoreRelease();
  }

  private static final class InstanceHolder {
    private static final LibraryModule_ProvideTimeProvider$mfuel_playstoreReleaseFactory INSTANCE = new LibraryModule_ProvideTimeProvider$mfuel_playstoreReleaseFactory();
  }
}
