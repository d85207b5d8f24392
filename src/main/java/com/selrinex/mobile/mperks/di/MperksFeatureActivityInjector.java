/*
 * Static setters that each write one injected service into a field of MperksFeatureActivity.
 * DaggerMperksComponent calls all seven for both activity types after null-checking each value. No
 * check happens here, so a null passed in directly is stored as is.
 */
package com.selrinex.mobile.mperks.di;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;


public final class MperksFeatureActivityInjector {
  public static void injectManager(MperksFeatureActivity instance, AppManager appManager) {
    instance.selrinexManager = appManager;
  }

  public static void injectPersistence(MperksFeatureActivity instance,
      AppPrefManager persistenceHelper) {
    instance.persistenceHelper = persistenceHelper;
  }

  /**
   * A UserManager goes into persistenceManager, while injectPersistence stores the AppPrefManager
   * in persistenceHelper; the component feeds them from persistenceComponent and
   * persistenceAccessComponent respectively.
   */
  public static void injectSession(MperksFeatureActivity instance,
      UserManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectAnalytics(MperksFeatureActivity instance,
      AnalyticsTracker analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  public static void injectContent(MperksFeatureActivity instance, SelrinexIntent contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectFeatureFlags(MperksFeatureActivity instance,
      FeatureFlagRepository featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectFeatureNavigation(MperksFeatureActivity instance,
      NavigationIntentFactory featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
