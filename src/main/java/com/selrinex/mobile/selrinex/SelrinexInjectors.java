/*
 * Fills the fields of a Selrinex instance from a set of dependency providers. The constructor only
 * stores one Provider per dependency. injectMembers then asks each provider for a value in a fixed
 * order and passes it to a matching static setter that writes one field directly. The static
 * setters can also be called on their own to set a single field without a SelrinexInjectors
 * instance. Only the log tree is handed over as a Lazy wrapper; every other field receives an
 * object that has already been built.
 */
package com.selrinex.mobile.selrinex;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.selrinex.managers.AnalyticsInitializer;
import com.selrinex.mobile.selrinex.managers.CheckInManager;
import com.selrinex.mobile.selrinex.managers.NotificationHelper;
import com.selrinex.mobile.selrinex.queueing.QueueManager;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.utils.AppUtils;
import com.selrinex.mobile.utils.logging.LogTreeProvider;
import com.selrinex.mobile.utils.logging.MmaLogTree;
import com.squareup.picasso.Picasso;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Headers;

/**
 * Members injector for the Selrinex application that assigns every injected field from its provider.
 */
public final class SelrinexInjectors implements MembersInjector<Selrinex> {
  /**
   * Each provider is held unread until injectMembers runs, so no dependency is created when the
   * injector is constructed.
   */
  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<AppPrefManager> appPrefManagerProvider;
  private final Provider<CartApiImpl> cartApiProvider;
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
  private final Provider<AppUtils> appUtilsProvider;
  private final Provider<CheckInManager> checkInManagerProvider;
  /**
   * This is the managers-package StoreManager. It is a different type from the persistence
   * StoreManager in persistenceStoreManagerProvider, and the two end up in separate fields.
   */
  private final Provider<com.selrinex.mobile.selrinex.managers.StoreManager> storeManagerProvider;
  private final Provider<Headers> headersProvider;
  private final Provider<LogTreeProvider> logTreeProviderProvider;
  private final Provider<MPerksAccountManager> mPerksAccountManagerProvider;
  /**
   * Never read directly during injection. It is wrapped in a Lazy, so the MmaLogTree is only
   * obtained when Selrinex code first calls get() on its field.
   */
  private final Provider<MmaLogTree> mmaLogTreeProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<Picasso> picassoProvider;
  /**
   * This is the managers-package UserManager, kept apart from the persistence UserManager in
   * persistenceUserManagerProvider.
   */
  private final Provider<com.selrinex.mobile.selrinex.managers.UserManager> userManagerProvider;
  private final Provider<QueueManager.QueueManagerFactory> queueManagerFactoryProvider;
  private final Provider<StoreManager> persistenceStoreManagerProvider;
  private final Provider<UserManager> persistenceUserManagerProvider;
  private final Provider<UserTokenGateway> userTokenGatewayProvider;
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * The two StoreManager and two UserManager parameters come from different packages, so passing
   * them in swapped positions fails to compile instead of silently crossing them.
   */
  public SelrinexInjectors(Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppPrefManager> appPrefManagerProvider,
      Provider<CartApiImpl> cartApiProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<CheckInManager> checkInManagerProvider,
      Provider<com.selrinex.mobile.selrinex.managers.StoreManager> storeManagerProvider,
      Provider<Headers> headersProvider,
      Provider<LogTreeProvider> logTreeProviderProvider,
      Provider<MPerksAccountManager> mPerksAccountManagerProvider,
      Provider<MmaLogTree> mmaLogTreeProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<com.selrinex.mobile.selrinex.managers.UserManager> userManagerProvider,
      Provider<QueueManager.QueueManagerFactory> queueManagerFactoryProvider,
      Provider<StoreManager> persistenceStoreManagerProvider,
      Provider<UserManager> persistenceUserManagerProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.analyticsInitializerProvider = analyticsInitializerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appPrefManagerProvider = appPrefManagerProvider;
    this.cartApiProvider = cartApiProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.checkInManagerProvider = checkInManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.headersProvider = headersProvider;
    this.logTreeProviderProvider = logTreeProviderProvider;
    this.mPerksAccountManagerProvider = mPerksAccountManagerProvider;
    this.mmaLogTreeProvider = mmaLogTreeProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.picassoProvider = picassoProvider;
    this.userManagerProvider = userManagerProvider;
    this.queueManagerFactoryProvider = queueManagerFactoryProvider;
    this.persistenceStoreManagerProvider = persistenceStoreManagerProvider;
    this.persistenceUserManagerProvider = persistenceUserManagerProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Calls get() once on every provider except the log tree one, so whether the instance receives
   * fresh or shared objects depends on how each provider is scoped. The order of these lines is
   * the order in which those objects are built.
   */
  @Override
  public void injectMembers(Selrinex instance) {
    // Setter names and target fields differ in several places: injectManager writes
    // analyticsInitializer, injectRouter writes checkInManager, injectSession writes storeManager,
    // injectPreferences writes notificationHelper and injectNotifications writes userManager.
    injectManager(instance, analyticsInitializerProvider.get());
    injectAnalytics(instance, analyticsTrackerProvider.get());
    injectPersistence(instance, appPrefManagerProvider.get());
    injectCart(instance, cartApiProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectFeatureFlags(instance, featureFlagRepositoryProvider.get());
    injectUtils(instance, appUtilsProvider.get());
    injectRouter(instance, checkInManagerProvider.get());
    injectSession(instance, storeManagerProvider.get());
    injectHeaders(instance, headersProvider.get());
    injectLogger(instance, logTreeProviderProvider.get());
    injectMPerksAccountManager(instance, mPerksAccountManagerProvider.get());
    // DoubleCheck.lazy wraps the provider, so the first get() on the stored Lazy builds the
    // MmaLogTree and later calls return that same object.
    injectLogSink(instance, DoubleCheck.lazy(mmaLogTreeProvider));
    injectPreferences(instance, notificationHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectNotifications(instance, userManagerProvider.get());
    injectQueue(instance, queueManagerFactoryProvider.get());
    // This line and the next pass the persistence-package StoreManager and UserManager, which land
    // in persistenceStoreManager and persistenceUserManager rather than the managers-package
    // fields set above.
    injectStorage(instance, persistenceStoreManagerProvider.get());
    injectCache(instance, persistenceUserManagerProvider.get());
    injectGateway(instance, userTokenGatewayProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the Selrinex field must be visible from this
   * package.
   */
  public static void injectManager(Selrinex instance, AnalyticsInitializer manager) {
    instance.analyticsInitializer = manager;
  }

  public static void injectAnalytics(Selrinex instance, AnalyticsTracker analytics) {
    instance.analyticsTracker = analytics;
  }

  public static void injectPersistence(Selrinex instance, AppPrefManager appPrefManager) {
    instance.appPrefManager = appPrefManager;
  }

  public static void injectCart(Selrinex instance, CartApiImpl cartApi) {
    instance.cartApi = cartApi;
  }

  public static void injectCrashlytics(Selrinex instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectFeatureFlags(Selrinex instance, FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static void injectUtils(Selrinex instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Stores the CheckInManager into the checkInManager field.
   */
  public static void injectRouter(Selrinex instance, CheckInManager checkInManager) {
    instance.checkInManager = checkInManager;
  }

  /**
   * Takes the managers-package StoreManager and stores it in storeManager, not in
   * persistenceStoreManager.
   */
  public static void injectSession(Selrinex instance, com.selrinex.mobile.selrinex.managers.StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectHeaders(Selrinex instance, Headers headers) {
    instance.headers = headers;
  }

  public static void injectLogger(Selrinex instance, LogTreeProvider logTreeProvider) {
    instance.logTreeProvider = logTreeProvider;
  }

  public static void injectMPerksAccountManager(Selrinex instance, MPerksAccountManager mPerksAccountManager) {
    instance.mPerksAccountManager = mPerksAccountManager;
  }

  /**
   * Keeps the Lazy itself rather than an MmaLogTree, so the Selrinex field must be typed
   * Lazy<MmaLogTree>; reading it through get() triggers the build on first use.
   */
  public static void injectLogSink(Selrinex instance, Lazy<MmaLogTree> mmaLogTree) {
    instance.mmaLogTree = mmaLogTree;
  }

  /**
   * Stores the NotificationHelper in notificationHelper.
   */
  public static void injectPreferences(Selrinex instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectPicasso(Selrinex instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Takes the managers-package UserManager and stores it in userManager, not in
   * persistenceUserManager.
   */
  public static void injectNotifications(Selrinex instance, com.selrinex.mobile.selrinex.managers.UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectQueue(Selrinex instance,
      QueueManager.QueueManagerFactory queueManagerFactory) {
    instance.queueManagerFactory = queueManagerFactory;
  }

  /**
   * Stores the persistence-package StoreManager in persistenceStoreManager.
   */
  public static void injectStorage(Selrinex instance, StoreManager persistenceStoreManager) {
    instance.persistenceStoreManager = persistenceStoreManager;
  }

  /**
   * Stores the persistence-package UserManager in persistenceUserManager.
   */
  public static void injectCache(Selrinex instance, UserManager persistenceUserManager) {
    instance.persistenceUserManager = persistenceUserManager;
  }

  public static void injectGateway(Selrinex instance, UserTokenGateway userTokenGateway) {
    instance.userTokenGateway = userTokenGateway;
  }

  public static void injectWorkerFactory(Selrinex instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
