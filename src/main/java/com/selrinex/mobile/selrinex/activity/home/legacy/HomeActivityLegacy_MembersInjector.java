/*
 * Fills the injected members of a HomeActivityLegacy from sixteen providers. injectMembers first
 * passes twelve values to BaseActivityMembersInjector for the base activity, then sets the four
 * fields declared by HomeActivityLegacy through this class's static setters. Each provider is
 * resolved just before its value is set, so if one throws partway through, the instance is left
 * partly filled. The constructor and create only store providers; nothing is resolved until
 * injectMembers runs.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.PushNotificationSettings;
import com.selrinex.mobile.selrinex.managers.ConnectionChangeHelper;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivityLegacy_MembersInjector implements MembersInjector<HomeActivityLegacy> {
  // This provider and the next eleven, through staticContentServerApiProvider, feed
  // BaseActivityMembersInjector. The last four feed HomeActivityLegacy's own fields.
  private final Provider<AppPrefManager> appPrefManagerProvider;

  private final Provider<RxEventBus> baseBusProvider;

  private final Provider<AppManager> appBackgroundManagerProvider;

  private final Provider<MPerksAccountManager> accountManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NotificationHelper2> notificationManagerProvider;

  // Provider names follow the setter they feed, not the type they supply: this FirebaseLoggingUtil value
  // goes to injectFirebaseLoggingUtil.
  private final Provider<FirebaseLoggingUtil> firebaseLoggingUtilProvider;

  private final Provider<ConnectionChangeHelper> connectionChangeHelperProvider;

  // FeatureFlagRepository is handed to injectFeatureManager, another case where the name and the
  // type differ.
  private final Provider<FeatureFlagRepository> featureManagerProvider;

  private final Provider<SelrinexIntent> selrinexIntentProvider;

  private final Provider<AnalyticsTracker> analyticsEngineProvider;

  private final Provider<StaticContentServerAPI> staticContentServerApiProvider;

  // PushNotificationSettings ends up in the activity's inboxManager field, so searching by type
  // and searching by name lead to different places.
  private final Provider<PushNotificationSettings> inboxManagerProvider;

  private final Provider<SavePreferencesCall> savePreferencesCallProvider;

  private final Provider<NavBarItem> navBarItemProvider;

  // This last provider feeds the ordersRepository field and is the last one resolved in
  // injectMembers.
  private final Provider<DigitalShoppingOrdersRepository> ordersRepositoryProvider;

  // Stores the providers only, and does not check them for null. Parameter order must match create
  // and the field list.
  public HomeActivityLegacy_MembersInjector(Provider<AppPrefManager> appPrefManagerProvider,
      Provider<RxEventBus> baseBusProvider, Provider<AppManager> appBackgroundManagerProvider,
      Provider<MPerksAccountManager> accountManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationHelper2> notificationManagerProvider,
      Provider<FirebaseLoggingUtil> firebaseLoggingUtilProvider,
      Provider<ConnectionChangeHelper> connectionChangeHelperProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider,
      Provider<StaticContentServerAPI> staticContentServerApiProvider,
      Provider<PushNotificationSettings> inboxManagerProvider,
      Provider<SavePreferencesCall> savePreferencesCallProvider,
      Provider<NavBarItem> navBarItemProvider,
      Provider<DigitalShoppingOrdersRepository> ordersRepositoryProvider) {
    this.appPrefManagerProvider = appPrefManagerProvider;
    this.baseBusProvider = baseBusProvider;
    this.appBackgroundManagerProvider = appBackgroundManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.firebaseLoggingUtilProvider = firebaseLoggingUtilProvider;
    this.connectionChangeHelperProvider = connectionChangeHelperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.selrinexIntentProvider = selrinexIntentProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.staticContentServerApiProvider = staticContentServerApiProvider;
    this.inboxManagerProvider = inboxManagerProvider;
    this.savePreferencesCallProvider = savePreferencesCallProvider;
    this.navBarItemProvider = navBarItemProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  // Base activity members are set first, in the order the providers are declared, and then the
  // subclass's own fields. Each provider's get runs right before its value is set.
  @Override
  public void injectMembers(HomeActivityLegacy instance) {
    // The base activity's values all go through BaseActivityMembersInjector, so setting them does
    // not depend on where those members are declared.
    BaseActivityMembersInjector.injectAppPrefManager(instance, appPrefManagerProvider.get());
    BaseActivityMembersInjector.injectBaseBus(instance, baseBusProvider.get());
    BaseActivityMembersInjector.injectAppBackgroundManager(instance, appBackgroundManagerProvider.get());
    BaseActivityMembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseActivityMembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivityMembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, firebaseLoggingUtilProvider.get());
    BaseActivityMembersInjector.injectConnectionChangeHelper(instance, connectionChangeHelperProvider.get());
    BaseActivityMembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    BaseActivityMembersInjector.injectSelrinexIntent(instance, selrinexIntentProvider.get());
    BaseActivityMembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    BaseActivityMembersInjector.injectStaticContentServerApi(instance, staticContentServerApiProvider.get());
    // From here the values go into fields declared by HomeActivityLegacy. The setters assign them
    // directly, so those fields must be visible from this package.
    injectInboxManager(instance, inboxManagerProvider.get());
    injectSavePreferencesCall(instance, savePreferencesCallProvider.get());
    injectNavBarItem(instance, navBarItemProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  // Returns the general MembersInjector type, so callers depend only on that interface. The
  // providers are stored, not resolved.
  public static MembersInjector<HomeActivityLegacy> create(
      Provider<AppPrefManager> appPrefManagerProvider, Provider<RxEventBus> baseBusProvider,
      Provider<AppManager> appBackgroundManagerProvider,
      Provider<MPerksAccountManager> accountManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NotificationHelper2> notificationManagerProvider,
      Provider<FirebaseLoggingUtil> firebaseLoggingUtilProvider,
      Provider<ConnectionChangeHelper> connectionChangeHelperProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider,
      Provider<StaticContentServerAPI> staticContentServerApiProvider,
      Provider<PushNotificationSettings> inboxManagerProvider,
      Provider<SavePreferencesCall> savePreferencesCallProvider,
      Provider<NavBarItem> navBarItemProvider,
      Provider<DigitalShoppingOrdersRepository> ordersRepositoryProvider) {
    return new HomeActivityLegacy_MembersInjector(appPrefManagerProvider, baseBusProvider, appBackgroundManagerProvider, accountManagerProvider, userManagerProvider, notificationManagerProvider, firebaseLoggingUtilProvider, connectionChangeHelperProvider, featureManagerProvider, selrinexIntentProvider, analyticsEngineProvider, staticContentServerApiProvider, inboxManagerProvider, savePreferencesCallProvider, navBarItemProvider, ordersRepositoryProvider);
  }

  // Can be used alone to set one field without resolving any provider. It assigns directly,
  // overwriting any earlier value, including with null.
  public static void injectInboxManager(HomeActivityLegacy instance,
      PushNotificationSettings inboxManager) {
    instance.inboxManager = inboxManager;
  }

  // Direct assignment, as with the other setters; the navBarItem value comes from
  // navBarItemProvider in injectMembers.
  public static void injectNavBarItem(HomeActivityLegacy instance, NavBarItem navBarItem) {
    instance.navBarItem = navBarItem;
  }

  // Assigns the orders repository directly; this is the last value set in injectMembers.
  public static void injectOrdersRepository(HomeActivityLegacy instance,
      DigitalShoppingOrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  // Assigns the save-preferences call directly. injectMembers calls it after injectInboxManager
  // and before injectNavBarItem.
  public static void injectSavePreferencesCall(HomeActivityLegacy instance,
      SavePreferencesCall savePreferencesCall) {
    instance.savePreferencesCall = savePreferencesCall;
  }
}
