/*
 * Sets two fields of a UniversalDeepLinkRedirectActivity, selrinexIntent and analyticsEngine. The
 * values come from javax.inject providers that are stored at construction and read only when
 * injectMembers runs. The static setters write each field directly and can be used without an
 * injector instance.
 */
package com.selrinex.mobile.selrinex.activity;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalDeepLinkRedirectMembersInjector implements MembersInjector<UniversalDeepLinkRedirectActivity> {
  private final Provider<SelrinexIntent> selrinexIntentProvider;

  private final Provider<AnalyticsTracker> analyticsEngineProvider;

  public UniversalDeepLinkRedirectMembersInjector(Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider) {
    this.selrinexIntentProvider = selrinexIntentProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  @Override
  public void injectMembers(UniversalDeepLinkRedirectActivity instance) {
    // Fields are set in this order. If the first provider throws, analyticsEngine is never set.
    injectSelrinexIntent(instance, selrinexIntentProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
  }

  public static void injectSelrinexIntent(UniversalDeepLinkRedirectActivity instance,
      SelrinexIntent selrinexIntent) {
    instance.selrinexIntent = selrinexIntent;
  }

  /**
   * Stores the AnalyticsTracker directly in the field, replacing any earlier value.
   */
  public static void injectAnalyticsEngine(UniversalDeepLinkRedirectActivity instance,
      AnalyticsTracker analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }
}
