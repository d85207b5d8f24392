/*
 * Supplies an AnalyticsManager.AnalyticsLogger by calling the LibraryModule singleton on every
 * get(), with no caching. The factory holds no state, so create() hands out one shared instance
 * kept in a holder class that the JVM initializes on first use.
 */
package mobile.selrinex.com.mfuel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsManager;

public final class LibraryModule_ProvideAnalyticsLogger$mfuel_playstoreReleaseFactory implements Factory<AnalyticsManager.AnalyticsLogger> {
  public static LibraryModule_ProvideAnalyticsLogger$mfuel_playstoreReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsManager.AnalyticsLogger provideAnalyticsLogger$mfuel_playstoreRelease() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // logger.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideAnalyticsLogger$mfuel_playstoreRelease());
  }

  @Override
  public AnalyticsManager.AnalyticsLogger get() {
    return provideAnalyticsLogger$mfuel_playstoreRelease();
  }

  private static final class InstanceHolder {
    private static final LibraryModule_ProvideAnalyticsLogger$mfuel_playstoreReleaseFactory INSTANCE = new LibraryModule_ProvideAnalyticsLogger$mfuel_playstoreReleaseFactory();
  }
}
