/*
 * Builds the app's object graph by implementing Hilt's component interfaces directly: one
 * application-wide component holds lazily built singletons, and nested builders create the
 * retained, activity, fragment, view, view model and service components, which reach back into it
 * for everything they inject. The constructor only installs DoubleCheck providers, so each
 * singleton is built on its first get() and reused after that, while the remaining factory methods
 * build a new object on every call over those singletons. Screen injectors set the shared
 * base-screen members first and then their own, and view models come from a class-keyed provider
 * map whose classes must match viewModelKeys. State that spans several screens lives either in
 * app-wide singletons (checkout timer, checkout flow, enrolment state, coupon changes, check-in)
 * or in the retained component's ReceiptState, which one activity and its fragments share.
 */
package com.selrinex.mobile.selrinex;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService;
import com.selrinex.mobile.core.analytics.AnalyticsEventManager;
import com.selrinex.mobile.core.analytics.AnalyticsProvider;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.featureflag.FeatureFlagHelper;
import com.selrinex.mobile.featureflag.FeatureFlagManager;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyAndroidClientFactory;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyConfigFactory;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyUserFactory;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder;
import com.selrinex.mobile.widget.WalkThroughDialogs;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.products.HeadersFactory;
import com.selrinex.mobile.selrinex.dagger.AppLoggerFactory;
import com.selrinex.mobile.selrinex.dagger.AppSharedPreferencesFactory;
import com.selrinex.mobile.selrinex.dagger.CrashlyticsFactory;
import com.selrinex.mobile.selrinex.dagger.FirebaseMessagingFactory;
import com.selrinex.mobile.selrinex.dagger.AnalyticsLoggerFactory;
import com.selrinex.mobile.selrinex.dagger.AppServicesModule;
import com.selrinex.mobile.selrinex.dagger.FirebaseAnalyticsFactory;
import com.selrinex.mobile.selrinex.dagger.HttpClientModule;
import com.selrinex.mobile.selrinex.dagger.ApiModule;
import com.selrinex.mobile.selrinex.dagger.DigitalMperksApiAltFactory;
import com.selrinex.mobile.selrinex.dagger.TokenServerModule;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall;
import com.selrinex.mobile.widget.BarCodeActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailMembersInjector;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;
import com.selrinex.mobile.widget.BarCodeActivityInjector;
import com.selrinex.mobile.widget.BarCodeActivityMembersInjector;
import com.selrinex.mobile.selrinex.dagger.StaticContentServerApiFactory;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.activity.BaseActivityInjector;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivityBase;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivityComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragment;
import com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentInjector;
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.shoppinglist.service.FavoritesListService;
import com.selrinex.mobile.shoppinglist.service.ShoppingListService;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.selrinex.managers.AnalyticsInitializer;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.ConnectionChangeHelper;
import com.selrinex.mobile.selrinex.managers.ConnectionChecker;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.selrinex.queueing.QueueManager;
import com.selrinex.mobile.selrinex.queueing.SharedPreferencesFactory;
import com.selrinex.mobile.selrinex.service.DailyAlarmService;
import com.selrinex.mobile.selrinex.service.DailyAlarmService_MembersInjector;
import com.selrinex.mobile.selrinex.service.GeoFenceTransitionsIntentService;
import com.selrinex.mobile.selrinex.service.GeoFenceTransitionsIntentService_MembersInjector;
import com.selrinex.mobile.selrinex.service.SelrinexFirebaseMessagingService;
import com.selrinex.mobile.core.util.networking.NetworkConfig;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.shoppinglist.di.ShoppingListModule;
import com.selrinex.mobile.shoppinglist.service.ShoppingListNetworkAPI;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;
import com.selrinex.mobile.utils.logging.LogTreeProvider;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Headers;
import com.selrinex.mobile.products.ProductAnalytics;
import com.selrinex.mobile.products.ProductRepository;
import com.selrinex.mobile.products.network.constructor.ConstructorClientModule;
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource;
import com.selrinex.mobile.products.network.hybris.CriteoModule;
import com.selrinex.mobile.products.network.hybris.ProductDataRepository;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.TierDepartmentsActivity;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.TierDepartmentsActivityInjector;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivity;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivityInjector;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivityMembersInjector;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import android.location.LocationManager;
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorker;
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;
import com.selrinex.mobile.storeinfo.di.MoshiFactory;
import com.selrinex.mobile.storeinfo.di.StoreInfoApiFactory;
import okhttp3.logging.HttpLoggingInterceptor;

// The members wired to classes that are not in the build yet stand in AppComponent.pending.java
// (outside the build); each part moves its members back here as its classes join.
public final class AppComponent implements SelrinexInjector, NavigationHelper.EntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SelrinexFirebaseMessagingService.EntryPoint,
        WalkThroughBuilder.PreferencesProvider, WalkThroughDialogs.TrackerProvider, GeneratedComponent,
        com.selrinex.mobile.selrinex.dagger.feature.CouponsFeatureDependencies,
        com.selrinex.mobile.serverapi.rxjava.observables.coupons.DigitalMperksEntryPoint,
        com.selrinex.mobile.selrinex.async.commands.selrinexAccount.SelrinexAccountEntryPoint,
        com.selrinex.mobile.selrinex.dagger.feature.MperksFeatureDependencies,
        com.selrinex.mobile.selrinex.broadcastreceiver.ReceiverInjector,
        com.selrinex.mobile.selrinex.dagger.feature.StoreFeatureDependencies,
        com.selrinex.mobile.selrinex.dagger.feature.CoreFeatureDependencies,
        com.selrinex.mobile.serverapi.command.AbstractAsyncCommand.CommandEntryPoint {

  /**
   * Preferences for the queue managers, from SharedPreferencesFactory. createQueueingManager is
   * the only reader in this class, so every QueueManager the factory creates shares this one
   * instance, whatever context it was created with.
   */
  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Singleton from FirebaseMessagingFactory, read by createAnalyticsInitializer and by the debug
   * options screen. Other places here that need a messaging object get it from
   * FirebaseMessaging.getInstance() or FirebaseModule instead of this provider.
   */
  private Provider<FirebaseMessaging> firebaseMessaging;

  /**
   * Read by the application injection and by the product detail view model. Like every DoubleCheck
   * field it is created on the first get() and then returned unchanged.
   */
  private Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlytics;

  /**
   * The user store, built from the application context alone, so resolving it never pulls in
   * another provider. Nearly every other binding here resolves it, and it is handed out under
   * userManager(), getUserManager() and persistenceComponent().
   */
  private javax.inject.Provider<com.selrinex.mobile.persistence.UserManager> userManager;

  /**
   * The app preferences singleton. PushNotificationSettings is rebuilt around it at each use, so
   * those settings objects are new while the preferences behind them stay shared.
   */
  private Provider<AppPrefManager> appPrefManager;

  /**
   * The selected-store state. storeComponent() also hands it out as a StoreService2, so
   * StoreManager has to keep implementing that interface for this class to compile.
   */
  private Provider<StoreManager> storeManager;

  /**
   * Built by createAnalyticsInitializer; resolving it also builds the firebaseMessaging singleton,
   * because the initializer takes that object.
   */
  private Provider<AnalyticsInitializer> analyticsInitializer;

  /**
   * One factory object for the whole app. Each create(context) call on it still returns a new
   * QueueManager; see createQueueingFactory.
   */
  private Provider<QueueManager.QueueManagerFactory> queueManagerFactory;

  /**
   * The intent router shared by the redirect screens, the base screen members, several fragments
   * and the navigation helper entry point; selrinexIntent() and contentComponent() both return
   * this same instance.
   */
  private Provider<SelrinexIntent> selrinexIntent;

  /**
   * The single tracker built in initialize2. ProductAnalytics wrappers are created around it at
   * many call sites, but all of them report through this one tracker.
   */
  private Provider<AnalyticsTracker> analyticsTracker;

  /**
   * One event bus for the app. The account manager, user token gateway, connection checkers,
   * geofence worker, login screen and daily alarm service all receive this same instance.
   */
  private Provider<RxEventBus> rxEventBus;

  // The async commands' executors (AbstractAsyncCommand's entry point).
  private final Provider<java.util.concurrent.ExecutorService> executor =
      DoubleCheck.provider(com.selrinex.mobile.selrinex.dagger.ExecutorServiceFactory::provideExecutorService);

  /**
   * Main-thread executor returned by getMainThreadExecutor, assigned at field initialisation,
   * before the constructor body runs, and created lazily on first use.
   */
  private final Provider<com.selrinex.mobile.selrinex.async.MainThreadExecutor> asyncExecutor =
      DoubleCheck.provider(com.selrinex.mobile.selrinex.async.MainThreadExecutor::new);

  /**
   * Shared by every base screen and by the geofence transition service.
   */
  private Provider<NotificationHelper2> notificationHelper;

  /**
   * Logger from AppLoggerFactory, handed to the application when it is injected.
   */
  private Provider<LogTreeProvider> logTreeProvider;

  /**
   * Remote and local flags; see createFeatureFlagRepository. The first get() creates the flag
   * client, and the application injection makes that happen at startup.
   */
  private Provider<FeatureFlagRepository> featureFlagRepository;

  /**
   * Background state manager; base screens, rewards pages, receipt fragments and both legacy home
   * fragments receive this same instance.
   */
  private Provider<AppManager> appManager;

  /**
   * The loyalty account manager, built in initialize from the user store, a one-off ActionManager,
   * the system notification manager and the event bus.
   */
  private Provider<MPerksAccountManager> accountManager;

  /**
   * Logging helper over FirebaseAnalytics; both token gateways and every base screen share this
   * one instance.
   */
  private Provider<FirebaseLoggingUtil> appUtils;

  /**
   * Connectivity configuration passed to every HttpClientModule.provideClient call and to the
   * shopping list client, so every HTTP client built in this class is configured from this one
   * object.
   */
  private Provider<NetworkConfig> networkConfig;

  /**
   * Static content API, set on every base screen by injectSelrinexBaseActivity.
   */
  private Provider<StaticContentServerAPI> staticContentServerApi;

  /**
   * Base URL of the shopping list service, read from BackendSettings once on first use and kept
   * after that.
   */
  private Provider<HttpUrl> shoppingListBaseUrl;

  /**
   * The shopping list service's own client (see its provider in initialize2), shared by both list
   * repositories through shoppingListNetworkApi.
   */
  private Provider<OkHttpClient> shoppingListHttpClient;

  /**
   * Store info repository; the store search calls, the geofence worker, the settings fetch and the
   * gas station screens all use this same instance.
   */
  private Provider<StoreInfoRepository> storeInfoRepository;

  /**
   * One network API for both the shopping list and favorites repositories.
   */
  private Provider<ShoppingListNetworkAPI> shoppingListNetworkApi;

  /**
   * Token server API shared by both token gateways and by every AccountService built here.
   */
  private Provider<TokenServerAPIObservable> tokenServerApi;

  /**
   * Token gateway used by calls such as the email lookup, password reset, email and phone
   * validation, coupon ads and the guest home content.
   */
  private Provider<SystemTokenGateway> systemTokenGateway;

  /**
   * The user token gateway that most account, cart, order, list and loyalty calls take. The
   * application is given this Provider itself rather than an instance.
   */
  private Provider<UserTokenGateway> userTokenGateway;

  /**
   * Account server API shared by the account, address, card, PIN, phone and preference calls.
   */
  private Provider<AccountServerAPIObservable> accountServerApi;

  /**
   * Loyalty API from DigitalMperksApiAltFactory on the "mperks" service key. The coupon calls use
   * couponsDigitalMperksApi instead, which another factory builds on the same key.
   */
  private Provider<DigitalMperksApi> digitalMperksApi;
  /**
   * Built by createAccountRepository; login, enrolment, settings and password screens share it.
   */
  private Provider<com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository> accountRepository;

  /**
   * One timer for the app. CheckoutActivity, CheckoutPaymentOptionsActivity,
   * PickupPersonFormActivity and FulfillmentSlotsActivity all receive this same instance.
   */
  private Provider<com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer> checkoutTimer =
      DoubleCheck.provider(com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer::new);
  /**
   * Built by createCartRepository; createCartApi, createOrdersRepository, the legacy nav bar item
   * and the department and search view models all read this one instance.
   */
  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl> cartRepository;
  /**
   * The app's Room database singleton; the signed-in home view model reads its home card DAO.
   */
  private Provider<com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase> selrinexRoomDatabase;

  /**
   * Built by createOrdersRepository; every order view model, the checkout flow, the legacy home
   * and the home view model share it.
   */
  private Provider<com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository> ordersRepository;

  /**
   * One check-in manager for the check-in, check-in confirmation and order detail view models.
   */
  private Provider<com.selrinex.mobile.selrinex.managers.CheckInManager> checkInManager;

  /**
   * Built in initialize2 from the products URL and its own client; scan, search, filter,
   * department, product detail and the home screens share it.
   */
  private Provider<ProductRepository> productRepository;

  // One enrolment for the create-account screens: the profile screen fills it, the phone screen creates the account.
  private final Provider<com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState> enrollmentState =
      DoubleCheck.provider(com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState::new);

  /**
   * Shopping list repository over shoppingListNetworkApi; activities, fragments, the coupon
   * screens and the product list stores share it.
   */
  private Provider<ShoppingListRepository> shoppingListRepository;

  /**
   * Favorites repository over the same network API as the shopping list repository.
   */
  private Provider<FavoriteListRepository> favoriteListRepository;

  /**
   * Delivery and pickup slots, resolved by the checkout flow and by the cart, order options,
   * search and product list screens.
   */
  private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository> fulfillmentSlotRepository;

  // The coupon lists' clip and hide changes, shared by every list; the coupon calls read Moshi models.
  private final Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager> couponChangeManager =
      DoubleCheck.provider(com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager::new);
  /**
   * Loyalty API from DigitalMperksMoshiModule on the "mperks" key; only couponsDataSource and
   * couponAdsCall read it.
   */
  private Provider<DigitalMperksApi> couponsDigitalMperksApi;
  /**
   * Built by createCartApi; the cart calls of most screens and view models go through this one
   * instance.
   */
  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl> cartApi;

  // One checkout for the cart and checkout screens: what the shopper chose stays while moving between them.
  private Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository> checkout;

  /**
   * Alias of this passed to the child builders so they reach the singleton providers.
   */
  private final AppComponent component = this;

  /**
   * Source of the application context and the application; every context lookup in this class goes
   * through it.
   */
  private final ApplicationContextModule applicationContextModule;

  private final NetworkModule appModule;

  /**
   * Stores the modules and installs the providers. The lambdas read sibling fields only when get()
   * runs, so a provider may name a field assigned later; any get() call before both initialize
   * methods finish would read a null field.
   */
  private AppComponent(
      ApplicationContextModule applicationContextModule,
      NetworkModule appModule) {
    this.applicationContextModule = applicationContextModule;
    this.appModule = appModule;
    initialize(applicationContextModule, appModule);
    initialize2(applicationContextModule, appModule);
  }

  /**
   * Installs the providers that depend only on the application context. The context is read once
   * here and captured by the lambdas.
   */
  private void initialize(ApplicationContextModule applicationContextModule, NetworkModule appModule) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    this.userManager = DoubleCheck.provider(() -> new com.selrinex.mobile.persistence.UserManager(context));
    this.appPrefManager = DoubleCheck.provider(() -> new AppPrefManager(context));
    this.storeManager = DoubleCheck.provider(() -> new StoreManager(context));
    // Method reference to createQueueingPrefs, so the preferences are created on the first queue
    // manager creation, not at startup.
    this.sharedPreferences = DoubleCheck.provider(this::createQueueingPrefs);
    this.selrinexIntent = DoubleCheck.provider(() -> new SelrinexIntent(context));
    this.rxEventBus = DoubleCheck.provider(RxEventBus::new);
    this.notificationHelper = DoubleCheck.provider(() -> new NotificationHelper2(context));
    this.logTreeProvider = DoubleCheck.provider(() -> AppLoggerFactory.provideLogger(context));
    this.featureFlagRepository = DoubleCheck.provider(this::createFeatureFlagRepository);
    this.appManager = DoubleCheck.provider(() -> new AppManager(context));
    // The ActionManager is created inside the lambda, so the account manager owns a single
    // instance. Screens needing an ActionManager build their own per injection.
    this.accountManager = DoubleCheck.provider(() -> new MPerksAccountManager(userManager.get(),
        new ActionManager(context, userManager.get()), AppServicesModule.INSTANCE.provideNotificationManager(context),
        rxEventBus.get()));
    // FirebaseAnalytics is obtained inside the lambda, so it is requested only when the logging
    // helper is first needed.
    this.appUtils = DoubleCheck.provider(() -> AnalyticsLoggerFactory.provideAnalyticsLogger(
        FirebaseAnalyticsFactory.provideFirebaseAnalytics(context)));
    // The connectivity manager comes from AppServicesModule for the application context.
    this.networkConfig = DoubleCheck.provider(() -> new NetworkConfig(
        AppServicesModule.INSTANCE.provideConnectivityManager(context)));
  }

  /**
   * Installs the network, repository and feature providers. Some lambdas name fields assigned
   * further down: the list repositories read userTokenGateway, and cartApi reads cartRepository.
   * That works because no provider is resolved during construction.
   */
  private void initialize2(ApplicationContextModule applicationContextModule, NetworkModule appModule) {
    // Messaging and crash reporting come from static factory methods that take no arguments.
    this.firebaseMessaging = DoubleCheck.provider(FirebaseMessagingFactory::provideFirebaseMessaging);
    this.crashlytics = DoubleCheck.provider(CrashlyticsFactory::provideCrashlytics);
    // Method reference; resolving it resolves firebaseMessaging as well.
    this.analyticsInitializer = DoubleCheck.provider(this::createAnalyticsInitializer);
    this.queueManagerFactory = DoubleCheck.provider(this::createQueueingFactory);
    // The tracker is built in steps: a new AdobeAnalyticsService goes through
    // provideAnalyticsService, then an AnalyticsEventManager, then provideTracker. Each piece is
    // created once, inside this singleton.
    this.analyticsTracker = DoubleCheck.provider(() -> AnalyticsProvider.INSTANCE.provideTracker(
        new AnalyticsEventManager(AnalyticsProvider.INSTANCE.provideAnalyticsService(new AdobeAnalyticsService()))));
    // The "static" service URL comes from BackendSettings, and the client from HttpClientModule
    // with the shared network config, like most APIs below.
    this.staticContentServerApi = DoubleCheck.provider(() -> StaticContentServerApiFactory.provideStaticContentServerApi(
        BackendSettings.serviceUrl("static"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())));
    this.shoppingListBaseUrl = DoubleCheck.provider(() -> BackendSettings.serviceUrl("shoppinglist"));
    // Unlike the other service clients, this one comes from ShoppingListModule, with a new logging
    // interceptor and the global headers from HeadersFactory next to the shared network config.
    this.shoppingListHttpClient = DoubleCheck.provider(() -> ShoppingListModule.INSTANCE.provideShoppingListClient(
        new HttpLoggingInterceptor(), HeadersFactory.createHeaders(), networkConfig.get()));
    // Combines the cached base URL and client; both are singletons, so the API is built over the
    // same pair every time the app runs this provider (once).
    this.shoppingListNetworkApi = DoubleCheck.provider(() -> ShoppingListModule.INSTANCE.provideShoppingListService(
        shoppingListBaseUrl.get(), shoppingListHttpClient.get()));
    // Each list repository wraps its own service over the shared network API and the user token
    // gateway, so the two repositories differ only in the service class they use.
    this.shoppingListRepository = DoubleCheck.provider(() -> new ShoppingListRepository(
        new ShoppingListService(shoppingListNetworkApi.get(), userTokenGateway.get())));
    this.favoriteListRepository = DoubleCheck.provider(() -> new FavoriteListRepository(
        new FavoritesListService(shoppingListNetworkApi.get(), userTokenGateway.get())));
    // Store info service on the "storeinfo" key with its own Moshi instance from MoshiFactory.
    this.storeInfoRepository = DoubleCheck.provider(() -> new StoreInfoRepository(
        StoreInfoApiFactory.provideStoreInfoService(BackendSettings.serviceUrl("storeinfo"),
            HttpClientModule.INSTANCE.provideClient(networkConfig.get())),
        MoshiFactory.provideStoreInfoMoshi()));
    // Token server on the "token" key; both gateways resolve this instance.
    this.tokenServerApi = DoubleCheck.provider(() -> TokenServerModule.INSTANCE.provideTokenServerObservable(
        BackendSettings.serviceUrl("token"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())));
    // The system gateway takes the user store, the token server and the logging helper.
    this.systemTokenGateway = DoubleCheck.provider(() -> new SystemTokenGateway(userManager.get(), tokenServerApi.get(),
        appUtils.get()));
    // The TokenRequestQueue is created once inside this singleton from the application context.
    // Resolving this gateway also builds the tracker and the logging helper.
    this.userTokenGateway = DoubleCheck.provider(() -> new UserTokenGateway(userManager.get(), tokenServerApi.get(),
        rxEventBus.get(), analyticsTracker.get(),
        new TokenRequestQueue(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)),
        appUtils.get()));
    // Account server on the "accounts" key.
    this.accountServerApi = DoubleCheck.provider(() -> ApiModule.INSTANCE.provideAccountServerApi(BackendSettings.serviceUrl("accounts"),
        HttpClientModule.INSTANCE.provideClient(networkConfig.get())));
    // Same "mperks" key as couponsDigitalMperksApi below, but a different factory, so the two are
    // separate API objects.
    this.digitalMperksApi = DoubleCheck.provider(() -> DigitalMperksApiAltFactory.provideDigitalMperksApi(
        BackendSettings.serviceUrl("mperks"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())));
    // The coupon variant of the loyalty API; its factory is reached through
    // DigitalMperksMoshiModule's INSTANCE.
    this.couponsDigitalMperksApi = DoubleCheck.provider(() -> com.selrinex.mobile.selrinex.dagger.DigitalMperksMoshiModule.INSTANCE.provideDigitalMperksApi(
        BackendSettings.serviceUrl("mperks"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())));
    // Assigned before cartRepository, yet createCartApi resolves cartRepository; the order is
    // harmless because the repository is resolved only when cartApi is first read.
    this.cartApi = DoubleCheck.provider(this::createCartApi);
    // createAccountRepository resolves both token gateways, the token and account servers, the
    // tracker, the user and store managers and the store info repository.
    this.accountRepository = DoubleCheck.provider(this::createAccountRepository);
    this.cartRepository = DoubleCheck.provider(this::createCartRepository);
    // The app's one Room database (the home card order, ...).
    this.selrinexRoomDatabase = DoubleCheck.provider(() -> com.selrinex.mobile.selrinex.dagger.AppProvidersModule.INSTANCE.provideSelrinexRoomDatabase(
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    // createOrdersRepository resolves the user token gateway, the store manager and the cart
    // repository.
    this.ordersRepository = DoubleCheck.provider(this::createOrdersRepository);
    // The curbside check-in state the order and check-in screens share.
    this.checkInManager = DoubleCheck.provider(com.selrinex.mobile.selrinex.managers.CheckInManager::new);
    // The cart's delivery and pickup slots on the cart service of the backend setting, one cache for all.
    this.fulfillmentSlotRepository = DoubleCheck.provider(() -> new com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository(
        userTokenGateway.get(), com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApiProvider.INSTANCE.createTimeSlotApi(
            BackendSettings.serviceUrl("cart"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())),
        new com.selrinex.mobile.digitalshopping.api.timeslots.SlotSetCache()));
    // One checkout flow singleton over the cart API, the slot repository and the orders
    // repository. The cart, entry note, fulfillment slot, pickup person, contact, substitution
    // preference, checkout and payment options view models all get it, some twice.
    this.checkout = DoubleCheck.provider(() -> new com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository(
        cartApi.get(), fulfillmentSlotRepository.get(), ordersRepository.get()));
    // The product service and the search client, both on the backend setting's products address;
    // the product service's client is the products' own (HybrisClientFactory's: logging only).
    this.productRepository = DoubleCheck.provider(() -> {
      // Both product APIs below are built from this one URL and client, resolved once when the
      // repository is first created.
      HttpUrl productsUrl = BackendSettings.serviceUrl("products");
      // This client comes from CriteoModule with only a new logging interceptor; it does not go
      // through HttpClientModule or the network config.
      OkHttpClient productsClient = CriteoModule.INSTANCE.createHttpClient(new HttpLoggingInterceptor());
      // The ConstructorDataSource combines the search client built from the application context
      // with a ProductDataRepository over the two product APIs; ProductAnalytics wraps the shared
      // tracker.
      return new ProductRepository(storeManager.get(), userManager.get(), new ConstructorDataSource(
          ConstructorClientModule.INSTANCE.createClient(
              ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), new ProductDataRepository(
              com.selrinex.mobile.products.network.hybris.ApiModule.INSTANCE.createProductsOccApi(productsUrl, productsClient),
              com.selrinex.mobile.products.network.hybris.ApiModule.INSTANCE.createDepartmentTiersApi(productsUrl, productsClient))),
          new ProductAnalytics(analyticsTracker.get()));
    });
  }

    /** The shopper's account (sign in, create account, user token) over the backend's token, accounts and preferences areas. */
    private com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository createAccountRepository() {
        // One client for the preferences API built here; the AccountService also gets the shared
        // token server and account APIs, both token gateways and the tracker.
        OkHttpClient client = HttpClientModule.INSTANCE.provideClient(networkConfig.get());
        // The repository pairs that service with the user store, the store manager and the store
        // info repository.
        return new com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository(
            new com.selrinex.mobile.serverapi.services.AccountService(userTokenGateway.get(), tokenServerApi.get(), accountServerApi.get(),
                ApiModule.INSTANCE.providePreferencesApi(BackendSettings.serviceUrl("preferences"), client),
                systemTokenGateway.get(), analyticsTracker.get()),
            userManager.get(), storeManager.get(), storeInfoRepository.get());
    }

    /** The address screen's view model: the account's address calls and the address check (backend "address" area). */
    private com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel createAddressDetailsViewModel() {
        // Not cached: the address details view model provider calls this each time, so each view
        // model gets a new interactor, calls and formatter.
        OkHttpClient client = HttpClientModule.INSTANCE.provideClient(networkConfig.get());
        // The address formatter's URL comes from AddressApiModule.provideBaseUrl rather than
        // BackendSettings; the other arguments are the shared cart API and tracker.
        return new com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel(
            new com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsInteractor(
                new com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountDeleteAddressCall(accountServerApi.get(), userTokenGateway.get()),
                new com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountSaveAddressCall(userManager.get(), accountServerApi.get(), userTokenGateway.get()),
                new com.selrinex.mobile.api.AddressFormatter(com.selrinex.mobile.api.di.AddressApiModule.INSTANCE.provideAddressApi(
                    com.selrinex.mobile.api.di.AddressApiModule.INSTANCE.provideBaseUrl(), client))),
            cartApi.get(), analyticsTracker.get());
    }

    /**
     * The signed-in shopper's cart on the cart service of the backend setting; its modifications
     * are kept in the app's cart database.
     */
    /** Saving the shopper's preferences, with the device's push registration. */
    private com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall createSavePreferencesCall() {
        // Each call builds a new preferences API and a new RegisterNotificationDeviceCall; the
        // legacy home screen is the caller.
        return new com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall(userTokenGateway.get(),
            ApiModule.INSTANCE.providePreferencesApi(BackendSettings.serviceUrl("preferences"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())),
            accountServerApi.get(), createRegisterNotificationDeviceCall());
    }

    private com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall createRegisterNotificationDeviceCall() {
        // FcmTokenHelper takes FirebaseMessaging.getInstance() directly here, not the
        // firebaseMessaging provider. createSavePreferencesCall and the signed-in home fragment
        // call this method.
        return new com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall(userManager.get(), userTokenGateway.get(),
            accountServerApi.get(), new com.selrinex.mobile.serverapi.rxjava.observables.FcmTokenHelper(
                com.google.firebase.messaging.FirebaseMessaging.getInstance()));
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl createCartRepository() {
        // Builds its own cart API and CartModificationManager over the cart database from
        // CartModule; createCartApi makes separate instances of both through the same module
        // calls.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        return new com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl(userTokenGateway.get(), storeManager.get(),
            com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.provideCartApi(BackendSettings.serviceUrl("cart"),
                HttpClientModule.INSTANCE.provideClient(networkConfig.get())),
            new com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager(
                com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.provideCartDatabase(context), featureFlagRepository.get()),
            com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.provideMoshi());
    }

    /** The product views' tracking calls, on the products service of the backend setting. */
    private CriteoModule.CriteoApiDelegate criteoApiDelegate(OkHttpClient client) {
        // A new Retrofit per call, with the RxJava2 call adapter, the "products" base URL and the
        // client passed in; both callers pass a client from HttpClientModule.
        return new CriteoModule.CriteoApiDelegate(new retrofit2.Retrofit.Builder()
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .baseUrl(BackendSettings.serviceUrl("products")).client(client).build()
            .create(com.selrinex.mobile.products.ProductUrlApi.class));
    }

    /** The product detail's view model: the product, the shopper's cart, lists and store. */
    private com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel createProductDetailViewModel() {
        // New per call: the view model gets its own QueuedCartInteractor and tracking delegate,
        // next to the shared product, cart, store, user, list, flag and tracker singletons.
        return new com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel(productRepository.get(),
            cartApi.get(), storeManager.get(), userManager.get(), favoriteListRepository.get(), shoppingListRepository.get(),
            new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(cartApi.get(), new ProductAnalytics(analyticsTracker.get())),
            crashlytics.get(), featureFlagRepository.get(), analyticsTracker.get(),
            criteoApiDelegate(HttpClientModule.INSTANCE.provideClient(networkConfig.get())));
    }

    /** The new coupon detail's view model: the coupon's changes, its products from the mPerks offers service, the cart. */
    private com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel createCouponDetailViewModel() {
        // The offers data source goes through an MperksOffersRepository over the offers API on the
        // "products" key, and the store manager.
        com.selrinex.mobile.products.query.MperksOffersDataSource products = new com.selrinex.mobile.products.query.MperksOffersDataSource(
            new com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersRepository(
                com.selrinex.mobile.products.network.hybris.ApiModule.INSTANCE.createMperksOffersApi(BackendSettings.serviceUrl("products"),
                    HttpClientModule.INSTANCE.provideClient(networkConfig.get())), storeManager.get()));
        // couponsManager() is the shared coupon change singleton, while couponsDataSource() is new
        // for this view model.
        return new com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel(userManager.get(), couponsManager(),
            storeManager.get(), shoppingListRepository.get(), cartApi.get(),
            com.selrinex.mobile.products.query.MperksOffersDataSourceProvider.INSTANCE.provideDataSource(products),
            new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(cartApi.get(), new ProductAnalytics(analyticsTracker.get())),
            analyticsTracker.get(), couponsDataSource());
    }

    /**
     * The new home's view model: its cards from HomeRepository (the product carousels from the home card server
     * "azure", the other cards from the loyalty server), the shopper's orders, coupons and cart, and one product
     * store per carousel.
     */
    private com.selrinex.mobile.selrinex.activity.home.HomeViewModel createHomeViewModel() {
        // One client for the home card API, built per view model.
        OkHttpClient client = HttpClientModule.INSTANCE.provideClient(networkConfig.get());
        // The loyalty-server data source; the AzureHomeDataSource below receives it together with
        // the home card API built from the "azure" key.
        com.selrinex.mobile.selrinex.activity.home.api.LegacyHomeDataSource legacy =
            new com.selrinex.mobile.selrinex.activity.home.api.LegacyHomeDataSource(
                new com.selrinex.mobile.serverapi.services.RewardsService(digitalMperksApi.get(), userTokenGateway.get()),
                new com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall(digitalMperksApi.get(),
                    userTokenGateway.get(), storeManager.get()),
                storeManager.get(), systemTokenGateway.get(), userTokenGateway.get(), accountServerApi.get(), digitalMperksApi.get(),
                userManager.get());
        // bindHomeDataSource wraps the card source before HomeRepository receives it.
        com.selrinex.mobile.selrinex.activity.home.api.HomeRepository homeRepository =
            new com.selrinex.mobile.selrinex.activity.home.api.HomeRepository(
                ApiModule.INSTANCE.bindHomeDataSource(
                    new com.selrinex.mobile.selrinex.activity.home.api.AzureHomeDataSource(
                        com.selrinex.mobile.selrinex.dagger.NewAzureApiObservableFactory.provideNewAzureApiObservable(
                            BackendSettings.serviceUrl("azure"), client),
                        legacy, storeManager.get(), userManager.get())));
        // One coupons repository per home view model, shared by the view model and by every
        // ProductListStore that the cache creates.
        com.selrinex.mobile.coupons.CouponsRepository coupons = new com.selrinex.mobile.coupons.CouponsRepository(
            couponsDataSource(), storeManager.get());
        // ProductStateCache gets a supplier; each call of it builds a new ProductListStore over
        // the shared singletons and this view model's coupons repository.
        return new com.selrinex.mobile.selrinex.activity.home.HomeViewModel(userManager.get(), featureFlagRepository.get(),
            appPrefManager.get(), homeRepository, analyticsTracker.get(), ordersRepository.get(), coupons,
            new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(cartApi.get(), new ProductAnalytics(analyticsTracker.get())),
            productRepository.get(),
            new com.selrinex.mobile.selrinex.products.ProductStateCache(() -> new com.selrinex.mobile.selrinex.products.ProductListStore(
                userManager.get(), storeManager.get(), shoppingListRepository.get(), favoriteListRepository.get(), cartApi.get(), coupons)));
    }

    /** The shopper's payment cards, kept by the stand-in backend's area "payments". */
    private com.selrinex.mobile.accounts.payments.api.CreditCardRepository createCreditCardRepository() {
        // The same Moshi instance configures the payments Retrofit builder and is passed to the
        // repository.
        com.squareup.moshi.Moshi moshi = com.selrinex.mobile.accounts.payments.di.PaymentsApiModule.INSTANCE.provideMoshi();
        // New per call, so each payment view model holds its own repository and a new
        // PaymentCrypto; the payment options provider reuses one repository within a single view
        // model.
        return new com.selrinex.mobile.accounts.payments.api.CreditCardRepository(userTokenGateway.get(),
            com.selrinex.mobile.accounts.payments.di.PaymentsApiModule.INSTANCE.providePaymentsApi(
                com.selrinex.mobile.accounts.payments.di.PaymentsApiModule.INSTANCE.createRetrofitBuilder(moshi),
                BackendSettings.serviceUrl("payments"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())),
            new com.selrinex.mobile.accounts.payments.util.PaymentCrypto(), moshi);
    }

    /**
     * A product list's view model (the personalized lists, the product list): its products over the cart, the
     * shopper's lists and coupons, each query's page loaded by the executor of its kind.
     */
    private com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel createProductsViewModel() {
        // This one client is shared by both personalized APIs, the tracking delegate and the
        // sponsored products API of this view model.
        OkHttpClient client = HttpClientModule.INSTANCE.provideClient(networkConfig.get());
        // The newer personalized products repository; its legacy counterpart below is built from
        // createLegacyApi on the same "products" key.
        com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository personalized =
            new com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository(
                com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApiFactory.INSTANCE.createApi(
                    BackendSettings.serviceUrl("products"), client), storeManager.get(), userManager.get(), userTokenGateway.get());
        // A coupons repository for this view model alone, shared with the ProductListStore built
        // in the constructor call below.
        com.selrinex.mobile.coupons.CouponsRepository coupons = new com.selrinex.mobile.coupons.CouponsRepository(
            couponsDataSource(), storeManager.get());
        // ProductQueryPagingDataSource gets six sources, each over the shared product repository
        // or the personalized and favorites repositories; sponsored products use the
        // "sponsoredproducts" key.
        return new com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel(storeManager.get(), userManager.get(),
            featureFlagRepository.get(),
            new com.selrinex.mobile.selrinex.products.ProductListStore(userManager.get(), storeManager.get(), shoppingListRepository.get(),
                favoriteListRepository.get(), cartApi.get(), coupons),
            cartApi.get(), shoppingListRepository.get(),
            new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(cartApi.get(), new ProductAnalytics(analyticsTracker.get())),
            fulfillmentSlotRepository.get(),
            new com.selrinex.mobile.selrinex.activity.personalized.modals.ProductQueryPagingDataSource(
                new com.selrinex.mobile.products.query.SearchDataSource(productRepository.get()),
                new com.selrinex.mobile.products.query.ProductsDataSource(productRepository.get()),
                new com.selrinex.mobile.products.query.ProductSearchDataSource(productRepository.get()),
                new com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsFetcher(personalized),
                new com.selrinex.mobile.products.query.PersonalizedProductsDataSource(new com.selrinex.mobile.products.PersonalizedProductsRepository(
                    com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApiFactory.INSTANCE.createLegacyApi(
                        BackendSettings.serviceUrl("products"), client), storeManager.get(), userTokenGateway.get())),
                new com.selrinex.mobile.selrinex.activity.personalized.modals.FavoritesProductsQueryHandler(favoriteListRepository.get(),
                    productRepository.get())),
            analyticsTracker.get(), new ProductAnalytics(analyticsTracker.get()), criteoApiDelegate(client),
            new com.selrinex.mobile.products.SponsoredProductsRepository(userTokenGateway.get(), storeManager.get(),
                com.selrinex.mobile.products.network.hybris.ProductApiModule.INSTANCE.createProductListApi(
                    BackendSettings.serviceUrl("sponsoredproducts"), client), userManager.get()));
    }

    /**
     * The cart's calls for the screens that add to it and show its count, over the cart repository
     * and the cart, partner store, special buy and products services of the backend setting.
     */
    private com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl createCartApi() {
        // The application context is needed for the cart database behind CartModificationManager.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        // One cart URL and one client feed the cart API, the partners API and the Retrofit for the
        // special buy API.
        HttpUrl url = BackendSettings.serviceUrl("cart");
        OkHttpClient client = HttpClientModule.INSTANCE.provideClient(networkConfig.get());
        // The same CartApi object goes to CartApiImpl and to the CartChangesRepository inside the
        // CartStore.
        com.selrinex.mobile.digitalshopping.api.cart.CartApi api =
            com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.provideCartApi(url, client);
        // Built from RetrofitModule's builder; only the special buy API is created from it.
        retrofit2.Retrofit retrofit = com.selrinex.mobile.digitalshopping.di.RetrofitModule.INSTANCE.createRetrofitBuilder()
            .baseUrl(url).client(client).build();
        // The products API uses a second Retrofit on the "products" key but the same client;
        // resolving this also resolves cartRepository, the flags and the tracker.
        return new com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl(userTokenGateway.get(), storeManager.get(),
            cartRepository.get(), api, com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.providePartnersApi(url, client),
            com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.provideMoshi(),
            new com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager(
                com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.provideCartDatabase(context), featureFlagRepository.get()),
            new com.selrinex.mobile.digitalshopping.api.cart.CartStore(
                new com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository(userTokenGateway.get(), api), storeManager.get()),
            featureFlagRepository.get(), retrofit.create(com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi.class),
            userManager.get(), com.selrinex.mobile.digitalshopping.di.RetrofitModule.INSTANCE.createRetrofitBuilder()
                .baseUrl(BackendSettings.serviceUrl("products")).client(client).build().create(com.selrinex.mobile.products.ProductsApi.class),
            analyticsTracker.get());
    }

    /** The receipts of the shopper's in-store purchases (the order history's in-store tab) on the loyalty server. */
    private com.selrinex.mobile.selrinex.activity.orders.api.DigitalReceiptsRepository digitalReceiptsRepository() {
        // New per call: the OrdersApi on the "mperks" base URL, parsed with the digital orders
        // Moshi instance.
        return new com.selrinex.mobile.selrinex.activity.orders.api.DigitalReceiptsRepository(userTokenGateway.get(),
            com.selrinex.mobile.digitalshopping.di.RetrofitModule.INSTANCE.createRetrofitBuilder()
                .baseUrl(BackendSettings.serviceUrl("mperks")).client(HttpClientModule.INSTANCE.provideClient(networkConfig.get()))
                .build().create(com.selrinex.mobile.selrinex.activity.orders.api.OrdersApi.class),
            com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApiModule.INSTANCE.provideMoshi());
    }

    /**
     * The shopper's placed orders (history, details, changes, substitutions, curbside pickup, short
     * links) on the orders service of the backend setting.
     */
    private com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository createOrdersRepository() {
        // The "orders" URL and client are shared by every API this repository receives.
        HttpUrl url = BackendSettings.serviceUrl("orders");
        OkHttpClient client = HttpClientModule.INSTANCE.provideClient(networkConfig.get());
        // One Retrofit creates the substitution, FlyBuy and URL shortener APIs, so all three share
        // the "orders" base URL and client.
        retrofit2.Retrofit retrofit = com.selrinex.mobile.digitalshopping.di.RetrofitModule.INSTANCE.createRetrofitBuilder()
            .baseUrl(url).client(client).build();
        // The orders API and the digital orders API come from their modules over the same URL and
        // client; the repository also gets the shared cart repository.
        return new com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository(userTokenGateway.get(),
            storeManager.get(), com.selrinex.mobile.digitalshopping.api.orders.OrdersApiModule.INSTANCE.provideOrdersApi(url, client),
            com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApiModule.INSTANCE.provideDigitalOrdersApi(url, client),
            retrofit.create(com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi.class),
            retrofit.create(com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi.class),
            retrofit.create(com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi.class),
            cartRepository.get(), com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApiModule.INSTANCE.provideMoshi());
    }

    /**
     * Runs once, behind the sharedPreferences provider.
     */
    private SharedPreferences createQueueingPrefs() {
        return SharedPreferencesFactory.provideSharedPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call returns a new QueueManager for the given context, over the shared preferences.
     */
    private QueueManager createQueueingManager(Context context) {
        return new QueueManager(context, sharedPreferences.get());
    }

    // Assisted factory that builds a QueueManager for the given context.
    private QueueManager.QueueManagerFactory createQueueingFactory() {
        // The anonymous class captures this component, so every QueueManager it creates reads the
        // single sharedPreferences singleton.
        return new QueueManager.QueueManagerFactory() {
            @Override
            public QueueManager create(Context context) {
                return createQueueingManager(context);
            }
        };
    }

    /**
     * Remote flags from the flag client (its user built from the signed-in user and the global
     * request headers), local overrides from the app-wide preferences.
     */
    private FeatureFlagRepository createFeatureFlagRepository() {
        // Built once here so the flag client's user and the FeatureFlagManager use the same
        // Headers object.
        Headers headers = HeadersFactory.createHeaders();
        // The flag client is created from the Application object, not the plain context, along
        // with the client config and a user built from the user store and the headers.
        FeatureFlagManager manager = new FeatureFlagManager(userManager.get(),
            LaunchDarklyAndroidClientFactory.provideAndroidClient(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                LaunchDarklyConfigFactory.provideClient(),
                LaunchDarklyUserFactory.provideUser(userManager.get(), headers)),
            headers);
        // Local overrides come from AppSharedPreferencesFactory's preferences, which are separate
        // from the queueing preferences.
        return new FeatureFlagRepository(manager, new FeatureFlagHelper(AppSharedPreferencesFactory.provideSharedPreferences(
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))));
    }

    /**
     * Resolving firebaseMessaging here means the messaging singleton exists once the initializer
     * does.
     */
    private com.selrinex.mobile.selrinex.managers.AnalyticsInitializer createAnalyticsInitializer() {
        return new com.selrinex.mobile.selrinex.managers.AnalyticsInitializer(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                firebaseMessaging.get());
    }

    // Worker factories keyed by the worker's class name.
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> createWorkerFactoryMap() {
        // Captured by the worker lambda below to look up the LocationManager.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        // The lambda runs for each worker: it resolves storeInfoRepository and rxEventBus when the
        // worker is created and asks the application context for the LocationManager.
        GeoFenceStoreSetupWorkerFactory geofenceStores = (appContext, parameters) -> new GeoFenceStoreSetupWorker(
            appContext, parameters, storeInfoRepository.get(), rxEventBus.get(),
            (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // A map with one key. Workers are looked up by class name, and only
        // GeoFenceStoreSetupWorker has an entry; its provider returns the same factory object on
        // every get().
        return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap(
            GeoFenceStoreSetupWorker.class.getName(), () -> geofenceStores);
    }

    /**
     * A new factory and a new map on every call; injectApplication is the caller.
     */
    private HiltWorkerFactory createHiltWorkerFactory() {
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(createWorkerFactoryMap());
    }

    /**
     * Needs the ApplicationContextModule; the NetworkModule is created by build() itself.
     */
    public static final class Builder {
        private dagger.hilt.android.internal.modules.ApplicationContextModule module;
        /**
         * No setter assigns it, so build() always creates a new NetworkModule.
         */
        private NetworkModule moduleHolder;

        private Builder() {}

        /**
         * A null module throws NullPointerException here, through checkNotNull.
         */
        public Builder setModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException when setModule was never called; the constructor then
         * installs every provider.
         */
        public AppComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            if (moduleHolder == null) {
                moduleHolder = new NetworkModule();
            }
            return new AppComponent(module, moduleHolder);
        }
    }

    /**
     * Each call returns a new, empty builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Entry point for the application object; the fields it sets are listed in injectApplication.
     */
    @Override
    public void injectSelrinex(Selrinex selrinex) {
        injectApplication(selrinex);
    }

    // The receiver of a swiped-away push message (the messages' delete intent).
    @Override
    public void inject(com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiver receiver) {
        // Sets only the tracker on the receiver.
        com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiver_MembersInjector.injectAnalytics(receiver, analyticsTracker.get());
    }

    /**
     * The same UserManager singleton as getUserManager and persistenceComponent; the three names
     * belong to different entry point interfaces.
     */
    @Override
    public com.selrinex.mobile.persistence.UserManager userManager() {
        return userManager.get();
    }

    /**
     * The same router as contentComponent and the one injected into screens.
     */
    @Override
    public SelrinexIntent selrinexIntent() {
        return selrinexIntent.get();
    }

    /**
     * The singleton check-in manager, outside any interface this class implements.
     */
    public com.selrinex.mobile.selrinex.managers.CheckInManager checkInManager() {
        return checkInManager.get();
    }

    /**
     * The same preferences singleton as persistenceAccessComponent.
     */
    @Override
    public AppPrefManager getPreferences() {
        return appPrefManager.get();
    }

    /**
     * The same tracker as analyticsComponent.
     */
    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker.get();
    }

    /**
     * The shared notification helper, also set on base screens.
     */
    @Override
    public NotificationHelper2 notificationHelper() {
        return notificationHelper.get();
    }

    // The loyalty API and the account singletons for the calls that look them up (DigitalMperksEntryPoint,
    // SelrinexAccountEntryPoint: the special offers banner).
    @Override
    public DigitalMperksApi getDigitalMperksApi() {
        // The loyalty API from DigitalMperksApiAltFactory; digitalMperksApi() returns the same
        // object.
        return digitalMperksApi.get();
    }

    @Override
    public com.selrinex.mobile.serverapi.coupons.CouponsDataSource getCouponsDataSource() {
        return couponsDataSource();
    }

    /**
     * Same singleton as storeComponent, typed as StoreManager here.
     */
    @Override
    public StoreManager getStoreManager() {
        return storeManager.get();
    }

    /**
     * Same singleton as userManager().
     */
    @Override
    public com.selrinex.mobile.persistence.UserManager getUserManager() {
        return userManager.get();
    }

    /**
     * The shared account server API.
     */
    @Override
    public AccountServerAPIObservable getAccountServerApiRxJava() {
        return accountServerApi.get();
    }

    /**
     * Same system gateway as mperksGateway.
     */
    @Override
    public SystemTokenGateway getSystemTokenGatewayRxJava() {
        return systemTokenGateway.get();
    }

    /**
     * Same user gateway as asyncGateway and authenticationComponent.
     */
    @Override
    public UserTokenGateway getUserTokenGatewayRxJava() {
        return userTokenGateway.get();
    }

    // The coupon lists' dependencies (CouponsFeatureDependencies).
    @Override
    public com.selrinex.mobile.serverapi.coupons.CouponsDataSource couponsDataSource() {
        // Not cached: every call builds a new CouponsDataSource over both gateways, the user store
        // and couponsDigitalMperksApi, so screens and view models calling it never share one.
        return new com.selrinex.mobile.serverapi.coupons.CouponsDataSource(systemTokenGateway.get(), userTokenGateway.get(),
            userManager.get(), couponsDigitalMperksApi.get());
    }

    @Override
    public com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager couponsManager() {
        // The shared CouponChangeManager, so every coupon list and detail screen sees the same
        // clip and hide changes.
        return couponChangeManager.get();
    }

    /**
     * Same UserManager singleton, under the persistence entry point's name.
     */
    @Override
    public com.selrinex.mobile.persistence.UserManager persistenceComponent() {
        return userManager.get();
    }

    /**
     * Same router as selrinexIntent().
     */
    @Override
    public SelrinexIntent contentComponent() {
        return selrinexIntent.get();
    }

    /**
     * The shared flag repository.
     */
    @Override
    public FeatureFlagRepository featureFlagsComponent() {
        return featureFlagRepository.get();
    }

    /**
     * Same tracker as getAnalyticsTracker.
     */
    @Override
    public AnalyticsTracker analyticsComponent() {
        return analyticsTracker.get();
    }

    /**
     * Same preferences singleton as getPreferences.
     */
    @Override
    public AppPrefManager persistenceAccessComponent() {
        return appPrefManager.get();
    }

    /**
     * StoreManager returned as StoreService2, so StoreManager must implement that type.
     */
    @Override
    public com.selrinex.mobile.core.models.store.StoreService2 storeComponent() {
        return storeManager.get();
    }

    /**
     * The background state manager, under the shopping manager name.
     */
    @Override
    public AppManager shoppingManagerComponent() {
        return appManager.get();
    }

    /**
     * The shared shopping list repository.
     */
    @Override
    public ShoppingListRepository shoppingListRepository() {
        return shoppingListRepository.get();
    }

    /**
     * The shared cart API, the same instance the cart screens' interactors wrap.
     */
    @Override
    public com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl cartApi() {
        return cartApi.get();
    }

    @Override
    public com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall couponAdsCall() {
        // New per call, over the system gateway and the coupon loyalty API.
        return new com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall(systemTokenGateway.get(), couponsDigitalMperksApi.get());
    }

    // The weekly ad screens' dependencies (MperksFeatureDependencies); the rest are the coupon lists' above.
    @Override
    public SystemTokenGateway mperksGateway() {
        // Same object as getSystemTokenGatewayRxJava.
        return systemTokenGateway.get();
    }

    @Override
    public UserTokenGateway asyncGateway() {
        // Same object as getUserTokenGatewayRxJava.
        return userTokenGateway.get();
    }

    @Override
    public DigitalMperksApi digitalMperksApi() {
        // Same object as getDigitalMperksApi.
        return digitalMperksApi.get();
    }

    @Override
    public java.util.concurrent.ExecutorService getBackgroundExecutorService() {
        // The background executor from ExecutorServiceFactory, created once.
        return executor.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.async.MainThreadExecutor getMainThreadExecutor() {
        // The shared main-thread executor.
        return asyncExecutor.get();
    }

    @Override
    public com.selrinex.mobile.featurenavigation.NavigationIntentFactory featureNavigationComponent() {
        // New NavigationIntentFactory per call over the application context; the weekly ad screen
        // receives one through this method.
        return new com.selrinex.mobile.featurenavigation.NavigationIntentFactory(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public OkHttpClient httpClient() {
        // Asks HttpClientModule for a client on every call with the shared network config;
        // okHttpClientProvider and okHttpClient delegate here.
        return HttpClientModule.INSTANCE.provideClient(networkConfig.get());
    }

    // The points dashboard's dependencies (CoreFeatureDependencies); the rest are the coupon lists' above.
    @Override
    public com.selrinex.mobile.core.util.authentication.TokenProvider authenticationComponent() {
        // The user token gateway serves as the TokenProvider, so UserTokenGateway must implement
        // that interface.
        return userTokenGateway.get();
    }

    @Override
    public OkHttpClient okHttpClientProvider() {
        // Delegates to httpClient.
        return httpClient();
    }

    // The photo feature's dependencies (StoreFeatureDependencies).
    @Override
    public StoreInfoRepository storeInfoApi() {
        // The shared store info repository.
        return storeInfoRepository.get();
    }

    @Override
    public RxEventBus rxEventBus() {
        // The shared event bus.
        return rxEventBus.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        // Delegates to httpClient.
        return httpClient();
    }

    @Override
    public Context applicationContext() {
        // Read from the context module on every call.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public FirebaseLoggingUtil utilsComponent() {
        // The shared logging helper.
        return appUtils.get();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // New builder per call; the service component reads the singletons through this component.
        return new ServiceCBuilder(component);
    }

    /**
     * Sets the application's fields that have bindings in the build; SelrinexInjectors sets them all
     * once every class it names is in the build.
     */
    private Selrinex injectApplication(Selrinex selrinex) {
        // Each get() here builds its singleton if needed, so injecting the application creates the
        // analytics initializer and messaging, Crashlytics, the tracker, the flag client, the
        // logger and the store and user managers.
        selrinex.analyticsInitializer = analyticsInitializer.get();
        selrinex.analyticsTracker = analyticsTracker.get();
        selrinex.appPrefManager = appPrefManager.get();
        selrinex.crashlytics = crashlytics.get();
        selrinex.featureFlagRepository = featureFlagRepository.get();
        // A new Headers object for the application, separate from the one built for the flag
        // repository.
        selrinex.headers = HeadersFactory.createHeaders();
        // The Provider itself, not an instance, so the user token gateway and its dependencies are
        // built only when the application first asks for it.
        selrinex.userTokenGatewayProvider = userTokenGateway;
        selrinex.logTreeProvider = logTreeProvider.get();
        // The single queue manager factory; the routing activity receives the same one.
        selrinex.queueManagerFactory = queueManagerFactory.get();
        selrinex.persistenceStoreManager = storeManager.get();
        selrinex.persistenceUserManager = userManager.get();
        // A new HiltWorkerFactory built now, whose map resolves the worker's dependencies only
        // when a worker is created.
        selrinex.workerFactory = createHiltWorkerFactory();
        return selrinex;
    }

    // No @DisableFragmentGetContextFix binding: Hilt fragments keep their default context handling.
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set, so nothing disables the flag that this entry point reads.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // New builder per call; every retained component built from it has its own ReceiptState.
        return new ActivityRetainedCBuilder(component);
    }

  /**
   * Produces the activity-retained component; only the saved state holder can be set.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent singletonComponent;

    private ActivityRetainedCBuilder(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // The retained component keeps no saved-state bindings yet; the holder is checked and set aside.
      dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Builds a new retained component with its own lifecycle provider and ReceiptState.
     */
    @Override
    public FragmentComponentBase build() {
      return new ActivityRetainedComponent(singletonComponent);
    }
  }

  /**
   * Serves as Hilt's activity-retained component, so its ReceiptState lasts across configuration
   * changes of one activity and is reached by that activity's injector and its fragments'
   * injectors.
   */
  private static final class ActivityRetainedComponent extends FragmentComponentBase {
    private final AppComponent singletonComponent;

    private final ActivityRetainedComponent self = this;

    /**
     * A raw Provider, so getActivityRetainedLifecycle casts what it returns.
     */
    private javax.inject.Provider activityRetainedLifecycleProvider;

    /** What the shopper has typed so far into the receipt entry's pages: one for the screen and all its pages. */
    private final com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState receiptState =
        new com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState();

    /**
     * The lifecycle provider is installed at construction; the lifecycle itself is created on
     * first request.
     */
    private ActivityRetainedComponent(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;

      initialize();
    }

    private void initialize() {
      // DoubleCheck makes the lifecycle object unique per retained component, even though the
      // switching provider creates a new one each time it is asked.
      this.activityRetainedLifecycleProvider =
          dagger.internal.DoubleCheck.provider(
              new ActivityRetainedSwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonComponent, self, 0));
    }

    /**
     * Each activity built from here shares this retained component and its ReceiptState.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonComponent, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is safe because id 0 yields an ActivityRetainedLifecycle.
      return ((dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get());
    }

    /**
     * Picks the binding by id. The component arguments are not stored, because the only binding,
     * id 0, needs nothing from them.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements javax.inject.Provider<T> {
      private final int id;

      ActivityRetainedSwitchingProvider(AppComponent singletonComponent,
          ActivityRetainedComponent activityRetainedComponent, int id) {
        this.id = id;
      }

      @Override
      public T get() {
        // Any id other than 0 throws AssertionError; the id is set only in initialize.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the activity component of one screen from its retained component.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * The app singletons and this screen's retained component, handed to ActivityComponentImpl by
     * build().
     */
    private final AppComponent singletonComponent;

    private final ActivityRetainedComponent activityRetainedComponent;

    private Activity activity;

    private ActivityCBuilder(AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentImpl build() {
      // Throws IllegalStateException when activity() was not called before build().
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /** The shopper's rewards over the loyalty API (the store from the shopper's preferred store). */
  private com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository rewardsRepository() {
    // New per call: a RewardsService over the loyalty API and user gateway, with the shared store
    // manager.
    return new com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository(storeManager.get(),
        new com.selrinex.mobile.serverapi.services.RewardsService(digitalMperksApi.get(), userTokenGateway.get()));
  }

  private com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall startEarningRewardCall() {
    // New per call over the loyalty API and user gateway; the pharmacy reward screens and the
    // available rewards page take it.
    return new com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall(digitalMperksApi.get(), userTokenGateway.get());
  }

  /** The loyalty notifications (acknowledging seen rewards) on the loyalty server. */
  private com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource mperksNotificationsDataSource() {
    // New per call: the notifications API on the "mperks" key with a HttpClientModule client.
    return new com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource(userTokenGateway.get(),
        com.selrinex.mobile.selrinex.dagger.MperksNotificationsApiFactory.provideMperksNotificationsApi(
            BackendSettings.serviceUrl("mperks"), HttpClientModule.INSTANCE.provideClient(networkConfig.get())));
  }

  /**
   * The activity component of the screens in the build: each screen's injector joins it (with the
   * interface it implements) as the screen joins; the other screens' injectors wait in
   * AppComponent.pending.java.
   */
  private static final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, BaseActivityInjector, BarCodeActivityInjector, GeneratedComponent,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
      com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivityInjector, ReceiptDetailComponent,
      com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostComponent,
      com.selrinex.mobile.selrinex.activity.orders.EditPhoneNumberActivityInjector,
      com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivityInjector,
      ScanActivityInjector, TierDepartmentsActivityInjector,
      ShoppingListActivityComponent, ShoppingListFavoritesComponent,
      com.selrinex.mobile.selrinex.activity.find.FindActivityComponent,
      com.selrinex.mobile.selrinex.activity.find.SearchProductActivityComponent,
      com.selrinex.mobile.selrinex.activity.login.LoginLandingComponent,
      com.selrinex.mobile.selrinex.activity.login.LoginComponent,
      com.selrinex.mobile.selrinex.activity.login.ForgotPasswordComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivityComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentInjector,
      com.selrinex.mobile.selrinex.activity.optin.BetaOptInActivityInjector,
      com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_GeneratedInjector,
      com.selrinex.mobile.selrinex.activity.home.RoutingActivity_GeneratedInjector,
      com.selrinex.mobile.weeklyad.printeractive.ui.WeeklyAdPrinterActiveActivity_GeneratedInjector,
      com.selrinex.mobile.selrinex.activity.ShortcutRedirectInjector, com.selrinex.mobile.selrinex.activity.UniversalDeepLinkRedirectInjector,
      com.selrinex.mobile.selrinex.activity.settings.PreferencesInjector,
      com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughInjector,
      com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsInjector,
      com.selrinex.mobile.selrinex.activity.settings.FingerprintInjector,
      com.selrinex.mobile.selrinex.activity.settings.AddMPerksCardInjector,
      com.selrinex.mobile.selrinex.activity.settings.ChangeMPerksCardInjector,
      com.selrinex.mobile.selrinex.activity.coupons.CouponActivityInjector,
      com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivityInjector,
      com.selrinex.mobile.selrinex.activity.personalized.modals.ActivityInjector,
      com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivityComponent,
      com.selrinex.mobile.selrinex.activity.find.filter.FilterActivityComponent,
      com.selrinex.mobile.selrinex.activity.rewards.ExpiredRewardsEntryPoint, com.selrinex.mobile.selrinex.activity.rewards.MccOptOutEntryPoint,
      com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsEntryPoint,
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsEntryPoint, com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailEntryPoint,
      com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailInjector,
      com.selrinex.mobile.selrinex.activity.mfuel.MfuelActivityInjector,
      com.selrinex.mobile.selrinex.activity.store.StoreSelectionActivityInjector,
      com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivityComponent,
      com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivityInjector,
      com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsComponent,
      com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockComponent,
      com.selrinex.mobile.selrinex.activity.substitution.SubstitutionActivityComponent,
      com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanComponent,
      com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewActivityComponent,
      com.selrinex.mobile.selrinex.activity.cart.EditCartActivityComponent,
      com.selrinex.mobile.selrinex.activity.cart.CartActivityComponent,
      com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TermsAndConditionsInjector,
      com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardComponent,
      com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivityInjector,
      com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutComponent,
      com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostComponent,
      com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsComponent,
      com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormComponent,
      com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationInjector,
      com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormInjector,
      com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivityComponent,
      com.selrinex.mobile.selrinex.activity.find.ProductDetailActivityComponent,
      com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyInjector,
      com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivityInjector,
      com.selrinex.mobile.selrinex.activity.orders.OrderSubstitutionsActivityInjector,
      com.selrinex.mobile.selrinex.activity.orders.OrderSummaryActivityInjector,
      com.selrinex.mobile.selrinex.activity.orders.OrdersActivityInjector,
      com.selrinex.mobile.selrinex.activity.rewards.RewardDetailComponent,
      com.selrinex.mobile.selrinex.activity.settings.ManageAccountInjector,
      com.selrinex.mobile.selrinex.activity.settings.PasswordAccessInjector,
      com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinInjector,
      com.selrinex.mobile.selrinex.activity.settings.PhoneChangeInjector,
      com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralInjector,
      com.selrinex.mobile.selrinex.activity.settings.CreditCardTermsInjector,
      com.selrinex.mobile.selrinex.activity.settings.billing.BillingListInjector,
      com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsInjector,
      com.selrinex.mobile.selrinex.activity.settings.addresses.AddressesListInjector,
      com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsInjector,
      com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchInjector {
    // The app component, reached for every singleton the injectors set.
    private final AppComponent component;

    // The screen's retained component; passed on to the fragment and view model builders so they
    // share its ReceiptState.
    private final ActivityRetainedComponent activityModule;

    // Only the two components are stored; every injector reads through them.
    private ActivityComponentImpl(AppComponent component, ActivityRetainedComponent activityModule, Activity activity) {
      this.component = component;
      this.activityModule = activityModule;
    }

    // Sets the base members first, then the LocationManager from the application context's system
    // services.
    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivity activity) {
      // The shared base members come first here as in almost every screen injector; the routing,
      // weekly ad and redirect screens skip them.
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivityMembersInjector.injectLocationManager(activity,
          (LocationManager) ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
              .getSystemService(Context.LOCATION_SERVICE));
    }

    // The checkout screen gets the shared checkoutTimer.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The same timer object that the payment options, pickup person and fulfillment slot screens
      // receive.
      com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutMembersInjector.injectCheckoutFlow(activity, component.checkoutTimer.get());
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity activity) {
      // This screen needs only the base members.
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsActivity activity) {
      injectSelrinexBaseActivity(activity);
      // Payment options share the checkout timer too.
      com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsMembersInjector.injectCheckoutFlow(activity, component.checkoutTimer.get());
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormActivity activity) {
      injectSelrinexBaseActivity(activity);
      // Pickup person form shares the checkout timer.
      com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormMembersInjector.injectCheckoutFlow(activity, component.checkoutTimer.get());
    }

    @Override
    public void injectContactInformationFormActivity(
        com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectOrderConfirmationActivity(com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectProductDetail(com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    // Legacy coupon detail: the shared coupon changes, list repository and store, plus a new
    // coupons data source.
    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacy activity) {
      injectSelrinexBaseActivity(activity);
      // The shared CouponChangeManager, so a change made here is visible in the coupon lists.
      com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyMembersInjector.setCouponManager(activity, component.couponsManager());
      com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyMembersInjector.setShoppingListRepository(activity, component.shoppingListRepository());
      com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyMembersInjector.setStore(activity, component.storeComponent());
      // couponsDataSource() builds a new instance for this screen.
      com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyMembersInjector.setCouponsDataSource(activity, component.couponsDataSource());
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orders.OrderSubstitutionsActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orders.OrderSummaryActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orders.OrdersActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    // The reward detail screens read the selected store.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.rewards.RewardDetailBaseActivity activity) {
      // Base members, then the store service.
      injectSelrinexBaseActivity(activity);
      // storeComponent() returns the StoreManager singleton.
      com.selrinex.mobile.selrinex.activity.rewards.RewardsActivityInjector.injectStoreService(activity, component.storeComponent());
    }

    @Override
    public void injectManageAccountActivity(com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    // The password check before the account settings: the account's email and the user token for the typed password.
    @Override
    public void injectPasswordAccessActivity(com.selrinex.mobile.selrinex.activity.settings.SettingsPasswordAccessActivity activity) {
      // The account repository and an AccountService built here, separate from the one inside that
      // repository, plus a new fingerprint manager.
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.settings.PasswordAccessMembersInjector.injectAccountRepository(activity, component.accountRepository.get());
      // This AccountService is built like the one in createAccountRepository but is a separate
      // object, with its own preferences API and client.
      com.selrinex.mobile.selrinex.activity.settings.PasswordAccessMembersInjector.injectAccountService(activity,
          new com.selrinex.mobile.serverapi.services.AccountService(component.userTokenGateway.get(), component.tokenServerApi.get(),
              component.accountServerApi.get(), ApiModule.INSTANCE.providePreferencesApi(BackendSettings.serviceUrl("preferences"),
                  HttpClientModule.INSTANCE.provideClient(component.networkConfig.get())),
              component.systemTokenGateway.get(), component.analyticsTracker.get()));
      com.selrinex.mobile.selrinex.activity.settings.PasswordAccessMembersInjector.injectFingerprintManager(activity, createFingerprintManager());
    }

    // The PIN change: the account server's PIN update and the barcode's action manager.
    @Override
    public void injectSettingsChangePinActivity(com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinActivity activity) {
      // Base members, then the PIN call.
      injectSelrinexBaseActivity(activity);
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      // A new ActionManager for this screen over the application context and the user store.
      com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinMembersInjector.injectMPerksManager(activity, new ActionManager(context, component.userManager.get()));
      com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinMembersInjector.injectUpdatePinCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPINCall(component.userTokenGateway.get(), component.accountServerApi.get()));
    }

    // The phone number change: the account server's phone update and the barcode's action manager.
    @Override
    public void injectSettingsPhoneChangeActivity(com.selrinex.mobile.selrinex.activity.settings.SettingsPhoneChangeActivity activity) {
      // Base members, then the phone call.
      injectSelrinexBaseActivity(activity);
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      com.selrinex.mobile.selrinex.activity.settings.PhoneChangeMembersInjector.injectMPerksManager(activity, new ActionManager(context, component.userManager.get()));
      // The phone update call takes both gateways, unlike the PIN call, which takes only the user
      // gateway.
      com.selrinex.mobile.selrinex.activity.settings.PhoneChangeMembersInjector.injectUpdatePhoneCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPhoneNumberCall(component.accountServerApi.get(),
              component.userTokenGateway.get(), component.systemTokenGateway.get()));
    }

    // The scan-and-pay host (scan's note): the library asks it for the shopper's token.
    @Override
    public void injectShopAndScanActivity(com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanActivity activity) {
      // Base members, then the user token gateway.
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanActivity_MembersInjector.injectGatewayService(activity, component.userTokenGateway.get());
    }

    // The account settings (accounts' note).
    @Override
    public void injectSettingsGeneralActivity(com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralActivity activity) {
      // Base members first; the preferences API is built once and shared by the fetch and profile
      // calls below.
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable preferencesApi = ApiModule.INSTANCE.providePreferencesApi(
          BackendSettings.serviceUrl("preferences"), HttpClientModule.INSTANCE.provideClient(component.networkConfig.get()));
      // The settings fetch takes the user store, user gateway, account and preferences APIs,
      // loyalty API, store info repository and store manager.
      com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector.injectFetchGeneralSettingsCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall(component.userManager.get(),
              component.userTokenGateway.get(), component.accountServerApi.get(), preferencesApi, component.digitalMperksApi.get(),
              component.storeInfoRepository.get(), component.storeManager.get()));
      com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector.injectFingerprintManager(activity, createFingerprintManager());
      com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector.injectRemoveMPerksCardCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.RemoveMPerksCardCall(component.userTokenGateway.get(),
              component.accountServerApi.get()));
      // Uses the same preferencesApi object as the fetch call above.
      com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector.injectUpdateProfileCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateYourProfileCall(component.accountServerApi.get(),
              preferencesApi, component.userTokenGateway.get()));
      com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector.injectPersistenceStore(activity, component.storeManager.get());
      com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector.injectSendEmailVerificationCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall(component.userTokenGateway.get(),
              component.accountServerApi.get()));
    }

    @Override
    public void injectCreditCardTermsActivity(com.selrinex.mobile.selrinex.activity.settings.CreditCardTermsAndConditionsActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectBillingList(com.selrinex.mobile.selrinex.activity.settings.billing.BillingListActivity activity) {
      // Billing screens need only the base members; their data comes through the view models.
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectBillingDetails(com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectAddressesList(com.selrinex.mobile.selrinex.activity.settings.addresses.AddressesListActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectAddressDetails(com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectAddressSearch(com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchActivity activity) {
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchMembersInjector.injectLocationManager(activity,
          (LocationManager) ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
              .getSystemService(Context.LOCATION_SERVICE));
    }

    // Covers SelrinexBaseActivity subclasses without a dedicated injector.
    // FulfillmentSlotsActivity is the one subclass handled specially: its specialBuyTimer gets the
    // shared checkoutTimer.
    @Override
    public void injectBaseActivity(SelrinexBaseActivity baseActivity) {
      injectSelrinexBaseActivity(baseActivity);
      // The instanceof check routes the timer only to that screen; every other subclass gets the
      // base members alone.
      if (baseActivity instanceof com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity) {
        ((com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity) baseActivity).specialBuyTimer =
            component.checkoutTimer.get();
      }
    }

    // The launcher: the feature flags, tracking and the waiting room's queue (none of the base screen's members).
    @Override
    public void injectRoutingActivity(com.selrinex.mobile.selrinex.activity.home.RoutingActivity activity) {
      // The shared flag repository, tracker and queue manager factory.
      com.selrinex.mobile.selrinex.activity.home.RoutingActivity_MembersInjector.injectFeatureManager(activity, component.featureFlagRepository.get());
      com.selrinex.mobile.selrinex.activity.home.RoutingActivity_MembersInjector.injectAnalyticsEngine(activity, component.analyticsTracker.get());
      // The same factory the application holds, so both create queue managers over the one
      // preferences singleton.
      com.selrinex.mobile.selrinex.activity.home.RoutingActivity_MembersInjector.injectQueueManagerFactory(activity, component.queueManagerFactory.get());
    }

    // The pay-at-pump library's host: the base screen's members.
    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.mfuel.MfuelActivity activity) {
      // Only the base members.
      injectSelrinexBaseActivity(activity);
    }

    // The printed weekly ad: its item blocks open the weekly ad's item screen.
    @Override
    public void injectWeeklyAdPrinterActiveActivity(com.selrinex.mobile.weeklyad.printeractive.ui.WeeklyAdPrinterActiveActivity activity) {
      // Not a base screen: only the feature entry point is set, a new NavigationIntentFactory from
      // featureNavigationComponent.
      activity.featureEntryPoint = component.featureNavigationComponent();
    }

    // A launcher shortcut's redirect to its destination: the app's intent router.
    @Override
    public void injectShortcutRedirect(com.selrinex.mobile.selrinex.activity.ShortcutRedirectActivity activity) {
      // Only the router is set; the redirect screens take none of the base members.
      com.selrinex.mobile.selrinex.activity.ShortcutRedirectMembersInjector.injectSelrinexIntent(activity, component.selrinexIntent.get());
    }

    // A web link's redirect to the in-app screen it maps to: the intent router and analytics.
    @Override
    public void injectUniversalDeepLink(com.selrinex.mobile.selrinex.activity.UniversalDeepLinkRedirectActivity activity) {
      // Router and tracker only.
      com.selrinex.mobile.selrinex.activity.UniversalDeepLinkRedirectMembersInjector.injectSelrinexIntent(activity, component.selrinexIntent.get());
      com.selrinex.mobile.selrinex.activity.UniversalDeepLinkRedirectMembersInjector.injectAnalyticsEngine(activity, component.analyticsTracker.get());
    }

    // The legacy home: its push settings, the app bar's item (cart and fulfillment slots), orders and preference saving.
    @Override
    public void injectHomeActivityLegacy(com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy activity) {
      // Base members, then the legacy home's own helpers.
      injectSelrinexBaseActivity(activity);
      // A new PushNotificationSettings over the shared preferences singleton.
      com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_MembersInjector.injectInboxManager(activity,
          new com.selrinex.mobile.selrinex.managers.PushNotificationSettings(component.appPrefManager.get()));
      // The nav bar item reads the cart repository, not the cart API, plus the shared slots, flags
      // and tracker.
      com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_MembersInjector.injectNavBarItem(activity,
          new com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem(component.userManager.get(), component.storeManager.get(),
              component.cartRepository.get(), component.fulfillmentSlotRepository.get(), component.featureFlagRepository.get(),
              component.analyticsTracker.get()));
      com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_MembersInjector.injectOrdersRepository(activity, component.ordersRepository.get());
      // createSavePreferencesCall builds a new call with its own notification device registration.
      com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_MembersInjector.injectSavePreferencesCall(activity,
          component.createSavePreferencesCall());
    }

    // The loyalty card screens: the account server's card link and card replacement.
    @Override
    public void injectAddMPerksCardActivity(com.selrinex.mobile.selrinex.activity.settings.AddMperksCardActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A new card link call over the account API and user gateway.
      com.selrinex.mobile.selrinex.activity.settings.AddMPerksCardMembersInjector.injectAddMPerksCardCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.AddMPerksCardCall(component.accountServerApi.get(), component.userTokenGateway.get()));
    }

    @Override
    public void injectChangeMPerksCardActivity(com.selrinex.mobile.selrinex.activity.settings.ChangeMperksCardActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The card replacement call also takes the user store.
      com.selrinex.mobile.selrinex.activity.settings.ChangeMPerksCardMembersInjector.injectReplaceMPerksCardCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall(component.userTokenGateway.get(),
              component.accountServerApi.get(), component.userManager.get()));
    }

    // The fingerprint sign-in setting.
    @Override
    public void injectSettingsFingerprintActivity(com.selrinex.mobile.selrinex.activity.settings.SettingsFingerprintActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A new fingerprint manager from createFingerprintManager.
      com.selrinex.mobile.selrinex.activity.settings.FingerprintMembersInjector.injectFingerprintManager(activity, createFingerprintManager());
    }

    // The walkthroughs screen reads whether the rewards walkthrough starts by itself.
    @Override
    public void injectSectionWalkthroughActivity(com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughActivity activity) {
      injectSelrinexBaseActivity(activity);
      // rewardsRepository() builds a new repository for this screen.
      com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughMembersInjector.injectRewardsRepository(activity, component.rewardsRepository());
    }

    @Override
    public void injectDebugOptions(com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsActivity activity) {
      // Base members, then the store manager, the cart database and the messaging singleton.
      injectSelrinexBaseActivity(activity);
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectStore(activity, component.storeManager.get());
      // The cart database comes from CartModule for the application context, the same call that
      // the cart repository and cart API make.
      com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectCartRoomDatabase(activity,
          com.selrinex.mobile.digitalshopping.api.cart.CartModule.INSTANCE.provideCartDatabase(context));
      // The firebaseMessaging singleton, not FirebaseMessaging.getInstance().
      com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectFirebaseMessaging(activity, component.firebaseMessaging.get());
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivity activity) {
      // The order options slot screen gets its data through its view model; only the base members
      // are set.
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivity activity) {
      // The rate-and-tip, phone edit and check-in screens need only the base members.
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orders.EditPhoneNumberActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per fragment; it carries this screen's retained component, so fragments reach
      // the same ReceiptState.
      return new FragmentCBuilder(component, activityModule);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // The view builder gets only the app component; HelpView needs nothing else.
      return new ViewCBuilder(component);
    }

    @Override
    public void injectActivity(TierDepartmentsActivity activity) {
      // Only the base members.
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.store.StoreSelectionActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectScanActivity(ScanActivity scanActivity) {
      injectSelrinexBaseActivity(scanActivity);
      // The shared product repository.
      ScanActivityMembersInjector.injectProductManager(scanActivity, component.productRepository.get());
    }

    @Override
    public void injectShoppingListActivity(ShoppingListActivityBase shoppingListActivity) {
      // Base members, then the store manager as the store config.
      injectSelrinexBaseActivity(shoppingListActivity);
      ShoppingListActivity_MembersInjector.injectStoreConfig(shoppingListActivity, component.storeManager.get());
    }

    // The store finder (the list's store change, a store's details).
    @Override
    public void injectFindActivity(com.selrinex.mobile.selrinex.activity.find.FindActivity activity) {
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.find.FindActivityMembersInjector.injectStoreManager(activity, component.storeManager.get());
    }

    @Override
    public void injectFavoritesActivity(ShoppingListFavoritesActivity favoritesActivity) {
      // Runs injectShoppingListActivity first, which sets the base members and store config, then
      // the favorites and list repositories; the call compiles only because
      // ShoppingListFavoritesActivity is a ShoppingListActivityBase.
      injectShoppingListActivity(favoritesActivity);
      ShoppingListFavoritesActivity_MembersInjector.injectFavoritesService(favoritesActivity, component.favoriteListRepository.get());
      ShoppingListFavoritesActivity_MembersInjector.injectListRepository(favoritesActivity, component.shoppingListRepository.get());
    }

    @Override
    public void injectSearchProduct(com.selrinex.mobile.selrinex.activity.find.SearchProductActivity activity) {
      // The injectProductRepository setter receives a new ProductAnalytics over the tracker.
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.find.SearchProductActivityMembersInjector.injectProductRepository(activity,
          new ProductAnalytics(component.analyticsTracker.get()));
      com.selrinex.mobile.selrinex.activity.find.SearchProductActivityMembersInjector.injectStoreManager(activity, component.storeManager.get());
    }

    @Override
    public void injectEntryNoteActivity(com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A direct field assignment of the store manager.
      activity.storeProvider = component.storeManager.get();
    }

    @Override
    public void injectChangeFulfillmentPreviewActivity(com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectEditCartActivity(com.selrinex.mobile.selrinex.activity.cart.EditCartActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A new QueuedCartInteractor for this screen over the shared cart API; the cart screen,
      // filtered products and personalized list do the same.
      com.selrinex.mobile.selrinex.activity.cart.EditCartActivity_MembersInjector.injectInteractor(activity,
          new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
              new ProductAnalytics(component.analyticsTracker.get())));
    }

    @Override
    public void injectCartActivity(com.selrinex.mobile.selrinex.activity.cart.CartActivity activity) {
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.cart.CartActivity_MembersInjector.injectInteractor(activity,
          new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
              new ProductAnalytics(component.analyticsTracker.get())));
    }

    @Override
    public void injectFilterActivity(com.selrinex.mobile.selrinex.activity.find.filter.FilterActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectFilteredProducts(com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivity activity) {
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivityMembersInjector.injectCartInteractor(activity,
          new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
              new ProductAnalytics(component.analyticsTracker.get())));
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedShoppingListActivity activity) {
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedShoppingListActivityMembersInjector.injectCartInteractor(activity,
          new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
              new ProductAnalytics(component.analyticsTracker.get())));
    }

    /**
     * Sets the twelve members that every SelrinexBaseActivity needs; each screen's injector runs
     * this first, then sets its own members.
     */
    private SelrinexBaseActivity injectSelrinexBaseActivity(SelrinexBaseActivity instance) {
      // Every setter reads a shared singleton except the connection helper, which is built new for
      // each screen.
      BaseActivityMembersInjector.injectAppPrefManager(instance, component.appPrefManager.get());
      BaseActivityMembersInjector.injectBaseBus(instance, component.rxEventBus.get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, component.appManager.get());
      // Resolving the account manager also resolves the user store and event bus it was built
      // from.
      BaseActivityMembersInjector.injectAccountManager(instance, component.accountManager.get());
      BaseActivityMembersInjector.injectUserManager(instance, component.userManager.get());
      BaseActivityMembersInjector.injectNotificationManager(instance, component.notificationHelper.get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, component.appUtils.get());
      // A new connection helper for each injected activity, so each screen registers its own
      // receiver.
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createConnectionChangeHelper());
      BaseActivityMembersInjector.injectFeatureManager(instance, component.featureFlagRepository.get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, component.selrinexIntent.get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, component.analyticsTracker.get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, component.staticContentServerApi.get());
      // The instance is returned unchanged; no injector here uses the result.
      return instance;
    }

    @Override
    public void injectBarCodeActivity(BarCodeActivity barCodeActivity) {
      // Base members, then the barcode screen's own calls.
      injectSelrinexBaseActivity(barCodeActivity);
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      // A new ActionManager, separate from the account manager's.
      BarCodeActivityMembersInjector.injectActionManager(barCodeActivity, new ActionManager(context, component.userManager.get()));
      // The loyalty card call uses the account API; the account properties call uses the loyalty
      // API.
      BarCodeActivityMembersInjector.injectAndroidPayLoyaltyCall(barCodeActivity,
          new GetAndroidPayLoyaltyCardInfoCall(component.accountServerApi.get(), component.userTokenGateway.get()));
      BarCodeActivityMembersInjector.injectAccountPropertiesCall(barCodeActivity,
          new GetCustomerAccountPropertiesCall(component.digitalMperksApi.get(), component.userTokenGateway.get()));
    }

    @Override
    public void inject(ReceiptDetailActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A new receipt call over the loyalty API and user gateway.
      ReceiptDetailMembersInjector.injectReceiptCall(activity,
          new ViewDigitalReceiptCall(component.digitalMperksApi.get(), component.userTokenGateway.get()));
    }

    // The entry of a missing receipt: its pages share the screen's ReceiptState.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostActivity activity) {
      // Base members, then the submit call and the shared ReceiptState.
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationMembersInjector.injectSubmitTransactionCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.receipt.SubmitTransactionCall(component.userTokenGateway.get(), component.digitalMperksApi.get()));
      // activityModule.receiptState is the retained component's object, so the host and the
      // fragments built through this screen's fragment builder see the same instance.
      com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationMembersInjector.injectSubmissionManager(activity, activityModule.receiptState);
    }

    @Override
    public void injectLoginLandingActivity(com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity activity) {
      // Base members, then a new fingerprint manager, the shared account repository, a new email
      // lookup call and the shared account manager.
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.login.LoginLandingMembersInjector.injectFingerprintManager(activity, createFingerprintManager());
      com.selrinex.mobile.selrinex.activity.login.LoginLandingMembersInjector.injectAccountRepository(activity, component.accountRepository.get());
      com.selrinex.mobile.selrinex.activity.login.LoginLandingMembersInjector.injectLookupEmailCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.login.LookupMPerksEmailCall(component.accountServerApi.get(), component.systemTokenGateway.get()));
      com.selrinex.mobile.selrinex.activity.login.LoginLandingMembersInjector.injectAccountManager(activity, component.accountManager.get());
    }

    @Override
    public void injectLoginActivity(com.selrinex.mobile.selrinex.activity.login.LoginActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The shared account repository.
      com.selrinex.mobile.selrinex.activity.login.LoginMembersInjector.injectAccountRepository(activity, component.accountRepository.get());
      // The injectRxDisposableHolder setter receives the shared event bus.
      com.selrinex.mobile.selrinex.activity.login.LoginMembersInjector.injectRxDisposableHolder(activity, component.rxEventBus.get());
      com.selrinex.mobile.selrinex.activity.login.LoginMembersInjector.injectFingerprintManager(activity, createFingerprintManager());
      com.selrinex.mobile.selrinex.activity.login.LoginMembersInjector.injectPersistentStore(activity, component.userManager.get());
    }

    @Override
    public void injectForgotPasswordActivity(com.selrinex.mobile.selrinex.activity.login.ForgotPasswordActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The reset call uses the system gateway and the account API.
      com.selrinex.mobile.selrinex.activity.login.ForgotPasswordMembersInjector.injectResetPasswordCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.ResetPasswordCall(component.systemTokenGateway.get(), component.accountServerApi.get()));
    }

    @Override
    public void injectEnrollmentActivity(com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The app-wide enrolment state, so the profile, phone and step screens all read and write
      // the same object.
      com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityMembersInjector.injectEnrollmentManager(activity, component.enrollmentState.get());
      com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityMembersInjector.injectStoreProvider(activity, component.storeManager.get());
      com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityMembersInjector.injectStoreInfoRepository(activity, component.storeInfoRepository.get());
    }

    @Override
    public void injectPhoneEnrollmentActivity(com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity activity) {
      injectSelrinexBaseActivity(activity);
      // Same enrolment state as the enrolment screen and its fragments.
      com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivityMembersInjector.injectEnrollmentManager(activity, component.enrollmentState.get());
      com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivityMembersInjector.injectAccountRepository(activity, component.accountRepository.get());
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentActivity activity) {
      // Only the base members; the profile data goes through ProfileEnrollmentViewModel.
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.optin.BetaOptInActivity activity) {
      injectSelrinexBaseActivity(activity);
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.coupons.CouponActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The store manager under the core store name.
      com.selrinex.mobile.selrinex.activity.coupons.CouponActivityCoreStoreInjector.injectCoreStore(activity, component.storeManager.get());
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A new coupons data source for this screen.
      com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivityMembersInjector.setCouponsDataSource(activity, component.couponsDataSource());
    }

    @Override
    public void injectExpiredRewards(com.selrinex.mobile.selrinex.activity.rewards.ExpiredRewardsActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A new rewards repository for this screen.
      com.selrinex.mobile.selrinex.activity.rewards.ExpiredRewardsMembersInjector.injectRewardsRepository(activity, component.rewardsRepository());
    }

    @Override
    public void injectAvailableMccDetails(com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsActivity activity) {
      injectSelrinexBaseActivity(activity);
      com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsMembersInjector.injectRewardsRepository(activity, component.rewardsRepository());
      // A new terms call over the loyalty API and user gateway.
      com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsMembersInjector.injectTermsCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.reward.GetRewardClubTermsCall(component.digitalMperksApi.get(), component.userTokenGateway.get()));
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.rewards.MccOptOutActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The opt-out repository is a new rewards repository.
      com.selrinex.mobile.selrinex.activity.rewards.MccOptOutActivityMembersInjector.injectOptOutRepository(activity, component.rewardsRepository());
    }

    @Override
    public void injectPharmacyRewards(com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsActivity activity) {
      injectSelrinexBaseActivity(activity);
      // The store manager, a new earning call and a new rewards repository.
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsMembersInjector.injectStore(activity, component.storeManager.get());
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsMembersInjector.injectStartEarningRewardCall(activity, component.startEarningRewardCall());
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsMembersInjector.injectRewardsRepository(activity, component.rewardsRepository());
    }

    @Override
    public void injectActivity(com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailActivity activity) {
      injectSelrinexBaseActivity(activity);
      // Application context for the LocationManager lookup.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailMembersInjector.injectLocationManager(activity,
          (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    @Override
    public void injectPharmacyRewardsDetail(com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailActivity activity) {
      injectSelrinexBaseActivity(activity);
      // A new earning call and the shared store manager.
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailMembersInjector.injectStartEarningRewardCall(activity, component.startEarningRewardCall());
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailMembersInjector.injectStoreSession(activity, component.storeManager.get());
    }

    @Override
    public void injectSettingsPreferencesActivity(com.selrinex.mobile.selrinex.activity.settings.SettingsPreferencesActivity activity) {
      injectSelrinexBaseActivity(activity);
      // One preferences API for both the fetch and save calls below.
      com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable preferencesApi = ApiModule.INSTANCE.providePreferencesApi(
          BackendSettings.serviceUrl("preferences"), HttpClientModule.INSTANCE.provideClient(component.networkConfig.get()));
      com.selrinex.mobile.selrinex.activity.settings.PreferencesMembersInjector.injectFetchPreferencesCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.FetchPreferencesCall(component.userTokenGateway.get(), preferencesApi,
              component.accountServerApi.get(), component.digitalMperksApi.get()));
      // The save call gets its own RegisterNotificationDeviceCall, whose FcmTokenHelper uses
      // FirebaseModule's messaging object; createSavePreferencesCall builds the same call with
      // FirebaseMessaging.getInstance().
      com.selrinex.mobile.selrinex.activity.settings.PreferencesMembersInjector.injectSavePreferencesCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall(component.userTokenGateway.get(), preferencesApi,
              component.accountServerApi.get(), new com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall(
                  component.userManager.get(), component.userTokenGateway.get(), component.accountServerApi.get(),
                  new com.selrinex.mobile.serverapi.rxjava.observables.FcmTokenHelper(
                      com.selrinex.mobile.selrinex.dagger.FirebaseModule.INSTANCE.provideFirebaseMessaging()))));
      com.selrinex.mobile.selrinex.activity.settings.PreferencesMembersInjector.injectPersistenceStore(activity, component.storeManager.get());
      com.selrinex.mobile.selrinex.activity.settings.PreferencesMembersInjector.injectSendEmailVerificationCall(activity,
          new com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall(component.userTokenGateway.get(),
              component.accountServerApi.get()));
    }

    private com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager createFingerprintManager() {
      // New per call: a fingerprint manager over the application context, a Whorlwind from its
      // factory, the user store and the preferences.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      return new com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager(context,
          com.selrinex.mobile.selrinex.fingerprint.FingerprintWhorlwindFactory.provideWhorlwind(context),
          component.userManager.get(), component.appPrefManager.get());
    }

    private ConnectionChangeHelper createConnectionChangeHelper() {
      // The connection checker combines the connectivity and Wi-Fi managers for the application
      // context with the shared event bus.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      return new ConnectionChangeHelper(new ConnectionChecker(AppServicesModule.INSTANCE.provideConnectivityManager(context),
          AppServicesModule.INSTANCE.provideWifiManager(context), component.rxEventBus.get()));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // viewModelKeys builds a new map per call; the new ViewModelCBuilder carries this screen's
      // retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          viewModelKeys(), new ViewModelCBuilder(component, activityModule));
    }
  }

  /** The view models the component builds (see ViewModelComponent.getHiltViewModelMap). */
  private static Map<Class<?>, Boolean> viewModelKeys() {
    // Every class put here has a provider in ViewModelComponent.getHiltViewModelMap; a class added
    // to one map needs an entry in the other, or Hilt cannot build that view model. A new map is
    // built on each call.
    Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel.class, true);
    // DepartmentTierViewModel is imported, so its class stands without a package name.
    keys.put(DepartmentTierViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.cart.CartViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.home.HomeViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.class, true);
    keys.put(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardViewModel.class, true);
    keys.put(com.selrinex.mobile.weeklyad.printeractive.viewmodel.WeeklyAdPrinterActiveViewModel.class, true);
    return keys;
  }

  /**
   * Builds the component of one Hilt view of a screen in the build.
   */
  private static final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    /**
     * Only the app component; the view passed to view() is not needed.
     */
    private final AppComponent component;

    private ViewCBuilder(AppComponent component) {
      this.component = component;
    }

    @Override
    public ViewCBuilder view(android.view.View view) {
      // Returns the builder unchanged, so build() works whether or not view() was called.
      return this;
    }

    @Override
    public ViewComponentImpl build() {
      // A new view component per build.
      return new ViewComponentImpl(component);
    }
  }

  /**
   * The view component: the help list reads whether the user is signed in.
   */
  private static final class ViewComponentImpl implements dagger.hilt.android.components.ViewComponent,
      com.selrinex.mobile.selrinex.activity.settings.view.HelpViewInjector {
    private final AppComponent component;

    private ViewComponentImpl(AppComponent component) {
      this.component = component;
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.settings.view.HelpView helpView) {
      // HelpView gets only the user store.
      com.selrinex.mobile.selrinex.activity.settings.view.HelpViewMembersInjector.injectPersistence(helpView, component.userManager.get());
    }
  }

  /**
   * Builds the component of one Hilt fragment of a screen in the build.
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent component;

    private final ActivityRetainedComponent activityRetainedComponent;

    private androidx.fragment.app.Fragment fragment;

    private FragmentCBuilder(AppComponent component, ActivityRetainedComponent activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public FragmentCBuilder fragment(androidx.fragment.app.Fragment fragment) {
      // A null fragment throws NullPointerException here.
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentImpl build() {
      // Throws IllegalStateException when fragment() was not called; the new component gets the
      // app and retained components only.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
      return new FragmentComponentImpl(component, activityRetainedComponent);
    }
  }

  /**
   * The fragment component: each fragment's injector joins it as the fragment joins (the others
   * wait in AppComponent.pending.java).
   */
  private static final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderFragmentInjector,
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderReviewFragmentInjector,
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderHistoryFragmentInjector,
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailFragmentInjector,
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderCartFragmentInjector,
      ShoppingListFragmentInjector, com.selrinex.mobile.selrinex.activity.shoppinglist.ProfileEnrollmentComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EmailFragmentComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragmentComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentStoreFragmentComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentTermsFragmentComponent,
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.PhoneFragmentComponent,
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment_GeneratedInjector,
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_GeneratedInjector,
      com.selrinex.mobile.selrinex.activity.rewards.RewardsFragmentEntryPoint, com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsInjector,
      com.selrinex.mobile.selrinex.activity.rewards.fragment.AvailableRewardsInjector, com.selrinex.mobile.selrinex.activity.rewards.fragment.InProgressRewardsInjector, com.selrinex.mobile.selrinex.activity.rewards.fragment.EarnedRewardsFragmentInjector,
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationRewardsInjector,
      com.selrinex.mobile.selrinex.activity.find.fragment.FindFragmentComponent,
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentComponent,
      com.selrinex.mobile.selrinex.activity.cart.CartFragmentComponent,
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragmentInjector,
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsFragmentBinder,
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsListFragmentBinder,
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsDetailFragmentBinder,
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsSummaryFragmentBinder,
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptEntryFragmentsInjector,
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSearchFragmentInjector,
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentComponent,
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentAltComponent {
    // The app component, source of every singleton below.
    private final AppComponent component;

    // The host screen's retained component; the receipt entry fragments read its ReceiptState.
    private final ActivityRetainedComponent activityRetainedComponent;

    private FragmentComponentImpl(AppComponent component, ActivityRetainedComponent activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    // The receipts and savings: the shopper's receipts by month, the year's savings and the customer properties.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment fragment) {
      // These fragments use plain setters rather than a members injector.
      fragment.setUserManager(component.userManager.get());
      fragment.setAnalyticsEngine(component.analyticsTracker.get());
      fragment.setAppBackgroundManager(component.appManager.get());
      // FetchReceiptsAndSavingsCall wraps three new calls over the shared loyalty API and user
      // gateway; FetchReceiptsCall takes the gateway first, the two customer calls take the API
      // first.
      fragment.setFetchReceiptsAndSavingsCall(new com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsAndSavingsCall(
          new com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsCall(component.userTokenGateway.get(), component.digitalMperksApi.get()),
          new com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerSavingsCall(component.digitalMperksApi.get(), component.userTokenGateway.get()),
          new com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall(component.digitalMperksApi.get(), component.userTokenGateway.get())));
    }

    // The shopping list item dialog: edit, favor or delete an item.
    @Override
    public void injectShoppingListItemDialogFragment(com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListItemDialogFragment fragment) {
      // Direct field assignments of the two shared list repositories.
      fragment.shoppingListRepository = component.shoppingListRepository.get();
      fragment.favoritesRepository = component.favoriteListRepository.get();
    }

    // The receipt entry's pages: each gets the screen's ReceiptState.
    @Override
    public void injectGetStartedFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ScanReceiptFragment fragment) {
      // Every receipt entry fragment gets the same ReceiptState as its host screen.
      fragment.setSelfRemediationManager(activityRetainedComponent.receiptState);
      fragment.setAppBackgroundManager(component.appManager.get());
      fragment.setAnalyticsEngine(component.analyticsTracker.get());
    }

    @Override
    public void injectDateEntryFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DateEntryFragment fragment) {
      // Same ReceiptState; this page takes nothing else.
      fragment.setSelfRemediationManager(activityRetainedComponent.receiptState);
    }

    @Override
    public void injectEnterTransactionFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.EnterTransactionFragment fragment) {
      fragment.setSelfRemediationManager(activityRetainedComponent.receiptState);
    }

    @Override
    public void injectTmNumberFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.TmNumberFragment fragment) {
      fragment.setSelfRemediationManager(activityRetainedComponent.receiptState);
    }

    @Override
    public void injectStoreNumberFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.StoreNumberFragment fragment) {
      fragment.setSelfRemediationManager(activityRetainedComponent.receiptState);
    }

    @Override
    public void injectTimeEntryFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.TimeEntryFragment fragment) {
      fragment.setSelfRemediationManager(activityRetainedComponent.receiptState);
    }

    @Override
    public void injectSelfRemediationInfoFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.SelfRemediationInfoFragment fragment) {
      fragment.setSelfRemediationManager(activityRetainedComponent.receiptState);
    }

    @Override
    public void injectSearchFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OnlineOrdersFragment view) {
      // selrinexIntent() returns the shared router singleton.
      view.contentRepository = component.selrinexIntent();
    }

    // The signed-in account menu.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.settings.fragments.AccountSettingsFragment fragment) {
      // Application context read once for the fingerprint manager and the ActionManager below.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      // The fingerprint manager is built inline the way createFingerprintManager builds it in the
      // activity component.
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectFingerprintManager(fragment,
          new com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager(context,
              com.selrinex.mobile.selrinex.fingerprint.FingerprintWhorlwindFactory.provideWhorlwind(context),
              component.userManager.get(), component.appPrefManager.get()));
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectUserManager(fragment, component.userManager.get());
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectStoreProvider(fragment, component.storeManager.get());
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectAccountRepository(fragment, component.accountRepository.get());
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectFeatureManager(fragment, component.featureFlagRepository.get());
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectAnalyticsEngine(fragment, component.analyticsTracker.get());
      // A new ActionManager is passed to the barcode file manager setter.
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectBarcodeFileManager(fragment, new ActionManager(context, component.userManager.get()));
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectGetCustomerAccountPropertiesCall(fragment,
          new GetCustomerAccountPropertiesCall(component.digitalMperksApi.get(), component.userTokenGateway.get()));
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentMembersInjector.injectSelrinexIntent(fragment, component.selrinexIntent.get());
    }

    // The guest's preferences: push notification settings.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.settings.fragments.PreferencesSettingsFragment fragment) {
      // The user store and a new PushNotificationSettings over the shared preferences.
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentAltMembersInjector.injectUserManager(fragment, component.userManager.get());
      com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentAltMembersInjector.injectInboxManager(fragment,
          new com.selrinex.mobile.selrinex.managers.PushNotificationSettings(component.appPrefManager.get()));
    }

    // The cart line's options sheet takes nothing from the component (its choices go to the cart screen).
    @Override
    public void injectFragment(com.selrinex.mobile.selrinex.activity.cart.CartBottomSheetFragment view) {
    }

    // The rate-and-tip steps take nothing from the component (they share the screen's view model).
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderFragment view) {
    }

    @Override
    public void injectReviewFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.RateAndTipShopperFragment view) {
    }

    // An order's summary (original, final or general) shares the summary screen's view model.
    @Override
    public void injectCartFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSummaryFragment2 view) {
      // Sets only the shared flag repository.
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderCartFragmentMembersInjector.injectFeatureFlags(view, component.featureFlagRepository.get());
    }

    // The check-in form shares the check-in screen's view model; the last step opens home.
    @Override
    public void injectHistoryFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderHistoryFragment view) {
    }

    @Override
    public void injectDetailFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.CustomerCheckInConfirmFragment view) {
      // Direct field assignment of the router.
      view.selrinexIntent = component.selrinexIntent.get();
    }

    // The gas station's rows: its store, amenities and the shopper's rewards there.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsFragment fragment) {
      // The gas station page's background manager, store and user stores, fetch call, tracker,
      // router and store info repository.
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsMembersInjector.injectManagers(fragment, component.appManager.get());
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsMembersInjector.injectStoreProvider(fragment, component.storeManager.get());
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsMembersInjector.injectPersistence(fragment, component.userManager.get());
      // The same store info repository goes into the fetch call and, below, straight into the
      // fragment.
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsMembersInjector.injectFetchCall(fragment,
          new com.selrinex.mobile.serverapi.rxjava.observables.reward.FetchGasStationAndRewardsCall(component.digitalMperksApi.get(),
              component.storeManager.get(), component.userTokenGateway.get(), component.storeInfoRepository.get()));
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsMembersInjector.injectAnalytics(fragment, component.analyticsTracker.get());
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsMembersInjector.injectNavigator(fragment, component.selrinexIntent.get());
      com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationDetailRewardsMembersInjector.injectStoreInfoApi(fragment, component.storeInfoRepository.get());
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.rewards.RewardsListFragment fragment) {
      // Only the preferences singleton.
      com.selrinex.mobile.selrinex.activity.rewards.RewardsListFragmentMembersInjector.injectAppPrefManager(fragment, component.appPrefManager.get());
    }

    /** The members of every rewards page; each page's injector sets these first. */
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment fragment) {
      // Runs first for every rewards page; each page gets a new rewards repository from
      // rewardsRepository().
      com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsMembersInjector.injectAnalyticsTracker(fragment, component.analyticsTracker.get());
      com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsMembersInjector.injectSessionManager(fragment, component.appManager.get());
      com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsMembersInjector.injectRewardsRepository(fragment, component.rewardsRepository());
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.rewards.fragment.AvailableRewardsFragment fragment) {
      // The cast selects the BaseRewardsFragment overload; without it, overload resolution would
      // pick this same method and recurse until a StackOverflowError.
      inject((com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment) fragment);
      // The tracker is set again through this page's own injector, after the base pass set it.
      com.selrinex.mobile.selrinex.activity.rewards.fragment.AvailableRewardsMembersInjector.injectAnalyticsTracker(fragment, component.analyticsTracker.get());
      com.selrinex.mobile.selrinex.activity.rewards.fragment.AvailableRewardsMembersInjector.injectStartEarningRewardCall(fragment, component.startEarningRewardCall());
      com.selrinex.mobile.selrinex.activity.rewards.fragment.AvailableRewardsMembersInjector.injectStoreContext(fragment, component.storeManager.get());
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.rewards.fragment.InProgressRewardsFragment fragment) {
      // Same cast as above, so the base members are set before the page's own.
      inject((com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment) fragment);
      com.selrinex.mobile.selrinex.activity.rewards.fragment.InProgressRewardsFragment_MembersInjector.injectSessionStore(fragment, component.appPrefManager.get());
      // A new notifications data source for this page.
      com.selrinex.mobile.selrinex.activity.rewards.fragment.InProgressRewardsFragment_MembersInjector.injectNotificationsSource(fragment, component.mperksNotificationsDataSource());
    }

    @Override
    public void injectFragment(com.selrinex.mobile.selrinex.activity.rewards.fragment.EarnedRewardsFragment fragment) {
      // The cast selects the base overload of inject.
      inject((com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment) fragment);
      com.selrinex.mobile.selrinex.activity.rewards.fragment.EarnedRewardsFragmentMembersInjector.injectNotificationsDataSource(fragment, component.mperksNotificationsDataSource());
    }

    @Override
    public void injectFragment(ShoppingListFragment fragment) {
      // Only the shared shopping list repository.
      com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectRepository(
          fragment, component.shoppingListRepository.get());
    }

    @Override
    public void injectFragment(com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment fragment) {
      // Application context for the geocoder and LocationManager below.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      com.selrinex.mobile.selrinex.activity.find.fragment.FindFragmentMembersInjector.injectAnalytics(fragment, component.analyticsTracker.get());
      // The store search uses GeocoderFactory's geocoder; the enrolment store fragment constructs
      // an android Geocoder directly instead.
      com.selrinex.mobile.selrinex.activity.find.fragment.FindFragmentMembersInjector.injectSearchStores(fragment,
          new com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall(component.storeInfoRepository.get(),
              new com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall(
                  com.selrinex.mobile.selrinex.dagger.GeocoderFactory.provideGeocoder(context),
                  (LocationManager) context.getSystemService(Context.LOCATION_SERVICE))));
      com.selrinex.mobile.selrinex.activity.find.fragment.FindFragmentMembersInjector.injectStoreInfo(fragment, component.storeInfoRepository.get());
      com.selrinex.mobile.selrinex.activity.find.fragment.FindFragmentMembersInjector.injectContent(fragment, component.selrinexIntent.get());
    }

    @Override
    public void injectFragment(com.selrinex.mobile.selrinex.activity.store.fragment.StoreDetailFragment fragment) {
      // Application context for the geofence checker.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectAnalytics(fragment, component.analyticsTracker.get());
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectContentRepository(fragment, component.selrinexIntent.get());
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectPersistenceCache(fragment, component.storeManager.get());
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectPersistenceManager(fragment, component.userManager.get());
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectPersistenceStore(fragment, component.appPrefManager.get());
      // A new GeofenceSetupChecker over the application context and user store.
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectServiceLocator(fragment,
          new com.selrinex.mobile.selrinex.service.GeofenceSetupChecker(context, component.userManager.get()));
      com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectStoreInfoApi(fragment, component.storeInfoRepository.get());
    }

    // The guest home: its content (home cards of the system token) and links.
    @Override
    public void injectHomeUnauthenticatedFragment(com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment fragment) {
      // The shared router, then a view model built here.
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment_MembersInjector.injectSelrinexIntent(fragment, component.selrinexIntent.get());
      // The view model is constructed on every injection, not through getHiltViewModelMap, and its
      // home content call takes both gateways and the loyalty API.
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment_MembersInjector.injectViewModel(fragment,
          new com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeUnauthenticatedViewModel(component.appManager.get(),
              new com.selrinex.mobile.serverapi.rxjava.observables.home.GetHomeContentCall(component.systemTokenGateway.get(),
                  component.userTokenGateway.get(), component.digitalMperksApi.get()),
              component.selrinexIntent.get(), component.analyticsTracker.get()));
    }

    // The signed-in home: its view model (home cards, orders, account properties, notifications) and the screens' helpers.
    @Override
    public void injectHomeAuthenticatedFragment(com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment fragment) {
      // The context and client are read once and shared by the local, media tagging and
      // preferences APIs built below.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      OkHttpClient client = HttpClientModule.INSTANCE.provideClient(component.networkConfig.get());
      // A new geofence checker, as in the store detail fragment.
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectGeoFenceStoreSetupPermissions(fragment,
          new com.selrinex.mobile.selrinex.service.GeofenceSetupChecker(context, component.userManager.get()));
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectAppBackgroundManager(fragment, component.appManager.get());
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectUserManager(fragment, component.userManager.get());
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectAppPrefManager(fragment, component.appPrefManager.get());
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectFeatureManager(fragment, component.featureFlagRepository.get());
      // The local API's URL comes from ApiModule for the context, not from BackendSettings.
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectSelrinexLocalCall(fragment,
          new com.selrinex.mobile.serverapi.rxjava.observables.SelrinexLocalCall(ApiModule.INSTANCE.provideSelrinexLocalApi(
              ApiModule.INSTANCE.provideSelrinexLocalApiUrl(context), client)));
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectEnrollmentSpiffResendEmailCall(fragment,
          new com.selrinex.mobile.serverapi.rxjava.observables.home.EnrollmentSpiffResendEmailCall(component.accountServerApi.get(), component.userTokenGateway.get()));
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectAnalyticsEngine(fragment, component.analyticsTracker.get());
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectSelrinexIntent(fragment, component.selrinexIntent.get());
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectFeatureEntryPoint(fragment,
          new com.selrinex.mobile.featurenavigation.NavigationIntentFactory(context));
      // A new HomeAuthenticatedViewModel per injection; the home card DAO comes from the Room
      // database singleton, and the notification device call from
      // createRegisterNotificationDeviceCall.
      com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector.injectViewModel(fragment,
          new com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeAuthenticatedViewModel(component.appManager.get(),
              component.userManager.get(), component.appPrefManager.get(),
              new com.selrinex.mobile.selrinex.managers.PushNotificationSettings(component.appPrefManager.get()),
              new com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall(component.digitalMperksApi.get(),
                  component.userTokenGateway.get(), component.storeManager.get()),
              new ActionManager(context, component.userManager.get()),
              new GetCustomerAccountPropertiesCall(component.digitalMperksApi.get(), component.userTokenGateway.get()),
              new com.selrinex.mobile.serverapi.repositories.MediaTaggingRepository(ApiModule.INSTANCE.provideMediaTaggingApi(
                  ApiModule.INSTANCE.provideMediaTaggingUrl(context), client)),
              component.selrinexRoomDatabase.get().homeCardManagementDao(),
              new com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall(component.userTokenGateway.get(),
                  ApiModule.INSTANCE.providePreferencesApi(BackendSettings.serviceUrl("preferences"), client)),
              component.createRegisterNotificationDeviceCall(),
              component.cartApi.get(), component.ordersRepository.get(), component.productRepository.get(), component.storeManager.get(),
              component.featureFlagRepository.get(), component.selrinexIntent.get(), component.analyticsTracker.get()));
    }

    // The create-account steps share the screen's one enrolment state.
    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EmailFragment fragment) {
      // The shared enrolment state and a new email availability call over the system gateway.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EmailFragment_MembersInjector.setManager(fragment, component.enrollmentState.get());
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EmailFragment_MembersInjector.setEmailAvailabilityCall(fragment,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall(
              component.systemTokenGateway.get(), component.accountServerApi.get()));
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentOptionsFragment fragment) {
      // Only the enrolment state.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment_MembersInjector.setManager(fragment, component.enrollmentState.get());
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentStoreFragment fragment) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      // Enrolment state, then a store search call built like the store finder's but with an
      // android Geocoder constructed directly.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.SearchStoresFragment_MembersInjector.setManager(fragment, component.enrollmentState.get());
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.SearchStoresFragment_MembersInjector.setSearchStoresCall(fragment,
          new com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall(component.storeInfoRepository.get(),
              new com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall(new android.location.Geocoder(context),
                  (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE))));
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentTermsFragment fragment) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
      // Enrolment state, account repository, a new fingerprint manager and the router.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.FingerprintFragment_MembersInjector.setManager(fragment, component.enrollmentState.get());
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.FingerprintFragment_MembersInjector.setAccountRepository(fragment, component.accountRepository.get());
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.FingerprintFragment_MembersInjector.setFingerprintManager(fragment,
          new com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager(context,
              com.selrinex.mobile.selrinex.fingerprint.FingerprintWhorlwindFactory.provideWhorlwind(context),
              component.userManager.get(), component.appPrefManager.get()));
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.FingerprintFragment_MembersInjector.setContent(fragment, component.selrinexIntent.get());
    }

    @Override
    public void inject(com.selrinex.mobile.selrinex.activity.enrollment.fragment.NewMperksAccountFragment fragment) {
      // Enrolment state, router and a new phone validation chain over the system gateway.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.PhoneFragment_MembersInjector.setManager(fragment, component.enrollmentState.get());
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.PhoneFragment_MembersInjector.setContent(fragment, component.selrinexIntent.get());
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.PhoneFragment_MembersInjector.setPhoneCall(fragment,
          new com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain(
              component.accountServerApi.get(), component.systemTokenGateway.get()));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Same keys as the activity component, with this fragment's retained component in the
      // builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          viewModelKeys(), new ViewModelCBuilder(component, activityRetainedComponent));
    }
  }

  /**
   * Builds the component of one Hilt view model from its saved state.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * The app component, passed to each ViewModelComponent built here.
     */
    private final AppComponent component;

    private final ActivityRetainedComponent activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(AppComponent component, ActivityRetainedComponent activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here.
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is checked for null and then dropped; the view models here take no
      // lifecycle.
      dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException when savedStateHandle() was not called; the component built
      // receives only the app component.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponent(component);
    }
  }

  /**
   * The view models of the screens in the build (none yet; the others wait in
   * AppComponent.pending.java).
   */
  private static final class ViewModelComponent extends SelrinexViewModelComponentBase {
    /**
     * Source of every singleton the view model providers read.
     */
    private final AppComponent component;

    private ViewModelComponent(AppComponent component) {
      this.component = component;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // A new HashMap on every call. Each value builds a new view model per get(), while the
      // singletons passed in are shared across all view models.
      Map<Class<?>, Provider<ViewModel>> viewModels = new java.util.HashMap<>();
      // A new address lookup call per view model.
      viewModels.put(com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel(component.userManager.get(),
              new com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountGetAddressesCall(component.accountServerApi.get(), component.userTokenGateway.get())));
      // A method reference, so each view model gets the fresh objects
      // createAddressDetailsViewModel builds.
      viewModels.put(com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel.class, component::createAddressDetailsViewModel);
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel(
              component.ordersRepository.get(), component.analyticsTracker.get()));
      // Each billing view model gets its own credit card repository.
      viewModels.put(com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel(
              component.createCreditCardRepository(), component.analyticsTracker.get()));
      viewModels.put(com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel(
              component.createCreditCardRepository(), component.analyticsTracker.get()));
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel(component.ordersRepository.get()));
      // The check-in view model shares checkInManager with the order detail and check-in
      // confirmation view models.
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel(
              component.ordersRepository.get(), component.checkInManager.get()));
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationViewModel(
              component.ordersRepository.get(), component.analyticsTracker.get()));
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel(component.ordersRepository.get()));
      // The orders list adds a new digital receipts repository to the shared orders and cart
      // objects.
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel(
              component.ordersRepository.get(), component.cartApi.get(), component.digitalReceiptsRepository()));
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel(
              component.ordersRepository.get(), component.cartApi.get(), component.checkInManager.get()));
      // A new QueuedCartInteractor inside, next to the shared cart API.
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel(component.ordersRepository.get(),
              new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
                  new ProductAnalytics(component.analyticsTracker.get())),
              component.cartApi.get(), component.featureFlagRepository.get(), component.userManager.get(),
              component.analyticsTracker.get()));
      viewModels.put(com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel(
              component.checkInManager.get(), component.analyticsTracker.get()));
      // The department view model reads the cart repository, not the cart API.
      viewModels.put(DepartmentTierViewModel.class, () -> new DepartmentTierViewModel(
          component.productRepository.get(), component.userManager.get(), component.cartRepository.get()));
      // The search view model also reads the cart repository, with a new ProductAnalytics.
      viewModels.put(com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel(component.productRepository.get(),
              component.fulfillmentSlotRepository.get(), component.userManager.get(),
              new ProductAnalytics(component.analyticsTracker.get()), component.featureFlagRepository.get(),
              component.cartRepository.get()));
      // The cart view model gets the shared checkout flow together with the cart, slot and orders
      // singletons.
      viewModels.put(com.selrinex.mobile.selrinex.activity.cart.CartViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.cart.CartViewModel(component.cartApi.get(),
              new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
                  new ProductAnalytics(component.analyticsTracker.get())),
              component.featureFlagRepository.get(), component.fulfillmentSlotRepository.get(), component.ordersRepository.get(),
              component.checkout.get(), component.analyticsTracker.get()));
      // Shares the checkout flow with the cart view model.
      viewModels.put(com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel(component.cartApi.get(),
              component.checkout.get(), component.analyticsTracker.get()));
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel(
              component.cartApi.get(), component.analyticsTracker.get()));
      // A new interactor and the shared cart API, product repository and flags.
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel(component.cartApi.get(),
              component.productRepository.get(),
              new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
                  new ProductAnalytics(component.analyticsTracker.get())),
              component.featureFlagRepository.get()));
      // Suggested products come from the "products" key with a client from httpClient().
      viewModels.put(com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel(
              new com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsRepository(component.userTokenGateway.get(),
                  com.selrinex.mobile.products.network.hybris.ApiModule.INSTANCE.createSuggestionsApi(BackendSettings.serviceUrl("products"),
                      component.httpClient())),
              component.cartApi.get(),
              new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
                  new ProductAnalytics(component.analyticsTracker.get()))));
      viewModels.put(com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel(component.cartApi.get()));
      // The application context is requested from the module twice, once for the geocoder and once
      // for the LocationManager.
      viewModels.put(com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel(component.cartApi.get(),
              component.userManager.get(),
              new com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountGetAddressesCall(component.accountServerApi.get(),
                  component.userTokenGateway.get()),
              new com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall(component.storeInfoRepository.get(),
                  new com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall(
                      com.selrinex.mobile.selrinex.dagger.GeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
                      (LocationManager) ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).getSystemService(Context.LOCATION_SERVICE))),
              component.fulfillmentSlotRepository.get(), component.analyticsTracker.get()));
      // slots: the checkout's time slots; the checkout also holds the flow's steps (the first commit's CheckoutStateHolder).
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel(
              component.fulfillmentSlotRepository.get(), component.checkout.get(), component.checkout.get(),
              component.analyticsTracker.get()));
      // Only the shared slot repository and cart API.
      viewModels.put(com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsViewModel(
              component.fulfillmentSlotRepository.get(), component.cartApi.get()));
      // The account linking Moshi instance configures the Retrofit builder and the repository
      // alike.
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel.class,
          () -> {
            // One Moshi object per view model, created by the account linking MoshiFactory.
            com.squareup.moshi.Moshi accountLinkingMoshi = com.selrinex.mobile.accountlinking.di.MoshiFactory.create();
            return new com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel(
              component.checkout.get(), new com.selrinex.mobile.accountlinking.api.AccountLinkingRepository(
                  com.selrinex.mobile.accountlinking.di.AccountLinkingApiFactory.create(
                      com.selrinex.mobile.accountlinking.di.RetrofitBuilderFactory.create(accountLinkingMoshi),
                      com.selrinex.mobile.accountlinking.di.HttpUrlFactory.create(),
                      HttpClientModule.INSTANCE.provideClient(component.networkConfig.get())), accountLinkingMoshi),
              component.userManager.get());
          });
      // The shared checkout flow and user store.
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel(
              component.checkout.get(), component.userManager.get()));
      // One preferences API, shared by the save call and the view model itself.
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel.class, () -> {
        com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable preferencesApi = ApiModule.INSTANCE.providePreferencesApi(
            BackendSettings.serviceUrl("preferences"), HttpClientModule.INSTANCE.provideClient(component.networkConfig.get()));
        return new com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel(
            component.checkout.get(), component.userManager.get(),
            new com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall(component.userTokenGateway.get(), preferencesApi),
            component.userTokenGateway.get(), preferencesApi);
      });
      // The checkout flow is passed twice, and a new settings fetch call with its own preferences
      // API is built per view model.
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel(component.checkout.get(),
              component.userManager.get(), component.checkout.get(),
              new com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall(component.userManager.get(),
                  component.userTokenGateway.get(), component.accountServerApi.get(),
                  ApiModule.INSTANCE.providePreferencesApi(BackendSettings.serviceUrl("preferences"),
                      HttpClientModule.INSTANCE.provideClient(component.networkConfig.get())),
                  component.digitalMperksApi.get(), component.storeInfoRepository.get(), component.storeManager.get()),
              component.featureFlagRepository.get(), component.analyticsTracker.get(),
              new ProductAnalytics(component.analyticsTracker.get())));
      // Each home view model is a new instance from createHomeViewModel.
      viewModels.put(com.selrinex.mobile.selrinex.activity.home.HomeViewModel.class, () -> component.createHomeViewModel());
      viewModels.put(com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel(component.productRepository.get(), component.userManager.get()));
      // Each products view model gets its own paging sources and coupons repository.
      viewModels.put(com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.class,
          () -> component.createProductsViewModel());
      viewModels.put(com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel.class,
          () -> component.createProductDetailViewModel());
      viewModels.put(com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel.class,
          () -> component.createCouponDetailViewModel());
      // The validation chain is assigned after construction, so the view model cannot use it from
      // inside its own constructor.
      viewModels.put(com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel.class, () -> {
        com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel model = new com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel(
            component.enrollmentState.get(), component.userManager.get(), component.analyticsTracker.get());
        model.validatePhoneNumberCallChain = new com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain(
            component.accountServerApi.get(), component.systemTokenGateway.get());
        return model;
      });
      // Shares the enrolment state with the phone view model and the enrolment screens.
      viewModels.put(com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel(component.enrollmentState.get(),
              new com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall(
                  component.systemTokenGateway.get(), component.accountServerApi.get()),
              component.analyticsTracker.get()));
      // The application context is read once for the geocoder and the LocationManager.
      viewModels.put(com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel.class, () -> {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        return new com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel(component.storeInfoRepository.get(),
            new com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall(component.storeInfoRepository.get(),
                new com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall(new android.location.Geocoder(context),
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE))),
            component.storeManager.get());
      });
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel(
              component.analyticsTracker.get()));
      // payment: the payment step's host, which opens the saved cards' options or the card form
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel(
              component.createCreditCardRepository()));
      // payment: checkout's payment options over the saved cards (one card repository for the options and the view model)
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.class, () -> {
        // A single credit card repository built here serves both the options repository and the
        // view model.
        com.selrinex.mobile.accounts.payments.api.CreditCardRepository cards = component.createCreditCardRepository();
        return new com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel(
            new com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptionsRepository(component.userManager.get(),
                component.checkout.get(), cards, new com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptions()),
            cards, component.checkout.get(), component.checkout.get(), component.analyticsTracker.get());
      });
      viewModels.put(com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardViewModel(
              component.createCreditCardRepository()));
      // weeklyad: the printed weekly ad's pages and blocks, from the flyer service
      viewModels.put(com.selrinex.mobile.weeklyad.printeractive.viewmodel.WeeklyAdPrinterActiveViewModel.class,
          () -> new com.selrinex.mobile.weeklyad.printeractive.viewmodel.WeeklyAdPrinterActiveViewModel(
              new com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader(
                  com.selrinex.mobile.weeklyad.di.WeeklyAdApiProvider.provideApi(component.httpClient()),
                  com.selrinex.mobile.weeklyad.di.WeeklyAdStringProvider.provideWeeklyAdValue())));
      // The opt-in view model gets the preferences, flags, user store and tracker.
      viewModels.put(com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel.class,
          () -> new com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel(component.appPrefManager.get(),
              component.featureFlagRepository.get(), component.userManager.get(), component.analyticsTracker.get()));
      // The map returned holds 42 view model classes, matching viewModelKeys entry for entry.
      return viewModels;
    }

    /**
     * Empty: no view model here takes assisted parameters, so every class is built from
     * getHiltViewModelMap alone.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  /**
   * Requires a service before build(); the app component is fixed at construction.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    private final AppComponent singletonComponent;

    private ServiceCBuilder(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public SelrinexComponentBase build() {
      // Throws IllegalStateException when service() was not called.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponent(singletonComponent, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here.
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Injects the two services through the app component's singletons.
   */
  private static final class ServiceComponent extends SelrinexComponentBase {
    private final AppComponent singletonComponent;

    /**
     * Only the app component is stored; neither service injection needs the service object.
     */
    private ServiceComponent(AppComponent singletonComponent, Service serviceParam) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Sets the user store and the shared event bus.
     */
    private DailyAlarmService injectDailyAlarmService2(DailyAlarmService instance) {
      DailyAlarmService_MembersInjector.injectPersistence(instance,
          singletonComponent.userManager.get());
      DailyAlarmService_MembersInjector.injectRxBus(instance,
          singletonComponent.rxEventBus.get());
      return instance;
    }

    /**
     * Sets the user store and the shared notification helper.
     */
    private GeoFenceTransitionsIntentService injectGeoFenceTransitionsIntentService2(
        GeoFenceTransitionsIntentService instance) {
      GeoFenceTransitionsIntentService_MembersInjector.injectPersistence(instance,
          singletonComponent.userManager.get());
      GeoFenceTransitionsIntentService_MembersInjector.injectNotificationHelper(instance,
          singletonComponent.notificationHelper.get());
      return instance;
    }

    @Override
    public void injectGeoFenceTransitionsIntentService(
        GeoFenceTransitionsIntentService geoFenceTransitionsIntentService) {
      // Delegates to the private helper, which returns the same instance.
      injectGeoFenceTransitionsIntentService2(geoFenceTransitionsIntentService);
    }

    @Override
    public void injectDailyAlarmService(DailyAlarmService dailyAlarmService) {
      // Delegates to the private helper.
      injectDailyAlarmService2(dailyAlarmService);
    }
  }
}
