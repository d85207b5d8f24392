/*
 * Builds and holds the object graph for the shop-and-scan screens. Four objects supplied by the
 * caller enter through the nested Factory: the Application, a TokenProvider, a
 * FeatureFlagRepository and OkHttp Headers. initialize then wires every other dependency as a
 * chain of Providers rooted in those four. Each Provider field either wraps a supplied instance,
 * caches one object for the life of this component (DoubleCheck or SingleCheck), or builds a fresh
 * object on every get(). The public inject methods hand a fragment its collaborators by forwarding
 * to private helpers that read those fields or build new assisted view-model factories, so callers
 * only need factory().create(...) followed by inject.
 */
package mobile.selrinex.com.meijergo.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Vibrator;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.SettingsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.TripStateSynchronizer;
import mobile.selrinex.com.meijergo.TripStateSynchronizer_Factory;
import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider;
import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider_Factory;
import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider;
import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider_Factory;
import mobile.selrinex.com.meijergo.fragments.checkout.CheckoutFragment;
import mobile.selrinex.com.meijergo.fragments.checkout.CheckoutFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.checkout.NextGenCheckoutFragment;
import mobile.selrinex.com.meijergo.fragments.checkout.NextGenCheckoutFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel_AssistedFactory;
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutViewModel;
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutViewModel_Factory;
import mobile.selrinex.com.meijergo.fragments.customersurvey.SelrinexGoCustomerSurveyDialogFragment;
import mobile.selrinex.com.meijergo.fragments.customersurvey.SelrinexGoCustomerSurveyDialogFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.customersurvey.viewmodel.SelrinexGoCustomerSurveyViewModel_AssistedFactory;
import mobile.selrinex.com.meijergo.fragments.home.SelrinexGoHomeFragment;
import mobile.selrinex.com.meijergo.fragments.home.SelrinexGoHomeFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel_AssistedFactory;
import mobile.selrinex.com.meijergo.fragments.keyinitem.KeyInItemCodeFragment;
import mobile.selrinex.com.meijergo.fragments.keyinitem.KeyInItemCodeFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.keyinitem.KeyInItemQuantityFragment;
import mobile.selrinex.com.meijergo.fragments.keyinitem.KeyInItemQuantityFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel;
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel_Factory;
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel;
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel_Factory;
import mobile.selrinex.com.meijergo.fragments.ordersummary.OrderSummaryFragment;
import mobile.selrinex.com.meijergo.fragments.ordersummary.OrderSummaryFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel;
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel_Factory;
import mobile.selrinex.com.meijergo.fragments.scanning.ScanningFragment;
import mobile.selrinex.com.meijergo.fragments.scanning.ScanningFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel_AssistedFactory;
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel_AssistedFactory;
import mobile.selrinex.com.meijergo.fragments.stores.AvailableStoresFragment;
import mobile.selrinex.com.meijergo.fragments.stores.AvailableStoresFragment_MembersInjector;
import mobile.selrinex.com.meijergo.fragments.stores.viewmodels.AvailableStoresViewModel_AssistedFactory;
import mobile.selrinex.com.meijergo.managers.AddItemToCartMessageManager;
import mobile.selrinex.com.meijergo.managers.AddItemToCartMessageManager_Factory;
import mobile.selrinex.com.meijergo.managers.ApplicationManager;
import mobile.selrinex.com.meijergo.managers.ApplicationManager_Factory;
import mobile.selrinex.com.meijergo.managers.CheckoutReminderNotification;
import mobile.selrinex.com.meijergo.managers.CheckoutReminderNotification_Factory;
import mobile.selrinex.com.meijergo.managers.ScanAlertManager;
import mobile.selrinex.com.meijergo.managers.ScanAlertManager_Factory;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.managers.TripManager_Factory;
import mobile.selrinex.com.meijergo.processes.NextGenRecreateCartProcess;
import mobile.selrinex.com.meijergo.processes.NextGenRecreateCartProcess_Factory;
import mobile.selrinex.com.meijergo.processes.SelfScanRecreateCartProcess_Factory;
import mobile.selrinex.com.meijergo.room.CouponDao;
import mobile.selrinex.com.meijergo.room.ItemQuantityDetailsRequestDao;
import mobile.selrinex.com.meijergo.room.OrderCancelledRequestDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanCartItemDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanCartTotalDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;
import mobile.selrinex.com.meijergo.room.SpecialItemCodesRequestDao;
import mobile.selrinex.com.meijergo.room.StartTripRequestDao;
import mobile.selrinex.com.meijergo.room.TransferToSSCORequestDao;
import mobile.selrinex.com.meijergo.belritra.BelritraConfiguration;
import mobile.selrinex.com.meijergo.belritra.BelritraController;
import mobile.selrinex.com.meijergo.belritra.BelritraController_Factory;
import mobile.selrinex.com.meijergo.service.AccountsService;
import mobile.selrinex.com.meijergo.service.AccountsService_Factory;
import mobile.selrinex.com.meijergo.service.AuditLoggingService;
import mobile.selrinex.com.meijergo.service.AuditLoggingService_Factory;
import mobile.selrinex.com.meijergo.service.CouponService;
import mobile.selrinex.com.meijergo.service.CouponService_Factory;
import mobile.selrinex.com.meijergo.service.NextGenService;
import mobile.selrinex.com.meijergo.service.NextGenService_Factory;
import mobile.selrinex.com.meijergo.service.SelfScanService;
import mobile.selrinex.com.meijergo.service.SelfScanService_Factory;
import mobile.selrinex.com.meijergo.service.StoreLaborService;
import mobile.selrinex.com.meijergo.service.StoreLaborService_Factory;
import mobile.selrinex.com.meijergo.service.StoreService;
import mobile.selrinex.com.meijergo.service.StoreService_Factory;
import mobile.selrinex.com.meijergo.service.StoreWiFiService;
import mobile.selrinex.com.meijergo.service.StoreWiFiService_Factory;
import mobile.selrinex.com.meijergo.service.apis.AccountsAPI;
import mobile.selrinex.com.meijergo.service.apis.AuditLoggingAPI;
import mobile.selrinex.com.meijergo.service.apis.CouponAPI;
import mobile.selrinex.com.meijergo.service.apis.NextGenAPI;
import mobile.selrinex.com.meijergo.service.apis.StoreLaborAPI;
import mobile.selrinex.com.meijergo.service.apis.StoreLocatorAPI;
import mobile.selrinex.com.meijergo.service.apis.StoreWiFiAPI;
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository_Factory;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository_Factory;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository_Factory;
import mobile.selrinex.com.meijergo.service.repositories.SessionRepository;
import mobile.selrinex.com.meijergo.service.repositories.SessionRepository_Factory;
import mobile.selrinex.com.meijergo.service.repositories.StoreRepository;
import mobile.selrinex.com.meijergo.service.repositories.StoreRepository_Factory;
import mobile.selrinex.com.meijergo.utils.FirebaseAnalyticsUtil;
import mobile.selrinex.com.meijergo.utils.FirebaseAnalyticsUtil_Factory;
import mobile.selrinex.com.meijergo.utils.LocationHelper;
import mobile.selrinex.com.meijergo.utils.LocationHelper_Factory;
import mobile.selrinex.com.meijergo.utils.Throttle_Factory;
import mobile.selrinex.com.meijergo.utils.TimeProvider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

/**
 * The component instance is the scope. Cached providers share one object among all fragments
 * injected through the same component, while a second component built through create gets its own
 * TripManager, Room database, OkHttp builders and so on.
 */
public final class DaggerLibraryComponent implements LibraryComponent {
  private final DaggerLibraryComponent libraryComponent = this;

  /**
   * Wraps the Application passed to create. It is the only input from which the Context, and
   * through it every context-based binding, is derived.
   */
  private Provider<Application> applicationProvider;

  /**
   * Feeds the three SharedPreferences bindings, the Room database, Firebase analytics, Platform,
   * location services, Resources, Vibrator, SelfScanService and CheckoutReminderNotification.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * This is one of three separate SharedPreferences bindings; the others serve ApplicationManager
   * and AddItemToCartMessageManager. Each comes from its own module method, so changing how one is
   * obtained leaves the other two consumers untouched.
   */
  private Provider<SharedPreferences> provideTripManagerSharedPreferences$shopandscan_playstoreReleaseProvider;

  /**
   * TripManager is the most widely shared dependency. It is passed to both trip repositories, the
   * synchronizer, coupon classes, scanner configuration, most view-model factories and three
   * fragments directly.
   */
  private Provider<TripManager> tripManagerProvider;

  private Provider<NextGenRecreateCartProcess> nextGenRecreateCartProcessProvider;

  private Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider;

  /**
   * Wraps the caller's TokenProvider. It is handed to AccountsService, StoreLaborService,
   * AuditLoggingService, StoreService and CouponService.
   */
  private Provider<TokenProvider> authTokenProvider;

  private Provider<Platform> providePlatform$shopandscan_playstoreReleaseProvider;

  private Provider<SelfScanService> selfScanServiceProvider;

  private Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  private Provider<NextGenService> nextGenServiceProvider;

  private Provider<StoreLaborService> storeLaborServiceProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<FeatureFlagRepository> featureManagerProvider;

  private Provider<ShopAndScanCartTotalDao> provideShopAndScanCartTotalDao$shopandscan_playstoreReleaseProvider;

  private Provider<ShopAndScanCartItemDao> provideShopAndScanCartItemDao$shopandscan_playstoreReleaseProvider;

  private Provider<TimeProvider> provideTimeProvider$shopandscan_playstoreReleaseProvider;

  private Provider<AuditLoggingService> auditLoggingServiceProvider;

  private Provider<TripStateSynchronizer> tripStateSynchronizerProvider;

  private Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider;

  /**
   * This wraps the CouponAPI from the module binding through CouponVariantModule. CouponService
   * reads this one, not the raw one declared further down.
   */
  private Provider<CouponAPI> provideCouponAPIProvider;

  private Provider<CouponService> couponServiceProvider;

  private Provider<CouponDao> provideCouponDao$shopandscan_playstoreReleaseProvider;

  private Provider<CouponRepository> couponRepositoryProvider;

  private Provider<StoreService> storeServiceProvider;

  private Provider<StoreWiFiService> storeWiFiServiceProvider;

  private Provider<StoreRepository> storeRepositoryProvider;

  private Provider<ApplicationManager> applicationManagerProvider;

  private Provider<LocationHelper> locationHelperProvider;

  private Provider<RecreateCartProcessProvider> recreateCartProcessProvider;

  private Provider<BelritraController> belritraControllerProvider;

  private Provider<ShoppingTripRepositoryProvider> shoppingTripRepositoryProvider;

  /**
   * The callback has no dependencies of its own. It is passed both to ViewModelFactory and
   * directly to four fragments.
   */
  private Provider<AssistedViewModelCallbackImpl> assistedViewModelCallbackImplProvider;

  private Provider<KeyInItemCodeViewModel> keyInItemCodeViewModelProvider;

  private Provider<KeyInItemQuantityViewModel> keyInItemQuantityViewModelProvider;

  private Provider<NextGenCheckoutViewModel> nextGenCheckoutViewModelProvider;

  private Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

  /**
   * Maps four view-model classes to their providers. It holds providers rather than view models,
   * so nothing in the map is constructed until its provider's get() is called.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SharedPreferences> provideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseProvider;

  /**
   * Wraps the Headers passed to create. Its only consumer is the OkHttp builder that AccountsAPI
   * and CouponAPI are built from.
   */
  private Provider<Headers> globalHeadersProvider;

  /**
   * Two OkHttp builder bindings exist. This one takes the global headers and serves AccountsAPI
   * and CouponAPI; the logging one, with no inputs, serves the NextGen, StoreLabor, AuditLogging,
   * StoreLocator and StoreWiFi APIs.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseProvider;

  private Provider<AccountsAPI> provideAccountsAPI$shopandscan_playstoreReleaseProvider;

  private Provider<AccountsService> accountsServiceProvider;

  private Provider<SharedPreferences> provideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseProvider;

  private Provider<AddItemToCartMessageManager> addItemToCartMessageManagerProvider;

  private Provider<ScanAlertManager> scanAlertManagerProvider;

  private Provider<AuditLoggingAPI> provideAuditLoggingAPI$shopandscan_playstoreReleaseProvider;

  private Provider<ItemQuantityDetailsRequestDao> provideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseProvider;

  private Provider<OrderCancelledRequestDao> provideOrderCancelledRequestDao$shopandscan_playstoreReleaseProvider;

  private Provider<SpecialItemCodesRequestDao> provideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseProvider;

  private Provider<StartTripRequestDao> provideStartTripRequestDao$shopandscan_playstoreReleaseProvider;

  private Provider<TransferToSSCORequestDao> provideTransferToSSCORequestDao$shopandscan_playstoreReleaseProvider;

  private Provider<CheckoutReminderNotification> checkoutReminderNotificationProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Vibrator> provideVibrator$shopandscan_playstoreReleaseProvider;

  private Provider<BelritraConfiguration> provideBelritraConfiguration$shopandscan_playstoreReleaseProvider;

  private Provider<StoreLaborAPI> provideStoreLaborAPI$shopandscan_playstoreReleaseProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalytics$shopandscan_playstoreReleaseProvider;

  private Provider<CouponAPI> provideCouponAPI$shopandscan_playstoreReleaseProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseProvider;

  private Provider<NextGenAPI> provideNextGenAPI$shopandscan_playstoreReleaseProvider;

  private Provider<StoreLocatorAPI> provideStoreLocatorAPI$shopandscan_playstoreReleaseProvider;

  private Provider<StoreWiFiAPI> provideStoreWiFiAPI$shopandscan_playstoreReleaseProvider;

  private Provider<LocationManager> provideLocationManager$shopandscan_playstoreReleaseProvider;

  private Provider<SettingsClient> provideLocationSettingsClient$shopandscan_playstoreReleaseProvider;

  /**
   * All seven DAO providers are derived from this single database provider, so every DAO in one
   * component comes from the same database object.
   */
  private Provider<ShopAndScanDatabase> provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider;

  /**
   * Private, so a component can only be built through Factory.create, which null-checks all four
   * arguments first.
   */
  private DaggerLibraryComponent(Application applicationParam,
      TokenProvider tokenProviderParam, FeatureFlagRepository featureFlagRepositoryParam,
      Headers headersParam) {

    // Every field is assigned here, before the object is returned, so no inject call can ever see
    // an unassigned provider.
    initialize(applicationParam, tokenProviderParam, featureFlagRepositoryParam, headersParam);

  }

  /**
   * Each call builds a new assisted factory. It receives the Provider fields themselves rather
   * than objects taken from them; the six providers include accounts, trip, coupon and store
   * dependencies.
   */
  private AvailableStoresViewModel_AssistedFactory createAvailableStoresViewModelFactory() {
    return new AvailableStoresViewModel_AssistedFactory(accountsServiceProvider, tripManagerProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeServiceProvider);
  }

  private CartViewModel_AssistedFactory createCartViewModelFactory() {
    return new CartViewModel_AssistedFactory(shoppingTripRepositoryProvider, tripManagerProvider, couponRepositoryProvider);
  }

  private CheckoutViewModel_AssistedFactory createCheckoutViewModelFactory() {
    return new CheckoutViewModel_AssistedFactory(selfScanShoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, auditLoggingServiceProvider, providePlatform$shopandscan_playstoreReleaseProvider);
  }

  /**
   * Each create call receives the field's current value, so a field must be assigned before any
   * statement that passes it on. For example, moving the tripManagerProvider assignment below the
   * tripStateSynchronizerProvider statement would give TripStateSynchronizer_Factory a null
   * provider. The unchecked suppression covers the raw Provider casts in the view-model map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam, final TokenProvider tokenProviderParam,
      final FeatureFlagRepository featureFlagRepositoryParam, final Headers headersParam) {
    // DoubleCheck builds the object on the first get() under a lock and then returns that same
    // object on every later call from any thread. So every fragment receiving the callback shares
    // one instance.
    this.assistedViewModelCallbackImplProvider = DoubleCheck.provider(AssistedViewModelCallbackImpl_Factory.create());
    // InstanceFactory returns exactly the object it was given on every get(); no copy is made.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The Context is resolved once on first use and cached. Everything context-based chains off
    // this provider, not off applicationProvider directly.
    this.provideApplicationContextProvider = DoubleCheck.provider(LibraryModule_ProvideApplicationContextFactory.create(applicationProvider));
    this.provideTripManagerSharedPreferences$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideTripManagerSharedPreferences$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    // Trace: the home fragment and the scanning fragment each call tripManagerProvider.get(). The
    // first call builds the TripManager from its SharedPreferences, and the second returns that
    // same object, so trip state set in one screen is visible in the other.
    this.tripManagerProvider = DoubleCheck.provider(TripManager_Factory.create(provideTripManagerSharedPreferences$shopandscan_playstoreReleaseProvider));
    this.globalHeadersProvider = InstanceFactory.create(headersParam);
    this.provideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseFactory.create(globalHeadersProvider));
    // The API object is cached. Any later builder change therefore only affects a component whose
    // AccountsAPI has not yet been requested.
    this.provideAccountsAPI$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideAccountsAPI$shopandscan_playstoreReleaseFactory.create(provideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseProvider));
    this.authTokenProvider = InstanceFactory.create(tokenProviderParam);
    // Unscoped: each get() builds a new AccountsService. Those instances still share the cached
    // AccountsAPI and the single supplied TokenProvider.
    this.accountsServiceProvider = AccountsService_Factory.create(provideAccountsAPI$shopandscan_playstoreReleaseProvider, authTokenProvider);
    this.provideFirebaseAnalytics$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideFirebaseAnalytics$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    // FirebaseAnalytics is cached, but FirebaseAnalyticsUtil is unscoped. Every consumer gets its
    // own util wrapping the same FirebaseAnalytics object.
    this.firebaseAnalyticsUtilProvider = FirebaseAnalyticsUtil_Factory.create(provideFirebaseAnalytics$shopandscan_playstoreReleaseProvider);
    this.selfScanServiceProvider = DoubleCheck.provider(SelfScanService_Factory.create(provideApplicationContextProvider, firebaseAnalyticsUtilProvider));
    // This builder has no inputs. It is cached, so all five APIs built from it receive the same
    // builder object.
    this.provideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseFactory.create());
    this.provideNextGenAPI$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideNextGenAPI$shopandscan_playstoreReleaseFactory.create(provideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseProvider));
    // Unscoped. Both trip repositories receive this provider, and each get() yields a separate
    // NextGenService over the shared NextGenAPI.
    this.nextGenServiceProvider = NextGenService_Factory.create(provideNextGenAPI$shopandscan_playstoreReleaseProvider);
    this.provideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    this.addItemToCartMessageManagerProvider = DoubleCheck.provider(AddItemToCartMessageManager_Factory.create(provideShredPrefsAddItemToCartMessageManager$shopandscan_playstoreReleaseProvider));
    this.provideStoreLaborAPI$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideStoreLaborAPI$shopandscan_playstoreReleaseFactory.create(provideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseProvider));
    this.storeLaborServiceProvider = StoreLaborService_Factory.create(provideStoreLaborAPI$shopandscan_playstoreReleaseProvider, authTokenProvider);
    // SingleCheck caches after the first get() but takes no lock. Two threads racing on the very
    // first call may each construct a SessionRepository, though calls after the cache is set
    // return one object. The same rule applies to the other SingleCheck bindings: TimeProvider,
    // CouponService, CouponRepository, StoreRepository and both provider-selection classes.
    this.sessionRepositoryProvider = SingleCheck.provider(SessionRepository_Factory.create(addItemToCartMessageManagerProvider, storeLaborServiceProvider));
    // Wraps the caller's FeatureFlagRepository. Both trip repositories and the home view-model
    // factory read it.
    this.featureManagerProvider = InstanceFactory.create(featureFlagRepositoryParam);
    // The database is opened on first request and kept. Requesting any DAO below triggers that
    // first request.
    this.provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideSelrinexRoomDatabase$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    // The cart total and cart item DAOs are shared by both trip repositories, which therefore read
    // and write the same tables.
    this.provideShopAndScanCartTotalDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideShopAndScanCartTotalDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    this.provideShopAndScanCartItemDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideShopAndScanCartItemDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    // No inputs. The one TimeProvider is shared by both trip repositories and CouponRepository.
    this.provideTimeProvider$shopandscan_playstoreReleaseProvider = SingleCheck.provider(LibraryModule_ProvideTimeProvider$shopandscan_playstoreReleaseFactory.create());
    this.provideAuditLoggingAPI$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideAuditLoggingAPI$shopandscan_playstoreReleaseFactory.create(provideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseProvider));
    this.provideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    this.provideOrderCancelledRequestDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideOrderCancelledRequestDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    this.provideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    this.provideStartTripRequestDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideStartTripRequestDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    this.provideTransferToSSCORequestDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideTransferToSSCORequestDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    // AuditLoggingService is unscoped, so each get() builds a new one. All of them share the
    // cached AuditLoggingAPI and the five request DAOs, so pending requests are stored in one
    // database regardless of which instance wrote them.
    this.auditLoggingServiceProvider = AuditLoggingService_Factory.create(provideAuditLoggingAPI$shopandscan_playstoreReleaseProvider, provideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseProvider, provideOrderCancelledRequestDao$shopandscan_playstoreReleaseProvider, provideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseProvider, provideStartTripRequestDao$shopandscan_playstoreReleaseProvider, provideTransferToSSCORequestDao$shopandscan_playstoreReleaseProvider, authTokenProvider);
    // Platform is derived from the Context once and cached. The same value reaches both trip
    // repositories and the checkout view-model factory.
    this.providePlatform$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvidePlatform$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    // The synchronizer's only input is TripManager. Being cached, the same object is given to both
    // trip repositories.
    this.tripStateSynchronizerProvider = DoubleCheck.provider(TripStateSynchronizer_Factory.create(tripManagerProvider));
    // Both trip repositories are cached and share the DAOs, TimeProvider, Platform, TripManager
    // and synchronizer. Only this one also takes SelfScanService, SessionRepository, analytics and
    // audit logging, and it receives nextGenServiceProvider as well.
    this.selfScanShoppingTripRepositoryProvider = DoubleCheck.provider(SelfScanShoppingTripRepository_Factory.create(selfScanServiceProvider, nextGenServiceProvider, sessionRepositoryProvider, firebaseAnalyticsUtilProvider, featureManagerProvider, provideShopAndScanCartTotalDao$shopandscan_playstoreReleaseProvider, provideShopAndScanCartItemDao$shopandscan_playstoreReleaseProvider, provideTimeProvider$shopandscan_playstoreReleaseProvider, tripManagerProvider, auditLoggingServiceProvider, providePlatform$shopandscan_playstoreReleaseProvider, tripStateSynchronizerProvider));
    // Eight providers are passed in positional order. Both repositories hold
    // FeatureFlagRepository, so a flag change is visible to each.
    this.nextGenShoppingTripRepositoryProvider = DoubleCheck.provider(NextGenShoppingTripRepository_Factory.create(nextGenServiceProvider, featureManagerProvider, provideShopAndScanCartTotalDao$shopandscan_playstoreReleaseProvider, provideShopAndScanCartItemDao$shopandscan_playstoreReleaseProvider, provideTimeProvider$shopandscan_playstoreReleaseProvider, providePlatform$shopandscan_playstoreReleaseProvider, tripManagerProvider, tripStateSynchronizerProvider));
    this.provideCouponAPI$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideCouponAPI$shopandscan_playstoreReleaseFactory.create(provideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseProvider));
    // Adds an unscoped layer over the cached CouponAPI. Whether the variant module returns the
    // same object or a wrapper is decided by its provide method, not here.
    this.provideCouponAPIProvider = CouponVariantModule_ProvideCouponAPIFactory.create(provideCouponAPI$shopandscan_playstoreReleaseProvider);
    // CouponService is cached via SingleCheck. It combines the coupon API with TripManager and the
    // token.
    this.couponServiceProvider = SingleCheck.provider(CouponService_Factory.create(provideCouponAPIProvider, tripManagerProvider, authTokenProvider));
    this.provideCouponDao$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideCouponDao$shopandscan_playstoreReleaseFactory.create(provideSelrinexRoomDatabase$shopandscan_playstoreReleaseProvider));
    // Uses the shared TimeProvider and TripManager, plus a CouponDao from the same database as the
    // cart DAOs.
    this.couponRepositoryProvider = SingleCheck.provider(CouponRepository_Factory.create(couponServiceProvider, tripManagerProvider, provideCouponDao$shopandscan_playstoreReleaseProvider, provideTimeProvider$shopandscan_playstoreReleaseProvider));
    this.provideStoreLocatorAPI$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideStoreLocatorAPI$shopandscan_playstoreReleaseFactory.create(provideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseProvider));
    // StoreService is unscoped: new per get(), sharing the cached StoreLocatorAPI and token.
    this.storeServiceProvider = StoreService_Factory.create(provideStoreLocatorAPI$shopandscan_playstoreReleaseProvider, authTokenProvider);
    this.provideStoreWiFiAPI$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideStoreWiFiAPI$shopandscan_playstoreReleaseFactory.create(provideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseProvider));
    this.storeWiFiServiceProvider = StoreWiFiService_Factory.create(provideStoreWiFiAPI$shopandscan_playstoreReleaseProvider);
    // StoreRepository is cached but holds the unscoped StoreService and StoreWiFiService
    // providers.
    this.storeRepositoryProvider = SingleCheck.provider(StoreRepository_Factory.create(storeServiceProvider, storeWiFiServiceProvider));
    this.provideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    // ApplicationManager reads its own SharedPreferences binding, separate from TripManager's.
    this.applicationManagerProvider = DoubleCheck.provider(ApplicationManager_Factory.create(provideApplicationManagerSharedPreferences$shopandscan_playstoreReleaseProvider));
    this.provideLocationManager$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideLocationManager$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    this.provideLocationSettingsClient$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideLocationSettingsClient$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    // LocationHelper is unscoped. Each instance shares the cached LocationManager and
    // SettingsClient.
    this.locationHelperProvider = LocationHelper_Factory.create(provideLocationManager$shopandscan_playstoreReleaseProvider, provideLocationSettingsClient$shopandscan_playstoreReleaseProvider);
    // Unscoped. SelfScanRecreateCartProcess_Factory.create() takes no inputs and is passed inline
    // without a field of its own.
    this.nextGenRecreateCartProcessProvider = NextGenRecreateCartProcess_Factory.create(nextGenShoppingTripRepositoryProvider);
    // Receives TripManager together with both recreate-cart process providers; the object itself
    // is cached.
    this.recreateCartProcessProvider = SingleCheck.provider(RecreateCartProcessProvider_Factory.create(tripManagerProvider, nextGenRecreateCartProcessProvider, SelfScanRecreateCartProcess_Factory.create()));
    // Receives TripManager and both trip repository providers. The cart, scan, key-in-code and
    // key-in-quantity view models take this provider instead of a specific repository.
    this.shoppingTripRepositoryProvider = SingleCheck.provider(ShoppingTripRepositoryProvider_Factory.create(tripManagerProvider, nextGenShoppingTripRepositoryProvider, selfScanShoppingTripRepositoryProvider));
    // The four map-based view-model providers are unscoped, so each get() constructs a new view
    // model.
    this.keyInItemCodeViewModelProvider = KeyInItemCodeViewModel_Factory.create(shoppingTripRepositoryProvider, couponRepositoryProvider, tripManagerProvider);
    this.keyInItemQuantityViewModelProvider = KeyInItemQuantityViewModel_Factory.create(shoppingTripRepositoryProvider, couponRepositoryProvider, tripManagerProvider);
    this.nextGenCheckoutViewModelProvider = NextGenCheckoutViewModel_Factory.create(tripManagerProvider, nextGenShoppingTripRepositoryProvider, recreateCartProcessProvider);
    this.orderSummaryViewModelProvider = OrderSummaryViewModel_Factory.create(tripManagerProvider, nextGenShoppingTripRepositoryProvider);
    // The 4 passed to builder is the entry count: the same four providers assigned just above. The
    // raw Provider casts let typed providers sit in a map whose values are Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(KeyInItemCodeViewModel.class, (Provider) keyInItemCodeViewModelProvider).put(KeyInItemQuantityViewModel.class, (Provider) keyInItemQuantityViewModelProvider).put(NextGenCheckoutViewModel.class, (Provider) nextGenCheckoutViewModelProvider).put(OrderSummaryViewModel.class, (Provider) orderSummaryViewModelProvider).build();
    // Cached, so every fragment receives the same ViewModelFactory, holding the map provider and
    // the shared callback.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider, assistedViewModelCallbackImplProvider));
    // Cached per component, so the checkout and home fragments share one
    // CheckoutReminderNotification.
    this.checkoutReminderNotificationProvider = DoubleCheck.provider(CheckoutReminderNotification_Factory.create(provideApplicationContextProvider));
    this.provideResourcesProvider = DoubleCheck.provider(LibraryModule_ProvideResourcesFactory.create(provideApplicationContextProvider));
    this.provideVibrator$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideVibrator$shopandscan_playstoreReleaseFactory.create(provideApplicationContextProvider));
    // ScanAlertManager is built from the cached Resources and Vibrator. Both the scan and checkout
    // view-model factories receive it.
    this.scanAlertManagerProvider = DoubleCheck.provider(ScanAlertManager_Factory.create(provideResourcesProvider, provideVibrator$shopandscan_playstoreReleaseProvider));
    // Scanner configuration is built from TripManager once and cached. BelritraController is
    // likewise cached, so the checkout and scanning fragments receive the same controller.
    this.provideBelritraConfiguration$shopandscan_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideBelritraConfiguration$shopandscan_playstoreReleaseFactory.create(tripManagerProvider));
    this.belritraControllerProvider = DoubleCheck.provider(BelritraController_Factory.create(provideBelritraConfiguration$shopandscan_playstoreReleaseProvider));
  }

  /**
   * Sets three members in a fixed order. The assisted factory is new on each call, while the
   * callback and ViewModelFactory are the shared cached objects.
   */
  private AvailableStoresFragment injectAvailableStoresFragment(AvailableStoresFragment instance) {
    AvailableStoresFragment_MembersInjector.injectAssistedViewModelCallback(instance, assistedViewModelCallbackImplProvider.get());
    AvailableStoresFragment_MembersInjector.injectAvailableStoresViewModelFactory(instance, createAvailableStoresViewModelFactory());
    AvailableStoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Six members are set, including the cached TripManager, CheckoutReminderNotification and
   * BelritraController, so the fragment sees the same instances other screens use.
   */
  private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
    CheckoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CheckoutFragment_MembersInjector.injectAssistedViewModelCallback(instance, assistedViewModelCallbackImplProvider.get());
    CheckoutFragment_MembersInjector.injectCheckoutViewModelFactory(instance, createCheckoutViewModelFactory());
    CheckoutFragment_MembersInjector.injectCheckoutReminderNotification(instance, checkoutReminderNotificationProvider.get());
    CheckoutFragment_MembersInjector.injectTripManager(instance, tripManagerProvider.get());
    CheckoutFragment_MembersInjector.injectBelritraController(instance, belritraControllerProvider.get());
    return instance;
  }

  /**
   * Returns a new stateless Factory on each call. Any instance builds components the same way.
   */
  public static LibraryComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Only ViewModelFactory is set. KeyInItemCodeViewModel is one of the four classes keyed in its
   * map.
   */
  private KeyInItemCodeFragment injectKeyInItemCodeFragment(KeyInItemCodeFragment instance) {
    KeyInItemCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Like the key-in code fragment, this needs only the shared ViewModelFactory.
   */
  private KeyInItemQuantityFragment injectKeyInItemQuantityFragment(KeyInItemQuantityFragment instance) {
    KeyInItemQuantityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Besides the shared factory and callback, this gets a new assisted factory holding just the
   * TripManager provider.
   */
  private SelrinexGoCustomerSurveyDialogFragment injectSelrinexGoCustomerSurveyDialogFragment(
      SelrinexGoCustomerSurveyDialogFragment instance) {
    SelrinexGoCustomerSurveyDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SelrinexGoCustomerSurveyDialogFragment_MembersInjector.injectAssistedViewModelCallback(instance, assistedViewModelCallbackImplProvider.get());
    SelrinexGoCustomerSurveyDialogFragment_MembersInjector.injectFactory(instance, createSelrinexGoCustomerSurveyViewModelFactory());
    return instance;
  }

  /**
   * Of all the assisted factories, the home one alone receives StoreRepository,
   * FeatureFlagRepository, ApplicationManager, LocationHelper and RecreateCartProcessProvider.
   */
  private SelrinexGoHomeFragment injectSelrinexGoHomeFragment(SelrinexGoHomeFragment instance) {
    SelrinexGoHomeFragment_MembersInjector.injectAssistedViewModelCallback(instance, assistedViewModelCallbackImplProvider.get());
    SelrinexGoHomeFragment_MembersInjector.injectSelrinexGoHomeViewModelFactory(instance, createSelrinexGoHomeViewModelFactory());
    SelrinexGoHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SelrinexGoHomeFragment_MembersInjector.injectTripManager(instance, tripManagerProvider.get());
    SelrinexGoHomeFragment_MembersInjector.injectCheckoutReminderNotification(instance, checkoutReminderNotificationProvider.get());
    return instance;
  }

  /**
   * NextGenCheckoutViewModel is map-based, so its fragment needs only ViewModelFactory, unlike
   * CheckoutFragment's assisted factory.
   */
  private NextGenCheckoutFragment injectNextGenCheckoutFragment(NextGenCheckoutFragment instance) {
    NextGenCheckoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * OrderSummaryViewModel is in the map, so only the shared ViewModelFactory is injected.
   */
  private OrderSummaryFragment injectOrderSummaryFragment(OrderSummaryFragment instance) {
    OrderSummaryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Receives two new assisted factories, for scan and for cart, both built on
   * shoppingTripRepositoryProvider. It also gets the cached TripManager and controller.
   */
  private ScanningFragment injectScanningFragment(ScanningFragment instance) {
    ScanningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ScanningFragment_MembersInjector.injectAssistedViewModelCallback(instance, assistedViewModelCallbackImplProvider.get());
    ScanningFragment_MembersInjector.injectScanViewModelFactory(instance, createScanViewModelFactory());
    ScanningFragment_MembersInjector.injectCartViewModelFactory(instance, createCartViewModelFactory());
    ScanningFragment_MembersInjector.injectTripManager(instance, tripManagerProvider.get());
    ScanningFragment_MembersInjector.injectBelritraController(instance, belritraControllerProvider.get());
    return instance;
  }

  /**
   * The narrowest assisted factory: its only provider is TripManager.
   */
  private SelrinexGoCustomerSurveyViewModel_AssistedFactory createSelrinexGoCustomerSurveyViewModelFactory(
      ) {
    return new SelrinexGoCustomerSurveyViewModel_AssistedFactory(tripManagerProvider);
  }

  private SelrinexGoHomeViewModel_AssistedFactory createSelrinexGoHomeViewModelFactory() {
    // This is the widest assisted factory. Any change to SelrinexGoHomeViewModel's injected
    // parameters must keep this argument order in step with its constructor.
    return new SelrinexGoHomeViewModel_AssistedFactory(tripManagerProvider, accountsServiceProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeRepositoryProvider, featureManagerProvider, applicationManagerProvider, locationHelperProvider, recreateCartProcessProvider);
  }

  private ScanViewModel_AssistedFactory createScanViewModelFactory() {
    // A new Throttle factory is created on each call, so every ScanViewModel assisted factory
    // holds its own Throttle provider.
    return new ScanViewModel_AssistedFactory(shoppingTripRepositoryProvider, scanAlertManagerProvider, tripManagerProvider, Throttle_Factory.create());
  }

  /**
   * Each public inject forwards to a private helper that sets the fragment's members and returns
   * it. The return value is dropped here, since injection happens on the passed object itself.
   */
  @Override
  public void inject(SelrinexGoHomeFragment selrinexGoHomeFragment) {
    injectSelrinexGoHomeFragment(selrinexGoHomeFragment);
  }

  @Override
  public void inject(AvailableStoresFragment availableStoresFragment) {
    injectAvailableStoresFragment(availableStoresFragment);
  }

  @Override
  public void inject(ScanningFragment scanningFragment) {
    injectScanningFragment(scanningFragment);
  }

  @Override
  public void inject(KeyInItemCodeFragment keyInItemCodeFragment) {
    injectKeyInItemCodeFragment(keyInItemCodeFragment);
  }

  @Override
  public void inject(KeyInItemQuantityFragment keyInItemQuantityFragment) {
    injectKeyInItemQuantityFragment(keyInItemQuantityFragment);
  }

  @Override
  public void inject(CheckoutFragment checkoutFragment) {
    injectCheckoutFragment(checkoutFragment);
  }

  @Override
  public void inject(NextGenCheckoutFragment nextGenCheckoutFragment) {
    injectNextGenCheckoutFragment(nextGenCheckoutFragment);
  }

  @Override
  public void inject(OrderSummaryFragment orderSummaryFragment) {
    injectOrderSummaryFragment(orderSummaryFragment);
  }

  @Override
  public void inject(SelrinexGoCustomerSurveyDialogFragment selrinexGoCustomerSurveyDialogFragment) {
    injectSelrinexGoCustomerSurveyDialogFragment(selrinexGoCustomerSurveyDialogFragment);
  }

  /**
   * Stateless, so the nested Factory is the only route to the private constructor.
   */
  private static final class Factory implements LibraryComponent.Factory {
    @Override
    public LibraryComponent create(Application applicationParam,
        TokenProvider tokenProviderParam, FeatureFlagRepository featureFlagRepositoryParam,
        Headers headersParam) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. This fails
      // before any provider is built, so a component never exists with a null root.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(tokenProviderParam);
      Preconditions.checkNotNull(featureFlagRepositoryParam);
      Preconditions.checkNotNull(headersParam);
      // Arguments are passed positionally in the same order create received them.
      return new DaggerLibraryComponent(applicationParam, tokenProviderParam, featureFlagRepositoryParam, headersParam);
    }
  }
}
