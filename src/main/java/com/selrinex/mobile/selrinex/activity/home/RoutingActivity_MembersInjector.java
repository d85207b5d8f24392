/*
 * Sets RoutingActivity's injected fields.
 */
package com.selrinex.mobile.selrinex.activity.home;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.queueing.QueueManager;

public final class RoutingActivity_MembersInjector {
  private RoutingActivity_MembersInjector() {
  }

  public static void injectFeatureManager(RoutingActivity instance, FeatureFlagRepository featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectAnalyticsEngine(RoutingActivity instance, AnalyticsTracker analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  public static void injectQueueManagerFactory(RoutingActivity instance,
      QueueManager.QueueManagerFactory queueManagerFactory) {
    instance.queueManagerFactory = queueManagerFactory;
  }
}
