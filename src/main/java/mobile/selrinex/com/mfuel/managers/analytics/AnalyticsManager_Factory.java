package mobile.selrinex.com.mfuel.managers.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<TripManager> tripManagerProvider;

  private final Provider<AnalyticsManager.AnalyticsLogger> analyticsLoggerProvider;

  public AnalyticsManager_Factory(Provider<TripManager> tripManagerProvider,
      Provider<AnalyticsManager.AnalyticsLogger> analyticsLoggerProvider) {
    this.tripManagerProvider = tripManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return newInstance(tripManagerProvider.get(), analyticsLoggerProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<TripManager> tripManagerProvider,
      Provider<AnalyticsManager.AnalyticsLogger> analyticsLoggerProvider) {
    return new AnalyticsManager_Factory(tripManagerProvider, analyticsLoggerProvider);
  }

  public static AnalyticsManager newInstance(TripManager tripManager,
      AnalyticsManager.AnalyticsLogger analyticsLogger) {
    return new AnalyticsManager(tripManager, analyticsLogger);
  }
}
