/*
 * Fills the dependency fields of a SelrinexBaseActivity from twelve javax.inject providers. The
 * constructor only stores the providers, and nothing is fetched until injectMembers runs. It then
 * calls get() on each provider in turn and hands each result to the matching public static setter.
 * Each setter writes one field of the activity directly, so those fields must be reachable from
 * this package. Because they are static, the setters can also be called on their own with a value
 * the caller already has.
 */
package com.selrinex.mobile.selrinex.activity;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.ConnectionChangeHelper;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * BaseActivity members injector. Do not use.
 */
public final class BaseActivityMembersInjector implements MembersInjector<SelrinexBaseActivity> {
  /**
   * Supplies the NotificationHelper2 that ends up in the activity's notificationManager field.
   */
  private final Provider<NotificationHelper2> notificationManagerProvider;

  /**
   * Supplies the FeatureFlagRepository stored in the activity's featureManager field.
   */
  private final Provider<FeatureFlagRepository> featureManagerProvider;

  private final Provider<FirebaseLoggingUtil> firebaseLoggingUtilProvider;

  private final Provider<SelrinexIntent> selrinexIntentProvider;

  private final Provider<ConnectionChangeHelper> connectionChangeHelperProvider;

  /**
   * Supplies the AnalyticsTracker stored in the activity's analyticsEngine field.
   */
  private final Provider<AnalyticsTracker> analyticsEngineProvider;

  private final Provider<RxEventBus> baseBusProvider;

  private final Provider<StaticContentServerAPI> staticContentServerApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppPrefManager> appPrefManagerProvider;

  /**
   * Supplies the AppManager stored in the activity's appBackgroundManager field.
   */
  private final Provider<AppManager> appBackgroundManagerProvider;

  /**
   * Supplies the MPerksAccountManager stored in the activity's accountManager field.
   */
  private final Provider<MPerksAccountManager> accountManagerProvider;

  /**
   * Each provider is stored as given, with no null check. A null provider fails with a
   * NullPointerException only later, when injectMembers calls get() on it.
   */
  public BaseActivityMembersInjector(Provider<NotificationHelper2> notificationManagerProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<FirebaseLoggingUtil> firebaseLoggingUtilProvider, Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<ConnectionChangeHelper> connectionChangeHelperProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider, Provider<RxEventBus> baseBusProvider,
      Provider<StaticContentServerAPI> staticContentServerApiProvider,
      Provider<UserManager> userManagerProvider, Provider<AppPrefManager> appPrefManagerProvider,
      Provider<AppManager> appBackgroundManagerProvider,
      Provider<MPerksAccountManager> accountManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.firebaseLoggingUtilProvider = firebaseLoggingUtilProvider;
    this.selrinexIntentProvider = selrinexIntentProvider;
    this.connectionChangeHelperProvider = connectionChangeHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.baseBusProvider = baseBusProvider;
    this.staticContentServerApiProvider = staticContentServerApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.appPrefManagerProvider = appPrefManagerProvider;
    this.appBackgroundManagerProvider = appBackgroundManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SelrinexBaseActivity instance) {
    // get() is called once per field on every call to injectMembers, and the fields are set in
    // this fixed order. If a provider throws partway, the fields after it are left untouched, so
    // the activity ends up only partly injected.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectFirebaseLoggingUtil(instance, firebaseLoggingUtilProvider.get());
    injectSelrinexIntent(instance, selrinexIntentProvider.get());
    injectConnectionChangeHelper(instance, connectionChangeHelperProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectBaseBus(instance, baseBusProvider.get());
    injectStaticContentServerApi(instance, staticContentServerApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppPrefManager(instance, appPrefManagerProvider.get());
    injectAppBackgroundManager(instance, appBackgroundManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Each setter overwrites whatever the field held before, and a null argument is stored as is.
   */
  public static void injectNotificationManager(SelrinexBaseActivity instance,
      NotificationHelper2 notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectFeatureManager(SelrinexBaseActivity instance,
      FeatureFlagRepository featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectFirebaseLoggingUtil(SelrinexBaseActivity instance,
      FirebaseLoggingUtil firebaseLoggingUtil) {
    instance.firebaseLoggingUtil = firebaseLoggingUtil;
  }

  /**
   * Same direct field write; the activity's selrinexIntent must be visible to this package.
   */
  public static void injectSelrinexIntent(SelrinexBaseActivity instance, SelrinexIntent selrinexIntent) {
    instance.selrinexIntent = selrinexIntent;
  }

  public static void injectConnectionChangeHelper(SelrinexBaseActivity instance,
      ConnectionChangeHelper connectionChangeHelper) {
    instance.connectionChangeHelper = connectionChangeHelper;
  }

  public static void injectAnalyticsEngine(SelrinexBaseActivity instance,
      AnalyticsTracker analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  public static void injectBaseBus(SelrinexBaseActivity instance, RxEventBus baseBus) {
    instance.baseBus = baseBus;
  }

  public static void injectStaticContentServerApi(SelrinexBaseActivity instance,
      StaticContentServerAPI staticContentServerApi) {
    instance.staticContentServerApi = staticContentServerApi;
  }

  public static void injectUserManager(SelrinexBaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppPrefManager(SelrinexBaseActivity instance,
      AppPrefManager appPrefManager) {
    instance.appPrefManager = appPrefManager;
  }

  public static void injectAppBackgroundManager(SelrinexBaseActivity instance,
      AppManager appBackgroundManager) {
    instance.appBackgroundManager = appBackgroundManager;
  }

  /**
   * Last setter in the injectMembers order.
   */
  public static void injectAccountManager(SelrinexBaseActivity instance,
      MPerksAccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
