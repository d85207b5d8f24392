package com.selrinex.mobile.selrinex;

import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.selrinex.mobile.api.AddressApi;
import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartService;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.instoreshopping.service.store.StoreApi;
import com.selrinex.mobile.instoreshopping.service.store.StoreRepositoryImpl;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsMembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsActivity;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailActivity;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailMembersInjector;
import com.selrinex.mobile.selrinex.activity.home.HomeActivity;
import com.selrinex.mobile.selrinex.activity.home.HomeActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy;
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem;
import com.selrinex.mobile.selrinex.activity.login.LoginActivity;
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity;
import com.selrinex.mobile.selrinex.activity.login.LoginLandingMembersInjector;
import com.selrinex.mobile.selrinex.activity.login.LoginMembersInjector;
import com.selrinex.mobile.selrinex.activity.rewards.MccOptOutActivity;
import com.selrinex.mobile.selrinex.activity.rewards.MccOptOutMembersInjector;
import com.selrinex.mobile.selrinex.async.MainThreadExecutor;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.managers.ConnectionChecker;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.products.ProductAnalytics;
import com.selrinex.mobile.products.ProductRepository;
import com.selrinex.mobile.serverapi.MperksNotificationsAPI;
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.RemoveMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

// Dagger wiring for the application: the providers it keeps as fields and the activity
// component that injects the activities it serves.
public final class AppComponent extends ApplicationComponentBase {
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<ShoppingListRepository> shoppingListRepository;
    private Provider<CartRoomDatabase> cartDatabase;
    private Provider<GetCouponAdsCall> couponAdsCall;
    private Provider<TokenProvider> authenticationProvider;
    private Provider<SelrinexLocalAPIObservable> selrinexLocalApi;
    private Provider<Moshi> moshi;
    private Provider<MediaTaggingAPI> mediaTaggingApi;
    private Provider<CartRepositoryImpl> cartApi2;
    private Provider<OkHttpClient> cacheHttpClient;
    private Provider<SelrinexRoomDatabase> selrinexRoomDatabase;
    private Provider<CartService> cartRepository;
    private Provider<HttpUrl> baseUrl3;
    private Provider<HomeCardManagementDao> homeCardManagementDao;
    private Provider<OkHttpClient> accountOkHttpClient;
    private Provider<MperksNotificationsAPI> mperksNotificationsApi;
    private Provider<HttpUrl> accountsBaseUrl;
    private Provider<AddressApi> apiClient;
    private Provider<CartChangesRepository> cartStore;
    private Provider<PlacesClient> placesClient;
    private Provider<HttpUrl> accountUrlProvider;
    private Provider<StoreApi> storeRepository;
    private Provider<InstoreStoreService> storeService;
    private Provider<StoreRepositoryImpl> specialBuyClient;
    private Provider<MainThreadExecutor> asyncExecutor;
    private Provider<WifiManager> wifiManager;
    private Provider<UserManager> persistenceStore;
    private Provider<ConnectionChecker> managersProvider;
    private Provider<SharedPreferences> cachePreferences;
    private Provider<AppPrefManager> persistenceDatabase;
    private Provider<ProductAnalytics> productsRepository;

    /**
     * Per-activity half of the graph. Each inject method fills one activity's fields through its
     * generated members injectors and returns the same instance so callers can chain. Every
     * dependency is read at injection time, so a provider swapped in later never reaches an
     * activity that is already injected.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {
        private final AppComponent component;
        /**
         * Shared by injectLoginActivity and injectLoginLandingActivity, so both screens take their
         * fingerprint manager from the same provider. Whether they get the same object depends on
         * how this provider is scoped.
         */
        private Provider<SelrinexFingerprintManager> fingerprintManagerProvider;
        private Provider<DigitalShoppingOrdersRepository> ordersApiProvider;
        /**
         * Read only by createSelrinexFingerprintManager. It must be set before the fingerprint
         * provider is first asked for a value.
         */
        private Provider<com.squareup.whorlwind.Whorlwind> whorlwindProvider;

        /**
         * The twelve BaseActivityMembersInjector calls cover the fields every BaseActivity
         * subclass expects. They come before the subclass injector, so subclass fields are set
         * last. The same twelve lines repeat in the other BaseActivity injections; a field added
         * to the base class has to be added to each copy.
         */
        private GasStationDetailActivity injectGasStationDetailActivity(GasStationDetailActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            // Built by a factory call for each injection rather than taken from a component
            // provider. Each activity injected here gets the result of its own
            // createNetworkManager call.
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            // Only this screen receives the location manager. A GasStationDetailActivity injected
            // some other way would have this field unset.
            GasStationDetailMembersInjector.injectLocationManager(instance, AppComponent.getLocationManagerProvider(component).get());
            return instance;
        }

        /**
         * Same base sequence as the other BaseActivity screens, followed by the legacy home
         * fields. The nav bar item and the save-preferences call are built for this injection
         * alone. The orders repository comes from the activity component's own provider, not from
         * AppComponent.
         */
        private HomeActivityLegacy injectHomeActivityLegacy2(HomeActivityLegacy instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            HomeActivityLegacy_MembersInjector.injectInboxManager(instance, AppComponent.getInboxManagerProvider(component).get());
            // Built by newSavePreferencesCall on each injection, the same way injectHomeActivity2
            // gets its copy.
            HomeActivityLegacy_MembersInjector.injectSavePreferencesCall(instance, newSavePreferencesCall());
            // createNavBarItem runs again here, so this activity and HomeActivity each get their
            // own NavBarItem. Its dependencies, however, come from the shared AppComponent
            // providers.
            HomeActivityLegacy_MembersInjector.injectNavBarItem(instance, createNavBarItem());
            HomeActivityLegacy_MembersInjector.injectOrdersRepository(instance, ordersApiProvider.get());
            return instance;
        }

        /**
         * Takes six dependencies from AppComponent in constructor order: user manager, store
         * model, cart, fulfillment slots, feature manager, analytics. If the NavBarItem
         * constructor is reordered or gains a parameter, this call has to change with it.
         */
        private NavBarItem createNavBarItem() {
            return new NavBarItem(AppComponent.getUserManagerProvider(component).get(), AppComponent.getStoreModelProvider(component).get(), AppComponent.getCartProvider(component).get(), AppComponent.getFulfillmentSlotRepositoryProvider(component).get(), AppComponent.getFeatureManagerProvider(component).get(), AppComponent.provideAnalyticsProvider(component).get());
        }

        /**
         * Builds the orders repository from nine AppComponent providers. getMoshi passes the
         * provider typed with the JSON library's short-named class.
         */
        private DigitalShoppingOrdersRepository createOrdersManager() {
            return new DigitalShoppingOrdersRepository(AppComponent.getAuthenticationProvider(component).get(), AppComponent.getStoreModelProvider(component).get(), AppComponent.provideOrdersProvider(component).get(), AppComponent.getOrdersApiProvider(component).get(), AppComponent.getSubstitutionProvider(component).get(), AppComponent.getFlybuyProvider(component).get(), AppComponent.getShortenerProvider(component).get(), AppComponent.getCartSyncProvider(component).get(), AppComponent.getMoshi(component).get());
        }

        /**
         * The first argument is whatever the Hilt internal helper returns for this component's
         * Hilt modules. The fingerprint manager also reads whorlwindProvider, so that field has to
         * be set before this runs.
         */
        private SelrinexFingerprintManager createSelrinexFingerprintManager() {
            return new SelrinexFingerprintManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getHiltModules(component)), whorlwindProvider.get(), AppComponent.getUserManagerProvider(component).get(), AppComponent.getPersistenceProvider(component).get());
        }

        /**
         * Uses the same API gateway and account server providers as the mPerks card calls below.
         * It also takes a helper built by newFcmTokenHelper on each call.
         */
        private RegisterNotificationDeviceCall createRegisterNotificationDeviceCall() {
            return new RegisterNotificationDeviceCall(AppComponent.getUserManagerProvider(component).get(), AppComponent.getApiGatewayProvider(component).get(), AppComponent.provideAccountServerProvider(component).get(), newFcmTokenHelper());
        }

        /**
         * Needs only the gateway and account server. Unlike ReplaceMPerksCardCall, it takes no
         * user manager.
         */
        private RemoveMPerksCardCall createRemoveMPerksCardCall() {
            return new RemoveMPerksCardCall(AppComponent.getApiGatewayProvider(component).get(), AppComponent.provideAccountServerProvider(component).get());
        }

        /**
         * Same gateway and account server as RemoveMPerksCardCall, plus the user manager.
         */
        private ReplaceMPerksCardCall createReplaceMPerksCardCall() {
            return new ReplaceMPerksCardCall(AppComponent.getApiGatewayProvider(component).get(), AppComponent.provideAccountServerProvider(component).get(), AppComponent.getUserManagerProvider(component).get());
        }

        /**
         * The base sequence comes first, then the login fields. The base bus and the disposable
         * holder both come from getRxjavaProvider. The user manager is injected twice as well,
         * once as the base user manager and once as the persistent store. Whether each pair ends
         * up sharing one object depends on how those providers are scoped.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            LoginMembersInjector.injectPersistentStore(instance, AppComponent.getUserManagerProvider(component).get());
            LoginMembersInjector.injectRxDisposableHolder(instance, AppComponent.getRxjavaProvider(component).get());
            // Uses the activity component's fingerprint provider rather than an AppComponent
            // provider. This ties the login screen to the ActivityComponentImpl it was injected
            // from.
            LoginMembersInjector.injectFingerprintManager(instance, fingerprintManagerProvider.get());
            LoginMembersInjector.injectAccountRepository(instance, AppComponent.getAccountRepositoryProvider(component).get());
            return instance;
        }

        /**
         * Like injectLoginActivity, this sets the account manager through both the base injector
         * and the screen's own injector, from the same provider. The lookup-email call is built
         * fresh for each injection.
         */
        private LoginLandingActivity injectLoginLandingActivity(LoginLandingActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            LoginLandingMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            LoginLandingMembersInjector.injectFingerprintManager(instance, fingerprintManagerProvider.get());
            LoginLandingMembersInjector.injectAccountRepository(instance, AppComponent.getAccountRepositoryProvider(component).get());
            // createLookupMPerksEmailCall is called once per injection, so each landing screen
            // gets its own call object.
            LoginLandingMembersInjector.injectLookupEmailCall(instance, createLookupMPerksEmailCall());
            return instance;
        }

        /**
         * The base sequence, plus a checkout timer from AppComponent. This is the only screen here
         * that receives that timer.
         */
        private FulfillmentSlotsActivity injectFulfillmentSlotsActivity(FulfillmentSlotsActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            FulfillmentSlotsMembersInjector.injectCheckoutTimer(instance, AppComponent.getCheckoutTimerProvider(component).get());
            return instance;
        }

        /**
         * Unlike the other screens, this never calls BaseActivityMembersInjector. Every field it
         * needs is set through HomeActivity_MembersInjector instead. Base fields such as the base
         * bus, account manager, feature manager and connection helper are not set here. A new base
         * field that HomeActivity needs must be added to this method by hand.
         */
        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            // This is the first step, unlike the legacy home, which sets the nav bar item after
            // its base fields. No step in this method reads a field set by another, so the order
            // of these calls carries no dependency.
            HomeActivity_MembersInjector.injectNavBarItem(instance, createNavBarItem());
            HomeActivity_MembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            HomeActivity_MembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            HomeActivity_MembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            HomeActivity_MembersInjector.injectInboxManager(instance, AppComponent.getInboxManagerProvider(component).get());
            HomeActivity_MembersInjector.injectSavePreferencesCall(instance, newSavePreferencesCall());
            HomeActivity_MembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            HomeActivity_MembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            HomeActivity_MembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            HomeActivity_MembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            return instance;
        }

        /**
         * Only the base sequence. This screen has no fields of its own to inject.
         */
        private HighValuePromoSelectionsActivity injectHighValuePromoSelectionsActivity(HighValuePromoSelectionsActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            return instance;
        }

        /**
         * Ends with a rewards repository from newRewardsRepository, built once per injection.
         */
        private MccOptOutActivity injectMccOptOutActivity(MccOptOutActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            MccOptOutMembersInjector.injectRewardsRepository(instance, newRewardsRepository());
            return instance;
        }

        /**
         * Unlike the other factories, the products API is passed as the value
         * AppComponent.getProductsApi returns, not through a provider's get(). Its remaining three
         * arguments are read from providers each time this method runs.
         */
        private ProductRepository createProductsManager() {
            return new ProductRepository(AppComponent.getStoreModelProvider(component).get(), AppComponent.getUserManagerProvider(component).get(), AppComponent.getProductsApi(component), AppComponent.getProductAnalyticsProvider(component).get());
        }
    }
}
