package com.selrinex.mobile.selrinex.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrinex.mobile.utils.AppUtils2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps FirebaseAnalytics in the AppUtils2 logger used for error reporting.
 */
public final class AnalyticsLoggerFactory implements Factory<AppUtils2> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsLoggerFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppUtils2 get() {
    return provideAnalyticsLogger(analyticsProvider.get());
  }

  public static AppUtils2 provideAnalyticsLogger(FirebaseAnalytics analytics) {
    // Throws at injection time when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideAnalyticsWrapper(analytics));
  }
}
