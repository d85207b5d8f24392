package com.selrinex.mobile.selrinex;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.h0;
import com.selrinex.mobile.accountlinking.api.AccountLinkingApi;
import com.selrinex.mobile.accountlinking.di.AccountLinkingApiFactory;
import com.selrinex.mobile.api.AddressApi;
import com.selrinex.mobile.api.di.ApiFactory;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsEventManager;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.AnalyticsTrackerFactory;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.core.util.networking.NetworkConfig;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.coupons.CouponsRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartApi;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiFactory;
import com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartService;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApiFactory;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyClientFactory;
import com.selrinex.mobile.digitalshopping.api.orders.OrdersClientFactory;
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi2;
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyApiFactory;
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyClientFactory;
import com.selrinex.mobile.featureflag.FeatureFlagHelper;
import com.selrinex.mobile.featureflag.FeatureFlagManager;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyUserFactory;
import com.selrinex.mobile.instoreshopping.injection.DefaultDispatcherFactory;
import com.selrinex.mobile.instoreshopping.injection.IoDispatcherFactory;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsAPI2;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsDataSource;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsServiceFactory;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.instoreshopping.service.store.StoreApi;
import com.selrinex.mobile.instoreshopping.service.store.StoreRepositoryImpl;
import com.selrinex.mobile.instoreshopping.service.store.StoreServiceFactory;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentApi;
import com.selrinex.mobile.selrinex.activity.home.api.LegacyHomeDataSource;
import com.selrinex.mobile.selrinex.activity.orders.api.DigitalReceiptsRepository;
import com.selrinex.mobile.selrinex.activity.orders.api.OkHttpClientProvider;
import com.selrinex.mobile.selrinex.activity.orders.api.OrdersApi;
import com.selrinex.mobile.selrinex.activity.orders.api.OrdersApiProvider;
import com.selrinex.mobile.selrinex.activity.personalized.modals.FavoritesProductsQueryHandler;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.selrinex.dagger.AccountServerApiObservableFactory;
import com.selrinex.mobile.selrinex.dagger.AnalyticsLoggerFactory;
import com.selrinex.mobile.selrinex.dagger.AppLoggerFactory;
import com.selrinex.mobile.selrinex.dagger.AppServicesModule;
import com.selrinex.mobile.selrinex.dagger.AppSharedPreferencesFactory;
import com.selrinex.mobile.selrinex.dagger.CacheFactory;
import com.selrinex.mobile.selrinex.dagger.ContextStringFactory;
import com.selrinex.mobile.selrinex.dagger.CredentialedOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.DigitalMMALoggingApiFactory;
import com.selrinex.mobile.selrinex.dagger.DigitalMperksApiAltFactory;
import com.selrinex.mobile.selrinex.dagger.DigitalMperksApiFactory;
import com.selrinex.mobile.selrinex.dagger.FirebaseAnalyticsFactory;
import com.selrinex.mobile.selrinex.dagger.HeaderOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.HttpUrlFactory;
import com.selrinex.mobile.selrinex.dagger.HttpUrlFactory2;
import com.selrinex.mobile.selrinex.dagger.LocalHttpUrlFactory;
import com.selrinex.mobile.selrinex.dagger.MediaTaggingApiFactory;
import com.selrinex.mobile.selrinex.dagger.SelrinexLocalApiObservableFactory;
import com.selrinex.mobile.selrinex.dagger.SelrinexRoomDatabaseFactory;
import com.selrinex.mobile.selrinex.dagger.MperksNotificationsApiFactory;
import com.selrinex.mobile.selrinex.dagger.NewAzureApiObservableFactory;
import com.selrinex.mobile.selrinex.dagger.SecondaryOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.StaticContentServerApiFactory;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.CheckInManager;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.selrinex.managers.PushNotificationSettings;
import com.selrinex.mobile.selrinex.queueing.QueueManager;
import com.selrinex.mobile.selrinex.queueing.SharedPreferencesFactory;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi;
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepositoryFactory;
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsServiceFactory;
import com.selrinex.mobile.products.ProductAnalytics;
import com.selrinex.mobile.products.ProductListApi;
import com.selrinex.mobile.products.ProductRepository;
import com.selrinex.mobile.products.ProductUrlApi;
import com.selrinex.mobile.products.ProductsApi;
import com.selrinex.mobile.products.ProductsApiLegacy;
import com.selrinex.mobile.products.StoreFactory;
import com.selrinex.mobile.products.network.constructor.ConstructorClientFactory;
import com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi;
import com.selrinex.mobile.products.network.hybris.CriteoModule;
import com.selrinex.mobile.products.network.hybris.HybrisCatalogAltServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisCatalogServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisClientFactory;
import com.selrinex.mobile.products.network.hybris.HybrisDeptNavServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisMperksOffersServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisPersonalServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisProductsServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisSuggestedProductsServiceFactory;
import com.selrinex.mobile.products.network.hybris.ProductsOccApi;
import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi;
import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersRepository;
import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi;
import com.selrinex.mobile.products.query.CountQueryFactory;
import com.selrinex.mobile.products.query.MperksOffersDataSource;
import com.selrinex.mobile.products.query.ProductsDataSource;
import com.selrinex.mobile.products.query.QueryExecutor;
import com.selrinex.mobile.products.query.SearchDataSource;
import com.selrinex.mobile.products.query.SearchResult2;
import com.selrinex.mobile.serverapi.DigitalMMALoggingAPI;
import com.selrinex.mobile.serverapi.MperksNotificationsAPI;
import com.selrinex.mobile.serverapi.NewAzureAPIObservable;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall;
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.selrinex.mobile.serverapi.services.RewardsService;
import com.selrinex.mobile.shoppinglist.di.ShoppingListClientFactory;
import com.selrinex.mobile.shoppinglist.di.ShoppingListServiceFactory;
import com.selrinex.mobile.shoppinglist.service.FavoritesListService;
import com.selrinex.mobile.shoppinglist.service.ShoppingListApi;
import com.selrinex.mobile.shoppinglist.service.ShoppingListService;
import com.selrinex.mobile.storeinfo.api.StoreInfoApi;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;
import com.selrinex.mobile.storeinfo.di.StoreInfoApiFactory;
import com.selrinex.mobile.utils.AppUtils2;
import com.selrinex.mobile.utils.logging.LogTreeProvider;
import com.selrinex.mobile.utils.logging.MmaLogTree;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Application-level object graph. Provider fields are read lazily with get(), so nothing behind
 * them is built until first asked for. The private create methods call their constructor or
 * factory again on every call, so each caller gets its own instance unless it goes through a
 * Provider field.
 */
public final class AppComponent extends SelrinexEntryPoints {
    private Provider<TokenProvider> authenticationHelper;
    private Provider<HttpUrl> baseUrl;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<String> apiKey;
    private Provider<UserTokenGateway> asyncGateway;
    private Provider<HttpLoggingInterceptor> loggingInterceptor;
    private Provider<HttpUrl> shoppingListBaseUrl;
    private Provider<OkHttpClient> shoppingListHttpClient;
    private Provider<Headers> defaultHeaders;
    private Provider<ShoppingListApi> shoppingListService;
    private Provider<AccountService> accountService;
    private Provider<h0> launchDarklyClient;
    private Provider<ShoppingListService> shoppingListSyncService;
    private Provider<AccountRepository> accountRepository;
    private Provider<FeatureFlagManager> featureFlagManager;
    private Provider<FeatureFlagHelper> featureFlagHelper;
    private Provider<FeatureFlagRepository> featureFlagClient;
    private Provider<HttpUrl> mperksBaseUrl;
    private Provider<OkHttpClient> httpClient;
    private Provider<DigitalMperksApi> digitalMperksApi;
    private Provider<FavoritesListService> shoppingListCache;
    private Provider<CartApi> cartApi;
    private Provider<FavoriteListRepository> favoritesListRepository;
    private Provider<CartModificationManager> cartDao;
    private Provider<Moshi> moshi;
    private Provider<CartService> cartRepository;
    private Provider<HttpUrl> instoreAccountsBaseUrl;
    private Provider<OkHttpClient> instoreHttpClient;
    private Provider<HttpUrl> cartApiHttpUrl;
    private Provider<HttpUrl> instoreStoreBaseUrl;
    private Provider<HttpUrl> specialBuyBaseUrl;
    private Provider<HttpUrl> ordersBaseUrl;
    private Provider<OkHttpClient> specialBuyHttpClient;
    private Provider<StoreRepositoryImpl> storeRepositoryImpl;
    private Provider<HttpUrl> storeBaseUrl;
    private Provider<retrofit2.t.b> retrofitBuilder;
    private Provider<RxEventBus> rxSchedulers;
    private Provider<SelrinexIntent> contentProvider;
    private Provider<HttpUrl> accountLinkingUrl;
    private Provider<UserManager> persistenceStore;
    private Provider<HttpUrl> accountHttpUrl;
    private Provider<HttpUrl> mperksOffersBaseUrl;
    private Provider<SharedPreferences> cachePreferences;
    private Provider<OkHttpClient> accountClient;
    private Provider<MperksOffersApi> mperksOffersApi;
    private Provider<AppPrefManager> persistenceDatabase;
    private Provider<AccountServerAPIObservable> accountServerApi;
    private Provider<HttpUrl> staticContentBaseUrl;
    private Provider<MperksOffersRepository> mperksOffersRepo;
    private Provider<ActionManager> dataManager;
    private Provider<NotificationManager> notificationManager;
    private Provider<OkHttpClient> mperksClient;
    private Provider<ProductAnalytics> productAnalytics;
    private Provider<OkHttpClient> ordersHttpClient;
    private Provider<OrdersApi> ordersApi;
    private Provider<Moshi> jsonMoshi;
    private Provider<TokenServerAPIObservable> tokenApi;
    private Provider<HttpUrl> apiBaseUrl;
    private Provider<StoreManager> localStore;
    private Provider<OkHttpClient> accountOkHttpClient;
    private Provider<StoreService2> storeModel;
    private Provider<ProductUrlApi> productUrlApi;
    private Provider<StoreInfoRepository> storeInfoRepository;
    private Provider<PreferencesAPIObservable> preferencesApi;
    private Provider<OkHttpClient> gatewayHttpClient;
    private Provider<AnalyticsTracker> analyticsTracker;
    private Provider<GeoFenceStoreSetupWorkerFactory> geoFenceWorkerFactory;
    private Provider<FirebaseAnalytics> firebaseAnalytics;
    private Provider<HttpUrl> azureUrl;
    private Provider<OkHttpClient> mainHttpClient;
    private Provider<SystemTokenGateway> asyncGateway2;
    private Provider<DigitalMMALoggingAPI> mmaLoggingApi;
    private final ApplicationContextModule applicationContextModule;

    private io.constructor.core.b createConstructorClient() {
        // The constructor client is created from the application context, not an activity context.
        return ConstructorClientFactory.provideConstructorClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The user is built from the current persistence store and default headers on every call, so
     * it reflects their state at call time.
     */
    private LDUser createLdUser() {
        return LaunchDarklyUserFactory.provideUser(persistenceStore.get(), defaultHeaders.get());
    }

    /**
     * Wraps a fresh SearchDataSource in a count query. The chain builds a new ProductRepository on
     * every call, since createProductsQueryFetcher calls createProductsRepository2 directly.
     */
    private QueryExecutor<SearchResult2.Search> createProductsQueryResult() {
        return CountQueryFactory.createCountQuery(createProductsQueryFetcher());
    }

    private MperksOffersDataSource createProductsQueryService2() {
        return new MperksOffersDataSource(mperksOffersRepo.get());
    }

    private LegacyHomeDataSource createLegacyHomeDataSource() {
        // Needs both gateways (asyncGateway and asyncGateway2), and also builds a new
        // RewardsService and FetchHomeContentCall for each instance.
        return new LegacyHomeDataSource(createRewardsService(), createFetchHomeContentCall(), storeModel.get(), asyncGateway.get(), asyncGateway2.get(), accountServerApi.get(), digitalMperksApi.get(), persistenceStore.get());
    }

    private SuggestedProductsApi createSuggestedProductsApi() {
        return HybrisSuggestedProductsServiceFactory.createSuggestedProductsService(apiBaseUrl.get(), httpClient.get());
    }

    private CouponsRepository createCouponsRepository() {
        return new CouponsRepository(createCouponsDataSource(), storeModel.get());
    }

    /**
     * Backed by cachePreferences, the same preferences StoreManager uses.
     */
    private FeatureFlagHelper createFeatureFlagHelper() {
        return new FeatureFlagHelper(cachePreferences.get());
    }

    /**
     * Returns a new ProductRepository on every call. ProductsDataSource, SearchDataSource and
     * FavoritesProductsQueryHandler each get their own repository, so no state is shared between
     * them through this method.
     */
    private ProductRepository createProductsRepository2() {
        return new ProductRepository(storeModel.get(), persistenceStore.get(), createProductsApi(), productAnalytics.get());
    }

    private EnrollmentApi createEnrollmentPresenter() {
        return new EnrollmentApi(accountRepository.get());
    }

    private LocationManager createLocationManager() {
        // The system service is looked up through the application context.
        return AppServicesModule.instance.provideLocationManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Preferences for queueing, obtained from the application context through
     * SharedPreferencesFactory. This is a separate source from createSharedPrefs and is not
     * interchangeable with it.
     */
    private SharedPreferences createQueueingPrefs() {
        return SharedPreferencesFactory.provideSharedPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ProductUrlApi createHybrisProductsApi() {
        return HybrisProductsServiceFactory.createProductsService(accountOkHttpClient.get());
    }

    private LogTreeProvider createLoggerBinding() {
        return AppLoggerFactory.provideLogger(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The Context comes from the caller, while the preferences come from the shared
     * sharedPreferences provider. Two managers built for different contexts therefore still read
     * and write the same preferences.
     */
    private QueueManager createQueueingManager(Context context) {
        return new QueueManager(context, sharedPreferences.get());
    }

    private CriteoModule.CriteoApiDelegate createHybrisProductsAdapter() {
        return new CriteoModule.CriteoApiDelegate(productUrlApi.get());
    }

    private MmaLogTree createLoggingDelegate() {
        // The logging tree gets a newly computed tag on each build.
        return new MmaLogTree(mmaLoggingApi.get(), persistenceStore.get(), createLoggingTag());
    }

    // Assisted factory that builds a QueueManager for the given context.
    private QueueManager.QueueManagerFactory createQueueingFactory() {
        // Each create call delegates to the static provideQueueingManager helper with this
        // component, so the QueueManager is built with the caller's Context, not the application
        // context.
        return new QueueManager.QueueManagerFactory() {
            @Override
            public QueueManager create(Context context) {
                // AppComponent.this is needed because plain "this" here is the anonymous factory,
                // not the component.
                return AppComponent.provideQueueingManager(AppComponent.getComponent(AppComponent.this), context);
            }
        };
    }

    /**
     * Uses only the logging interceptor. No default headers or NetworkConfig are passed to this
     * client.
     */
    private OkHttpClient createHybrisClient() {
        return HybrisClientFactory.createClient(loggingInterceptor.get());
    }

    private MPerksAccountManager createMPerksAccountManager() {
        // Brings together persistence, preferences database, actions, notifications and the cart
        // repository. Each comes from a Provider, not a new build.
        return new MPerksAccountManager(rxSchedulers.get(), persistenceStore.get(), persistenceDatabase.get(), dataManager.get(), notificationManager.get(), cartRepository.get());
    }

    /**
     * Depends on the LaunchDarkly client and default headers. featureFlagClient in turn depends on
     * this manager through createFeatureFlagRepository.
     */
    private FeatureFlagManager createFeatureFlagManager() {
        return new FeatureFlagManager(persistenceStore.get(), launchDarklyClient.get(), defaultHeaders.get());
    }

    private PartnerStoreApi createDigitalCartApi() {
        return CartApiFactory.provideCartApi(cartApiHttpUrl.get(), httpClient.get());
    }

    private DigitalMperksApi createDigitalMperksApi() {
        // This method and createDigitalMperksApiAlt take the same base URL and client and differ
        // only in the factory used.
        return DigitalMperksApiFactory.provideDigitalMperksApi(mperksBaseUrl.get(), mainHttpClient.get());
    }

    /**
     * Uses asyncGateway2, the same gateway as the home content and settings calls.
     */
    private RewardsService createRewardsService() {
        return new RewardsService(digitalMperksApi.get(), asyncGateway2.get());
    }

    /**
     * Gets its own ProductRepository, separate from the one used by search.
     */
    private ProductsDataSource createProductsQueryExecutor() {
        return new ProductsDataSource(createProductsRepository2());
    }

    // Worker factories keyed by the worker's class name, for the Hilt worker factory.
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> createWorkerFactoryMap() {
        // The key must be the worker's fully qualified class name exactly as the worker factory
        // looks it up. A renamed or moved worker class with an unchanged string is not found here.
        // Collections.singletonMap is immutable and holds one entry, so a second worker needs a
        // different map.
        return Collections.singletonMap("com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorker", geoFenceWorkerFactory);
    }

    private SearchDataSource createProductsQueryFetcher() {
        return new SearchDataSource(createProductsRepository2());
    }

    private DepartmentTiersApi createDeptNavApi() {
        return HybrisDeptNavServiceFactory.createDeptNavService(apiBaseUrl.get(), httpClient.get());
    }

    private MediaTaggingAPI createMediaTaggingApi() {
        // Uses the context-derived main URL with the shared main HTTP client.
        return MediaTaggingApiFactory.provideMediaTaggingAPI(createMainUrl(), mainHttpClient.get());
    }

    /**
     * App-wide preferences from AppSharedPreferencesFactory. Keep them distinct from the queueing
     * preferences above.
     */
    private SharedPreferences createSharedPrefs() {
        return AppSharedPreferencesFactory.provideSharedPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DigitalMMALoggingAPI createDigitalMMALoggingApi() {
        // The base URL is derived from azureUrl through createAzureBaseUrl, rebuilt on each call.
        return DigitalMMALoggingApiFactory.provideDigitalMMALoggingAPI(createAzureBaseUrl(), mainHttpClient.get());
    }

    private PushNotificationSettings createPushNotificationSettings() {
        return new PushNotificationSettings(persistenceDatabase.get());
    }

    private CartRepositoryImpl createCartRepository() {
        // Cart repository reads the token provider, current store, cart API, modification manager
        // and moshi.
        return new CartRepositoryImpl(authenticationHelper.get(), storeModel.get(), cartApi.get(), cartDao.get(), moshi.get());
    }

    /**
     * Same inputs as createDigitalMperksApi through a different factory. Do not merge the two
     * without checking what each factory builds.
     */
    private DigitalMperksApi createDigitalMperksApiAlt() {
        return DigitalMperksApiAltFactory.provideDigitalMperksApi(mperksBaseUrl.get(), mainHttpClient.get());
    }

    /**
     * Navigation content depends on feature flags, the current store and the persistence store.
     */
    private SelrinexIntent createContentProvider() {
        return new SelrinexIntent(featureFlagClient.get(), storeModel.get(), persistenceStore.get(), getFeatureNavigation());
    }

    private ShoppingListApi createShoppingListApi() {
        return ShoppingListServiceFactory.provideShoppingListService(shoppingListBaseUrl.get(), shoppingListHttpClient.get());
    }

    private OrdersApi createOrdersApi() {
        return OrdersApiProvider.provideOrdersApi(ordersBaseUrl.get(), ordersHttpClient.get());
    }

    private SelrinexLocalAPIObservable createSelrinexLocalApi() {
        return SelrinexLocalApiObservableFactory.provideSelrinexLocalAPIObservable(createLocalUrl(), mainHttpClient.get());
    }

    /**
     * Uses the shared logging interceptor and default headers, plus a per-client NetworkConfig.
     */
    private OkHttpClient createShoppingListClient() {
        return ShoppingListClientFactory.provideOkHttpClient(loggingInterceptor.get(), defaultHeaders.get(), createNetworkConfig());
    }

    private OkHttpClient createOrdersClient() {
        // Unlike the other clients, this one also takes the API key and the feature flag
        // repository. Changing either provider affects how orders requests are built.
        return OkHttpClientProvider.provideOkHttpClient(apiKey.get(), defaultHeaders.get(), createNetworkConfig(), loggingInterceptor.get(), featureFlagClient.get());
    }

    private PersonalizedProductsApi createPersonalizedProductsApi() {
        return PersonalizedProductsServiceFactory.createService(apiBaseUrl.get(), httpClient.get());
    }

    private ShoppingListRepository createShoppingListRepository() {
        return new ShoppingListRepository(shoppingListSyncService.get());
    }

    private DigitalReceiptsRepository createOrdersController() {
        // Uses jsonMoshi, a separate moshi provider from the one the cart repository uses.
        return new DigitalReceiptsRepository(authenticationHelper.get(), ordersApi.get(), jsonMoshi.get());
    }

    private ProductsApiLegacy createPersonalizedProductsRepo() {
        // Built on azureUrl with the gateway client rather than the shared httpClient.
        return PersonalizedProductsRepositoryFactory.createRepository(azureUrl.get(), gatewayHttpClient.get());
    }

    private ShoppingListService createShoppingListService() {
        // This method and createFavoritesListService wrap the same shoppingListService API with
        // the same token provider.
        return new ShoppingListService(shoppingListService.get(), authenticationHelper.get());
    }

    /**
     * Combines the shared favorites repository from its provider with a newly built
     * ProductRepository.
     */
    private FavoritesProductsQueryHandler createPersonalizedModals() {
        return new FavoritesProductsQueryHandler(favoritesListRepository.get(), createProductsRepository2());
    }

    private ProductsOccApi createHybrisProductsService2() {
        // Uses baseUrl, while most Hybris services here use apiBaseUrl.
        return HybrisPersonalServiceFactory.createPersonalService(baseUrl.get(), httpClient.get());
    }

    private OkHttpClient createDigitalOrdersClient() {
        // Takes a NetworkConfig and logging but no default headers. The same applies to the
        // special-buy and Flybuy clients.
        return OrdersClientFactory.provideOkHttpClient(createNetworkConfig(), loggingInterceptor.get());
    }

    private FavoriteListRepository createFavoriteListRepository() {
        return new FavoriteListRepository(shoppingListCache.get());
    }

    private SelrinexRoomDatabase createRoomDatabase() {
        return SelrinexRoomDatabaseFactory.provideDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SpecialBuyApi createSpecialBuyApi() {
        return SpecialBuyApiFactory.provideSpecialBuyApi(specialBuyBaseUrl.get(), specialBuyHttpClient.get());
    }

    private FavoritesListService createFavoritesListService() {
        return new FavoritesListService(shoppingListService.get(), authenticationHelper.get());
    }

    private NotificationHelper2 createNotificationHelper() {
        // Uses the application context. The push messaging client is built fresh here, while the
        // other inputs come from providers.
        return new NotificationHelper2(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rxSchedulers.get(),
                notificationManager.get(), persistenceStore.get(), createPushMessagingClient(), contentProvider.get(), analyticsTracker.get());
    }

    private OkHttpClient createSpecialBuyClient() {
        return SpecialBuyClientFactory.provideOkHttpClient(createNetworkConfig(), loggingInterceptor.get());
    }

    private AccountLinkingApi createAccountLinkingApi() {
        return AccountLinkingApiFactory.provideAccountLinkingApi(retrofitBuilder.get(), accountLinkingUrl.get(), httpClient.get());
    }

    /**
     * Combines the flag manager with the helper backed by cachePreferences.
     */
    private FeatureFlagRepository createFeatureFlagRepository() {
        return new FeatureFlagRepository(featureFlagManager.get(), featureFlagHelper.get());
    }

    private MperksNotificationsAPI createMperksNotificationsApi() {
        return MperksNotificationsApiFactory.provideMperksNotificationsAPI(accountHttpUrl.get(), mperksClient.get());
    }

    private ProductListApi createHybrisProductsRepo() {
        return HybrisCatalogAltServiceFactory.createCatalogAltService(apiBaseUrl.get(), httpClient.get());
    }

    private AccountRepository createAccountRepository() {
        return new AccountRepository(accountService.get(), persistenceStore.get(), localStore.get(), storeInfoRepository.get());
    }

    private FetchGeneralSettingsCall createFetchGeneralSettingsCall() {
        // The seven arguments are positional. Keep them in the constructor's order when editing.
        return new FetchGeneralSettingsCall(persistenceStore.get(), asyncGateway2.get(), accountServerApi.get(), preferencesApi.get(), digitalMperksApi.get(), storeInfoRepository.get(),
                localStore.get());
    }

    private MperksOffersApi createMperksOffersApi() {
        return HybrisMperksOffersServiceFactory.createMperksOffersService(mperksOffersBaseUrl.get(), httpClient.get());
    }

    private ProductsApi createProductsSearchRepo() {
        // Catalog service on storeBaseUrl, unlike the alternate catalog, which uses apiBaseUrl.
        return HybrisCatalogServiceFactory.createCatalogService(storeBaseUrl.get(), httpClient.get());
    }

    private AccountServerAPIObservable createAccountServerApi() {
        return AccountServerApiObservableFactory.provideAccountServerAPIObservable(accountHttpUrl.get(), accountClient.get());
    }

    private FetchHomeContentCall createFetchHomeContentCall() {
        return new FetchHomeContentCall(digitalMperksApi.get(), asyncGateway2.get(), storeModel.get());
    }

    private MperksOffersRepository createMperksOffersService() {
        return new MperksOffersRepository(mperksOffersApi.get(), storeModel.get());
    }

    private StaticContentServerAPI createStaticContentServerApi() {
        return StaticContentServerApiFactory.provideStaticContentServerAPI(staticContentBaseUrl.get(), mperksClient.get());
    }

    private AccountService createAccountService() {
        // Takes both gateways, asyncGateway2 and asyncGateway. Keep the argument order, because
        // both are gateway types passed in fixed positions.
        return new AccountService(asyncGateway2.get(), tokenApi.get(), accountServerApi.get(), preferencesApi.get(), asyncGateway.get(), analyticsTracker.get());
    }

    private FirebaseAnalytics createFirebaseAnalytics() {
        return FirebaseAnalyticsFactory.provideFirebaseAnalytics(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Takes the azure URL provider and passes it through HttpUrlFactory. The result feeds the MMA
     * logging API, not the provider itself.
     */
    private HttpUrl createAzureBaseUrl() {
        return HttpUrlFactory.provideHttpUrl(azureUrl.get());
    }

    private StoreApi createInstoreStoreApi() {
        return StoreServiceFactory.provideStoreApi(instoreStoreBaseUrl.get(), instoreHttpClient.get());
    }

    private AccountsAPI2 createInstoreAccountsApi() {
        return AccountsServiceFactory.provideAccountsApi(instoreAccountsBaseUrl.get(), instoreHttpClient.get());
    }

    private AppUtils2 createAnalyticsUtils() {
        return AnalyticsLoggerFactory.provideAnalyticsHelper(firebaseAnalytics.get());
    }

    /**
     * URL derived from the application context rather than from a provider field.
     */
    private HttpUrl createLocalUrl() {
        return LocalHttpUrlFactory.provideHttpUrl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Runs on the default dispatcher. The accounts repository and the store repository
     * implementation use the IO dispatcher.
     */
    private InstoreStoreService createInstoreStoreService() {
        return new InstoreStoreService(storeRepository.get(), authenticationHelper.get(),
                DefaultDispatcherFactory.provideDispatcher());
    }

    /**
     * Also on the default dispatcher, matching createInstoreStoreService.
     */
    private AccountsDataSource createInstoreAccountsDataSource() {
        return new AccountsDataSource(accountsServiceProvider.get(), authenticationHelper.get(),
                DefaultDispatcherFactory.provideDispatcher());
    }

    private FlyBuyApi2 createFlybuyApi() {
        return FlybuyApiFactory.provideFlybuyApi(flybuyBaseUrl.get(), authHttpClient.get());
    }

    /**
     * Also derived from the application context. The media tagging API is the only caller shown
     * here.
     */
    private HttpUrl createMainUrl() {
        return HttpUrlFactory2.provideHttpUrl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private StoreInfoApi createStoreInfoApi() {
        return StoreInfoApiFactory.provideStoreInfoApi(apiBaseUrl.get(), httpClient.get());
    }

    private AccountsRepository createInstoreAccountsRepository() {
        // Uses the IO dispatcher for network-bound repository work.
        return new AccountsRepository(accountsService.get(),
                IoDispatcherFactory.provideDispatcher());
    }

    private OkHttpClient createFlybuyClient() {
        return FlybuyClientFactory.provideOkHttpClient(createNetworkConfig(), loggingInterceptor.get());
    }

    private OkHttpClient createHeaderOkHttpClient() {
        // The default headers are the same provider used by the shopping list and orders clients,
        // so a change there reaches all of them.
        return HeaderOkHttpClientFactory.provideOkHttpClient(appModule, defaultHeaders.get());
    }

    private StoreInfoRepository createStoreInfoRepository() {
        return new StoreInfoRepository(storeInfoApi.get(), storeInfoDispatcher.get());
    }

    private AddressApi createAddressApi() {
        return ApiFactory.provideApi(accountsBaseUrl.get(), httpClient.get());
    }

    private AppManager createAppManager() {
        return new AppManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String createLoggingTag() {
        // The tag is derived from the application context and passed to MmaLogTree.
        return ContextStringFactory.provideString(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private StoreManager createStoreManager() {
        // Shares cachePreferences with FeatureFlagHelper.
        return new StoreManager(persistenceStore.get(), cachePreferences.get());
    }

    private CheckInManager createCheckInManager() {
        return new CheckInManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), checkInRepository.get());
    }

    private Cache createCache() {
        return CacheFactory.provideCache(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Built anew for every client that asks, so each OkHttpClient below gets its own
     * NetworkConfig. All of them wrap the same connectivity provider.
     */
    private NetworkConfig createNetworkConfig() {
        return new NetworkConfig(connectivityManager.get());
    }

    private StoreService2 createCurrentStore() {
        // The current store is derived from the local StoreManager.
        return StoreFactory.provideCurrentStore(localStore.get());
    }

    private AnalyticsTracker createAnalyticsTracker() {
        return AnalyticsTrackerFactory.provideAnalyticsTracker(analyticsClients.get());
    }

    private OkHttpClient createCredentialedClient() {
        // Built from its own interceptor and headers providers, not the shared loggingInterceptor
        // and defaultHeaders.
        return CredentialedOkHttpClientFactory.provideOkHttpClient(credentialedInterceptor.get(), credentialedHeaders.get(), createNetworkConfig());
    }

    private NewAzureAPIObservable createNewAzureApi() {
        return NewAzureApiObservableFactory.provideNewAzureAPIObservable(apiBaseUrl.get(), newAzureHttpClient.get());
    }

    private StoreRepositoryImpl createStoreRepositoryImpl() {
        // IO dispatcher, like createInstoreAccountsRepository.
        return new StoreRepositoryImpl(storeService.get(),
                IoDispatcherFactory.provideDispatcher());
    }

    private AnalyticsEventManager createAnalyticsEventManager() {
        return new AnalyticsEventManager(analyticsLogger.get(), storeModel.get(), analyticsProperties.get());
    }

    private OkHttpClient createSecondaryClient() {
        // Receives only a NetworkConfig, with no interceptor or headers.
        return SecondaryOkHttpClientFactory.provideOkHttpClient(createNetworkConfig());
    }

    private NotificationManager createNotificationManager() {
        // Same as the location manager: obtained through the application context.
        return AppServicesModule.instance.provideNotificationManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
}
