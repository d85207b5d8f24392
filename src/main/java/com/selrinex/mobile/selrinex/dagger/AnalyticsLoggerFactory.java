/*
 * Each get() takes FirebaseAnalytics from its provider and passes it to
 * AppServicesModule.provideAnalyticsWrapper. The static method lets generated components call the
 * module without an instance of this factory.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps FirebaseAnalytics in the FirebaseLoggingUtil logger used for error reporting.
 */
public final class AnalyticsLoggerFactory implements Factory<FirebaseLoggingUtil> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsLoggerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseLoggingUtil get() {
    return provideAnalyticsLogger(analyticsProvider.get());
  }

  public static FirebaseLoggingUtil provideAnalyticsLogger(FirebaseAnalytics analytics) {
    // A null result from the module raises an exception here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideAnalyticsWrapper(analytics));
  }
}
