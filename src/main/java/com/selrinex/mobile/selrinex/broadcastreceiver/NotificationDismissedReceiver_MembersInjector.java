/*
 * Dagger members injector that fills the analytics field of a NotificationDismissedReceiver with
 * an AnalyticsTracker, taken from its provider on each injectMembers call. The static
 * injectAnalytics does the bare assignment, so the field must be visible within this package.
 */
package com.selrinex.mobile.selrinex.broadcastreceiver;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public NotificationDismissedReceiver_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NotificationDismissedReceiver instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
