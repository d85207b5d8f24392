package com.selrinex.mobile.selrinex;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.selrinex.activity.ShortcutRedirectActivity;
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivity;
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivity;
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreActivity;
import com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivity;
import com.selrinex.mobile.selrinex.activity.orders.EditPhoneNumberActivity;
import com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsActivity;
import com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanActivity;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.squareup.moshi.Moshi;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Root component that holds the app-wide providers. The nested activity component reads them
 * through the static AppComponent accessors instead of keeping its own copies, so each dependency
 * resolves the same way for every activity.
 */
public final class AppComponent extends SingletonComponentBase {
    private javax.inject.Provider<com.selrinex.mobile.utils.logging.Logger> loggerProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyService> flybuyServiceProvider;
    /**
     * Shortener URL and client have their own providers, apart from okHttpClientProvider and
     * accountsClientProvider. The three OkHttpClient providers share a type, so which one a
     * service gets depends on which field is wired to it, not on the type.
     */
    private javax.inject.Provider<HttpUrl> shortenerUrlProvider;
    private javax.inject.Provider<OkHttpClient> shortenerClientProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerService> urlShortenerServiceProvider;
    private javax.inject.Provider<AccountService> accountServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository> accountRepositoryProvider;
    private javax.inject.Provider<Moshi> moshiProvider;
    private javax.inject.Provider<CartRepositoryImpl> cartRepositoryProvider;
    /**
     * Accounts client and URL are kept apart from the shortener and store ones so each service can
     * be pointed at its own host and client.
     */
    private javax.inject.Provider<OkHttpClient> accountsClientProvider;
    private javax.inject.Provider<HttpUrl> accountsUrlProvider;
    private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsService> accountsServiceProvider;
    /**
     * The store URL has its own provider, separate from the accounts and shortener URLs.
     */
    private javax.inject.Provider<HttpUrl> storeUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreService> storeServiceProvider;
    private javax.inject.Provider<WifiManager> wifiManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.WifiStateManager> wifiStateManagerProvider;
    /**
     * Final, so it is fixed when the component is built and is the same module for the component's
     * whole life.
     */
    private final NetworkModule networkModule;

    // Injects the members of the activities of one activity scope.
    private static final class ActivityComponentImpl extends ActivityComponentBase {
        /**
         * Owning app component. Every app-scoped dependency injected below is read through it, so
         * all activities in this scope share the app-level instances that its providers hand out.
         */
        private final AppComponent component;
        /**
         * Retained-scope component. Only EnrollmentManager is read from here, so
         * EnrollmentActivity and StoreActivity get it from this retained scope rather than from
         * the app component.
         */
        private final ActivityRetainedComponentImpl activityModule;

        /**
         * The base sequence is the twelve BaseActivityMembersInjector calls. Every BaseActivity
         * subclass below repeats it in this same order before any subclass fields are set. A new
         * BaseActivity subclass needs all twelve, or the base members it leaves out are never set.
         */
        private CustomerCheckInActivity injectCustomerCheckInActivity(CustomerCheckInActivity activity) {
            // Provider.get() is cast to the field type because the static accessors on
            // AppComponent return untyped providers. A binding of the wrong type would only fail
            // here, at run time, with a ClassCastException.
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            // The connection helper comes from createNetworkManager() instead of an app-level
            // provider. It is built through this component on each injection, unlike the members
            // around it that come from the app component's providers.
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            // The same instance is returned so a caller can inject and use the activity in one
            // expression.
            return activity;
        }

        /**
         * Base sequence first, then the scan gateway. Subclass members come last, so they are set
         * on an activity whose base members are already filled in.
         */
        private ShopAndScanActivity injectShopAndScanActivity(ShopAndScanActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            // Only this activity gets a ScanGateway. The other activities here never receive one.
            com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanActivity_MembersInjector.injectGateway(activity,
                    (com.selrinex.mobile.selrinex.async.gateway.ScanGateway) AppComponent.scanGatewayProvider(component).get());
            return activity;
        }

        /**
         * Base sequence, then the store manager, the cart database and FirebaseMessaging, which
         * only this activity is given.
         */
        private DebugOptionsActivity injectDebugOptionsActivity(DebugOptionsActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectStoreManager(activity,
                    (com.selrinex.mobile.core.models.store.StoreManager) AppComponent.storeManagerProvider(component).get());
            // The cart database comes from the app component, so this activity and the cart code
            // work against the same database instance.
            com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectCartRoomDatabase(activity, (CartRoomDatabase) AppComponent.cartRoomDatabaseProvider(component).get());
            com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectFirebaseMessaging(activity, (FirebaseMessaging) AppComponent.firebaseMessagingProvider(component).get());
            return activity;
        }

        /**
         * Takes the base type ShoppingListActivityBase, so one method covers any activity whose
         * declared type is that base. Only base members and the store manager are set. Members
         * declared in a subclass are not set by this method.
         */
        private com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivityBase injectShoppingListActivity(com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivityBase activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            // The store manager is set through ShoppingListActivity_MembersInjector.
            // injectShoppingListFavoritesActivity makes the same call before its own members.
            com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivity_MembersInjector.injectStoreManager(activity,
                    (com.selrinex.mobile.core.models.store.StoreManager) AppComponent.storeManagerProvider(component).get());
            return activity;
        }

        /**
         * Base sequence, then the cart interactor, the only extra member for this activity.
         */
        private EditCartActivity injectEditCartActivity(EditCartActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            EditCartActivity_MembersInjector.injectCartInteractor(activity, (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor) AppComponent.cartInteractorProvider(component).get());
            return activity;
        }

        /**
         * Three layers in order: base members, then the shopping-list store manager, then the
         * favorites-specific repositories. The shared layers must stay in step with
         * injectShoppingListActivity, or the two paths give the shared members different values.
         */
        private ShoppingListFavoritesActivity injectShoppingListFavoritesActivity(ShoppingListFavoritesActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListActivity_MembersInjector.injectStoreManager(activity,
                    (com.selrinex.mobile.core.models.store.StoreManager) AppComponent.storeManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity_MembersInjector.injectShoppingListRepository(activity,
                    (com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository) AppComponent.shoppingListRepositoryProvider(component).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity_MembersInjector.injectFavoritesListRepository(activity,
                    (com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository) AppComponent.favoritesListRepositoryProvider(component).get());
            // The product repository is built by createProductsManager() on this component, not
            // read from an app-level provider like the two repositories before it.
            com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity_MembersInjector.injectProductRepository(activity, createProductsManager());
            return activity;
        }

        /**
         * Only the base sequence. This activity declares no extra injected members here.
         */
        private EditPhoneNumberActivity injectEditPhoneNumberActivity(EditPhoneNumberActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            return activity;
        }

        /**
         * Not a BaseActivity path. Only SelrinexIntent is set, through its own injector. None of the
         * base members (prefs, bus, account, analytics and the rest) are set on this activity.
         * Code in it that expects them gets nothing from this method.
         */
        private ShortcutRedirectActivity injectShortcutRedirectActivity(ShortcutRedirectActivity activity) {
            com.selrinex.mobile.selrinex.activity.ShortcutRedirectMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            return activity;
        }

        /**
         * Base sequence, then the enrollment manager, the store manager and the store info
         * repository.
         */
        private EnrollmentActivity injectEnrollmentActivity(EnrollmentActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            // EnrollmentManager comes from the retained component, not the app component. It is
            // shared with StoreActivity within the same retained scope, so state built up during
            // enrollment carries between the two activities.
            com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityMembersInjector.injectEnrollmentManager(activity,
                    (com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentManager) ActivityRetainedComponentImpl.enrollmentManagerProvider(activityModule).get());
            com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityMembersInjector.injectStoreManager(activity,
                    (com.selrinex.mobile.core.models.store.StoreManager) AppComponent.storeManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityMembersInjector.injectStoreInfoRepository(activity,
                    (com.selrinex.mobile.storeinfo.api.StoreInfoRepository) AppComponent.storeInfoRepositoryProvider(component).get());
            return activity;
        }

        /**
         * Base sequence, then the retained enrollment manager and the system LocationManager.
         */
        private StoreActivity injectStoreActivity(StoreActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            // The same retained-scope source as in injectEnrollmentActivity. Switching either one
            // to a different provider would break that sharing.
            com.selrinex.mobile.selrinex.activity.enrollment.StoreActivityMembersInjector.injectEnrollmentManager(activity,
                    (com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentManager) ActivityRetainedComponentImpl.enrollmentManagerProvider(activityModule).get());
            // LocationManager comes from an app-level provider and is not looked up by the
            // activity itself.
            com.selrinex.mobile.selrinex.activity.enrollment.StoreActivityMembersInjector.injectLocationManager(activity, (LocationManager) AppComponent.locationManagerProvider(component).get());
            return activity;
        }

        /**
         * Only the base sequence. No members beyond the BaseActivity ones are injected for this
         * activity.
         */
        private EntryNoteActivity injectEntryNoteActivity(EntryNoteActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            return activity;
        }
    }
}
