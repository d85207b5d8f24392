package com.selrinex.mobile.selrinex;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkerParameters;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.launchdarkly.sdk.android.LDClient;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartStore;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.selrinex.activity.home.api.AzureHomeDataSource;
import com.selrinex.mobile.selrinex.activity.home.api.HomeDataSource;
import com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiver;
import com.selrinex.mobile.selrinex.dagger.CachedOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.DefaultOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.HomeCardManagementDaoFactory;
import com.selrinex.mobile.selrinex.dagger.PicassoFactory;
import com.selrinex.mobile.selrinex.dagger.PicassoModule;
import com.selrinex.mobile.selrinex.dagger.PlacesClientFactory;
import com.selrinex.mobile.selrinex.dagger.SecondaryOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.ShopperSessionFactory;
import com.selrinex.mobile.selrinex.dagger.TertiaryOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.TokenServerApiFactory;
import com.selrinex.mobile.selrinex.dagger.TokenServerApiObservableFactory;
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorker;
import com.selrinex.mobile.models.CaptivePortalTester;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.NewAzureAPIObservable;
import com.selrinex.mobile.serverapi.TokenServerAPI;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.AzureAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.GetMPerksBarcodeCall;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root Hilt component for the application. Every Provider field is a binding that the component
 * wires up; calling get() on it hands back whatever that binding yields. The private create and
 * provide methods build a new object on every call, so anything reached only through them is never
 * shared between callers.
 */
public final class AppComponent extends AppComponent_GeneratedInjector {
    private Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> tokenProvider;
    private Provider<HttpUrl> digitalShoppingBaseUrl;
    private Provider<com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi> flyBuyApi;
    private Provider<String> occGatewayName;
    private Provider<com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway> systemTokenGateway;
    private Provider<HttpUrl> shortenerBaseUrl;
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
    private Provider<OkHttpClient> shortenerHttpClient;
    private Provider<com.selrinex.mobile.occ.gateway.api.ApiManager> occApiManager;
    private Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi> urlShortenerApi;
    private Provider<Headers> personalizedProductsHeaders;
    private Provider<LDClient> launchDarklyClient;
    private Provider<com.selrinex.mobile.featureflag.FeatureFlagRepository> featureFlagRepository;
    private Provider<com.selrinex.mobile.featureflag.FeatureFlagHelper> featureFlagHelper;
    private Provider<com.selrinex.mobile.featureflag.FeatureFlagManager> featureFlagManager;
    private Provider<OkHttpClient> digitalShoppingHttpClient;
    private Provider<DigitalMperksApi> digitalMperksApi;
    private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartApi> cartApi;
    private Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager> couponChangeManager;
    private Provider<CartRoomDatabase> cartRoomDatabase;
    private Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> couponsTokenProvider;
    private Provider<Moshi> moshi;
    private Provider<DigitalMperksApi> couponsDigitalMperksApi;
    private Provider<CartStore> cartStore;
    private Provider<SelrinexRoomDatabase> selrinexRoomDatabase;
    private Provider<MPerksAccountManager> mPerksAccountManager;
    private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource> cartRemoteDataSource;
    private Provider<HttpUrl> paymentsBaseUrl;
    private Provider<com.selrinex.mobile.instoreshopping.service.store.StoreRepositoryImpl> storeRepository;
    private Provider<CartRepository> cartRepository;
    private Provider<HttpUrl> azureBaseUrl;
    private Provider<com.selrinex.mobile.core.util.rxjava.RxEventBus> rxEventBus;
    private Provider<com.selrinex.mobile.content.ContentManager> contentManager;
    private Provider<SharedPreferences> userPreferences;
    private Provider<com.selrinex.mobile.persistence.UserManager> userManager;
    private Provider<SharedPreferences> appPreferences;
    private Provider<AccountServerAPIObservable> accountServerApi;
    private Provider<com.selrinex.mobile.selrinex.managers.NotificationHelper> notificationHelper;
    private Provider<Cache> httpCache;
    private Provider<HttpUrl> tokenServerBaseUrl;
    private Provider<OkHttpClient> picassoHttpClient;
    private Provider<NewAzureAPIObservable> newAzureApi;
    private Provider<com.selrinex.mobile.products.ProductsManager> productsManager;
    private Provider<com.selrinex.mobile.selrinex.managers.AppManager> appManager;
    private Provider<OkHttpClient> tokenServerHttpClient;
    private Provider<TokenServerAPIObservable> tokenServerApiObservable;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi> timeSlotApi;
    private Provider<com.selrinex.mobile.persistence.ShopperSession> shopperSession;
    private Provider<HttpUrl> fulfillmentBaseUrl;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.SlotSetCache> slotSetCache;
    private Provider<com.selrinex.mobile.persistence.StoreManager> storeManager;
    private Provider<com.selrinex.mobile.core.models.store.StoreService> storeService;
    private Provider<com.selrinex.mobile.storeinfo.api.StoreInfoRepository> storeInfoRepository;
    private Provider<TokenServerAPI> tokenServerApi;
    private Provider<com.selrinex.mobile.digitalshopping.api.orders.OrdersApi> ordersApi;
    private Provider<com.selrinex.mobile.core.analytics.AnalyticsTracker> analyticsTracker;
    private Provider<LocationManager> locationManager;
    private Provider<com.selrinex.mobile.digitalshopping.api.orders.OrderHistoryApi> orderHistoryApi;
    private Provider<com.selrinex.mobile.products.ProductsApi> productsApi;
    private Provider<com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue> tokenRequestQueue;
    private Provider<HttpUrl> substitutionBaseUrl;
    private Provider<com.selrinex.mobile.products.ProductsRepository> productsRepository;
    private Provider<OkHttpClient> substitutionHttpClient;
    private Provider<com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi> personalizedProductsApi;
    private Provider<com.selrinex.mobile.utils.AppUtils> appUtils;
    private Provider<OkHttpClient> defaultHttpClient;
    private Provider<com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi> orderSubstitutionApi;
    private Provider<com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway> userTokenGateway;
    /**
     * Held so that subcomponent builders receive the parent component and can resolve
     * application-wide bindings through it.
     */
    private final AppComponent appComponent = this;
    /**
     * Supplies the application Context to every binding that needs one. Activity contexts never
     * pass through it, so objects built here cannot hold an activity alive.
     */
    private final ApplicationContextModule applicationContextModule;
    private final PicassoModule picassoModule;

    /**
     * Token provider backed by the system token gateway rather than the user one. Bindings that
     * must work without a signed-in user depend on this variant.
     */
    private com.selrinex.mobile.core.util.authentication.TokenProvider provideSystemTokenProvider() {
        return com.selrinex.mobile.selrinex.dagger.SystemTokenAuthFactory.provide(systemTokenGateway.get());
    }

    private com.selrinex.mobile.core.analytics.AnalyticsService createAnalyticsService() {
        return com.selrinex.mobile.core.analytics.AnalyticsServiceFactory.provide(
                new com.selrinex.mobile.core.analytics.AdobeAnalyticsService());
    }

    /**
     * Each OkHttpClient factory below takes its own freshly created networking client factory. The
     * default, secondary, tertiary, cached and OCC clients therefore share no builder state with
     * one another.
     */
    private OkHttpClient createDefaultOkHttpClient() {
        return DefaultOkHttpClientFactory.provide(createNetworkingClientFactory());
    }

    /**
     * Argument order follows the factory's signature. The OCC client combines the gateway name,
     * the logging interceptor, the OCC API manager and the feature flags, so those bindings must
     * resolve before this client can.
     */
    private OkHttpClient createOccOkHttpClient() {
        return com.selrinex.mobile.occ.gateway.OccHttpClientFactory.provide(occGatewayName.get(),
                createNetworkingClientFactory(), httpLoggingInterceptor.get(), occApiManager.get(),
                featureFlagManager.get());
    }

    /**
     * The system gateway needs only the user manager, the token server observable and app
     * utilities. Unlike the user gateway, it takes no event bus, analytics tracker or request
     * queue.
     */
    private com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway createSystemTokenGateway() {
        return new com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway(userManager.get(),
                tokenServerApiObservable.get(), appUtils.get());
    }

    private com.selrinex.mobile.selrinex.managers.ActionManager createActionManager() {
        return new com.selrinex.mobile.selrinex.managers.ActionManager(rxEventBus.get(), userManager.get());
    }

    private OkHttpClient createSecondaryOkHttpClient() {
        return SecondaryOkHttpClientFactory.provide(createNetworkingClientFactory());
    }

    private com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi createUrlShortenerApi() {
        return com.selrinex.mobile.digitalshopping.api.orders.ShortenerApiFactory.provide(shortenerBaseUrl.get(),
                shortenerHttpClient.get());
    }

    /**
     * Time slots and order history use the fulfillment base URL, while orders and cart use the
     * digital shopping base URL. All four share the digital shopping HTTP client.
     */
    private com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi createTimeSlotApi() {
        return com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApiFactory.provide(fulfillmentBaseUrl.get(),
                digitalShoppingHttpClient.get());
    }

    private com.selrinex.mobile.persistence.AppPrefManager createAppPrefManager() {
        return new com.selrinex.mobile.persistence.AppPrefManager(appPreferences.get());
    }

    /**
     * The only client built on the shared HTTP cache. Callers that want cached responses must ask
     * for this one, not the default client.
     */
    private OkHttpClient createCachedOkHttpClient() {
        return CachedOkHttpClientFactory.provide(httpCache.get(), createNetworkingClientFactory());
    }

    private com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi createOrderSubstitutionApi() {
        return com.selrinex.mobile.digitalshopping.api.orders.substitution.SubstitutionApiFactory.provide(
                substitutionBaseUrl.get(), substitutionHttpClient.get());
    }

    private com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository createFulfillmentSlotRepository() {
        return new com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository(tokenProvider.get(),
                timeSlotApi.get(), slotSetCache.get());
    }

    /**
     * Built from the application context, so every caller reads and writes the same default
     * preference file.
     */
    private SharedPreferences createDefaultSharedPreferences() {
        return com.selrinex.mobile.selrinex.dagger.DefaultSharedPreferencesFactory.provide(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OkHttpClient createTertiaryOkHttpClient() {
        return TertiaryOkHttpClientFactory.provide(createNetworkingClientFactory());
    }

    /**
     * The substitution client adds the shared logging interceptor on top of a new networking
     * client factory.
     */
    private OkHttpClient createSubstitutionHttpClient() {
        return com.selrinex.mobile.digitalshopping.api.orders.substitution.SubstitutionClientFactory.provide(
                createNetworkingClientFactory(), httpLoggingInterceptor.get());
    }

    /**
     * TokenServerAPI and TokenServerAPIObservable are two separate bindings. Both are built from
     * the same base URL and the same token server client.
     */
    private TokenServerAPI createTokenServerApi() {
        return TokenServerApiFactory.provide(tokenServerBaseUrl.get(), tokenServerHttpClient.get());
    }

    private AzureAPIObservable createAzureApi() {
        return com.selrinex.mobile.selrinex.dagger.AzureApiObservableFactory.provide(azureBaseUrl.get(),
                defaultHttpClient.get());
    }

    private com.selrinex.mobile.selrinex.managers.PushNotificationManager createPushNotificationManager() {
        return new com.selrinex.mobile.selrinex.managers.PushNotificationManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                rxEventBus.get(), userManager.get());
    }

    private com.selrinex.mobile.digitalshopping.api.orders.OrdersApi createOrdersApi() {
        return com.selrinex.mobile.digitalshopping.api.orders.OrdersApiFactory.provide(digitalShoppingBaseUrl.get(),
                digitalShoppingHttpClient.get());
    }

    private TokenServerAPIObservable createTokenServerApiObservable() {
        return TokenServerApiObservableFactory.provide(tokenServerBaseUrl.get(), tokenServerHttpClient.get());
    }

    /**
     * A new legacy home data source is built for each Azure home data source, and the Azure source
     * uses it together with the new Azure API.
     */
    private AzureHomeDataSource createAzureHomeDataSource() {
        return new AzureHomeDataSource(newAzureApi.get(), createLegacyHomeDataSource(), storeService.get(),
                userManager.get());
    }

    private com.selrinex.mobile.selrinex.service.GeofenceSetupChecker createGeofenceSetupChecker() {
        return new com.selrinex.mobile.selrinex.service.GeofenceSetupChecker(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                userManager.get());
    }

    private com.selrinex.mobile.digitalshopping.api.orders.OrderHistoryApi createOrderHistoryApi() {
        return com.selrinex.mobile.digitalshopping.api.orders.OrderHistoryApiFactory.provide(fulfillmentBaseUrl.get(),
                digitalShoppingHttpClient.get());
    }

    /**
     * The user-scoped counterpart of the system token provider. Requests made through it depend on
     * the user token gateway, and so on the signed-in user's state.
     */
    private com.selrinex.mobile.core.util.authentication.TokenProvider provideUserTokenProvider() {
        return com.selrinex.mobile.selrinex.dagger.UserTokenAuthFactory.provide(userTokenGateway.get());
    }

    private com.selrinex.mobile.selrinex.managers.AnalyticsInitializer createAnalyticsInitializer() {
        return new com.selrinex.mobile.selrinex.managers.AnalyticsInitializer(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                userManager.get());
    }

    /**
     * The context and WorkerParameters come from WorkManager on each run. Every other dependency
     * is resolved from this component at the moment the worker is built.
     */
    private GeoFenceStoreSetupWorker createGeoFenceStoreSetupWorker(Context context, WorkerParameters parameters) {
        return new GeoFenceStoreSetupWorker(context, parameters, storeInfoRepository.get(), tokenServerApi.get(),
                storeService.get(), rxEventBus.get(), locationManager.get());
    }

    /**
     * The constructor's argument order is significant. Swapping two APIs that share a type would
     * compile silently and send requests to the wrong service.
     */
    private DigitalShoppingOrdersRepository createDigitalShoppingOrdersRepository() {
        return new DigitalShoppingOrdersRepository(tokenProvider.get(), storeService.get(), ordersApi.get(),
                orderHistoryApi.get(), orderSubstitutionApi.get(), flyBuyApi.get(), urlShortenerApi.get(),
                cartStore.get(), moshi.get());
    }

    private com.selrinex.mobile.persistence.UserManager createUserManager() {
        return new com.selrinex.mobile.persistence.UserManager(userPreferences.get());
    }

    /**
     * Entry point for building the component.
     */
    public static Builder builder() {
        return new Builder();
    }

    private com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory createGeoFenceStoreSetupWorkerFactory() {
        // Each create() call returns a new worker. The factory stores no per-worker state, so
        // WorkManager can invoke it any number of times, concurrently included.
        return new com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory() {
            @Override
            public GeoFenceStoreSetupWorker create(Context context, WorkerParameters parameters) {
                // Goes through static accessors rather than a direct call, so that this nested
                // class can reach the component's private members.
                return AppComponent.createGeoFenceWorker(AppComponent.getComponent(AppComponent.this), context,
                        parameters);
            }
        };
    }

    /**
     * Payments reuses the digital shopping HTTP client but has its own Retrofit builder and its
     * own base URL.
     */
    private com.selrinex.mobile.accounts.payments.api.PaymentsApi createPaymentsApi() {
        return com.selrinex.mobile.accounts.payments.di.PaymentsApiFactory.provide(createPaymentsRetrofitBuilder(),
                paymentsBaseUrl.get(), digitalShoppingHttpClient.get());
    }

    private com.selrinex.mobile.persistence.ShopperSession createShopperSession() {
        return ShopperSessionFactory.provide(userManager.get());
    }

    private CaptivePortalTester createCaptivePortalTester() {
        return new CaptivePortalTester(defaultHttpClient.get());
    }

    private Geocoder createGeocoder() {
        return com.selrinex.mobile.selrinex.dagger.GeocoderFactory.provide(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new GeofenceSetupChecker is built for every GeofenceManager, so two managers never share
     * checker state.
     */
    private com.selrinex.mobile.selrinex.managers.GeofenceManager createGeofenceManager() {
        return new com.selrinex.mobile.selrinex.managers.GeofenceManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                rxEventBus.get(), userManager.get(), createGeofenceSetupChecker(), contentManager.get());
    }

    /**
     * Depends only on the application context.
     */
    private com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue createTokenRequestQueue() {
        return new com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartApi createCartApi() {
        return com.selrinex.mobile.digitalshopping.api.cart.CartApiFactory.provide(digitalShoppingBaseUrl.get(),
                digitalShoppingHttpClient.get());
    }

    /**
     * Coupon ads are fetched with the system gateway, so they do not need a signed-in user.
     */
    private GetCouponAdsCall createGetCouponAdsCall() {
        return new GetCouponAdsCall(systemTokenGateway.get(), digitalMperksApi.get());
    }

    private com.selrinex.mobile.products.query.PersonalizedProductsDataSource createPersonalizedProductsDataSource() {
        return new com.selrinex.mobile.products.query.PersonalizedProductsDataSource(productsRepository.get());
    }

    /**
     * Argument order matches the constructor. The user gateway reports through the event bus and
     * the analytics tracker, and it queues token requests through the request queue.
     */
    private com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway createUserTokenGateway() {
        return new com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway(userManager.get(),
                tokenServerApiObservable.get(), rxEventBus.get(), analyticsTracker.get(), tokenRequestQueue.get(),
                appUtils.get());
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager createCartModificationManager() {
        return new com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager(cartRemoteDataSource.get(),
                storeService.get());
    }

    /**
     * The barcode call authenticates with the user gateway, so it depends on a signed-in user's
     * token.
     */
    private GetMPerksBarcodeCall createGetMPerksBarcodeCall() {
        return new GetMPerksBarcodeCall(accountServerApi.get(), userTokenGateway.get());
    }

    /**
     * Sends the personalized-products headers binding on every request made through this client.
     */
    private OkHttpClient createPersonalizedProductsHttpClient() {
        return com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsClientFactory.provide(
                personalizedProductsHeaders.get(), httpLoggingInterceptor.get(), createNetworkingClientFactory());
    }

    private WifiManager createWifiManager() {
        return com.selrinex.mobile.selrinex.dagger.AppServicesModule.INSTANCE.provideWifiManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource createCartRemoteDataSource() {
        return new com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource(tokenProvider.get(),
                cartApi.get());
    }

    /**
     * The worker map from createWorkerFactoryMap decides which worker classes HiltWorkerFactory
     * can build. A worker class that is not in that map cannot be built by this factory.
     */
    private HiltWorkerFactory createHiltWorkerFactory() {
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(createWorkerFactoryMap());
    }

    private com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository createPersonalizedProductsRepository() {
        return new com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository(
                personalizedProductsApi.get(), storeService.get(), userManager.get(), tokenProvider.get());
    }

    private com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor createCartInteractor() {
        return new com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor(cartRepository.get(),
                productsManager.get());
    }

    private HomeCardManagementDao createHomeCardManagementDao() {
        return HomeCardManagementDaoFactory.provide(selrinexRoomDatabase.get());
    }

    private com.selrinex.mobile.products.ProductsRepository createProductsRepository() {
        return new com.selrinex.mobile.products.ProductsRepository(productsApi.get(), storeService.get(),
                tokenProvider.get());
    }

    /**
     * The local cart source depends on feature flags as well as the Room database, so the flag
     * manager must be resolvable before the cart can be read.
     */
    private com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource createCartLocalDataSource() {
        return new com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource(cartRoomDatabase.get(),
                featureFlagManager.get());
    }

    private HomeDataSource createHomeDataSource() {
        return com.selrinex.mobile.selrinex.dagger.HomeDataSourceFactory.provide(createAzureHomeDataSource());
    }

    /**
     * Picasso gets its own HTTP client binding, which keeps image traffic apart from API traffic.
     */
    private com.squareup.picasso.Picasso createPicasso() {
        return PicassoFactory.provide(picassoModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                picassoHttpClient.get());
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartService createCartService() {
        return com.selrinex.mobile.digitalshopping.api.cart.CartServiceFactory.provide(cartStore.get());
    }

    /**
     * Takes only the logging interceptor, and no networking client factory, unlike the other
     * clients built here.
     */
    private OkHttpClient createInStoreOkHttpClient() {
        return com.selrinex.mobile.instoreshopping.injection.InStoreHttpClientFactory.provide(
                httpLoggingInterceptor.get());
    }

    private PlacesClient createPlacesClient() {
        return PlacesClientFactory.provide(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway systemTokenGateway() {
        return systemTokenGateway.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.managers.AppManager appManager() {
        return appManager.get();
    }

    @Override
    public com.selrinex.mobile.persistence.StoreManager storeManager() {
        return storeManager.get();
    }

    @Override
    public void injectSelrinex(Selrinex selrinex) {
        injectSelrinex2(selrinex);
    }

    @Override
    public com.selrinex.mobile.core.util.rxjava.RxEventBus rxEventBus() {
        return rxEventBus.get();
    }

    @Override
    public MPerksAccountManager mPerksAccountManager() {
        return mPerksAccountManager.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.managers.NotificationHelper notificationHelper() {
        return notificationHelper.get();
    }

    /**
     * A new CouponsDataSource is built on every call. The coupons-specific token provider comes
     * first and the general provider second, matching the constructor's parameter order.
     */
    @Override
    public CouponsDataSource couponsDataSource() {
        return new CouponsDataSource(couponsTokenProvider.get(), tokenProvider.get(), shopperSession.get(),
                couponsDigitalMperksApi.get());
    }

    @Override
    public com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager couponChangeManager() {
        return couponChangeManager.get();
    }

    @Override
    public com.selrinex.mobile.storeinfo.api.StoreInfoRepository storeInfoRepository() {
        return storeInfoRepository.get();
    }

    @Override
    public void injectNotificationDismissedReceiver(NotificationDismissedReceiver receiver) {
        injectNotificationReceiver(receiver);
    }

    @Override
    public com.selrinex.mobile.selrinex.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder tied to this component. Scoping for activity-retained
        // objects is handled by the built subcomponent, not here.
        return new ActivityRetainedComponentBuilder(appComponent);
    }

    @Override
    public com.selrinex.mobile.persistence.UserManager userManager() {
        return userManager.get();
    }

    @Override
    public com.selrinex.mobile.content.ContentManager contentManager() {
        return contentManager.get();
    }

    @Override
    public com.selrinex.mobile.featureflag.FeatureFlagManager featureFlagManager() {
        return featureFlagManager.get();
    }

    @Override
    public com.selrinex.mobile.core.analytics.AnalyticsTracker analyticsTracker() {
        return analyticsTracker.get();
    }

    @Override
    public com.selrinex.mobile.persistence.AppPrefManager appPrefManager() {
        // Serves the same binding as prefManager(), so both accessors reach the same preferences
        // manager.
        return persistenceDatabase.get();
    }

    @Override
    public com.selrinex.mobile.core.models.store.StoreService storeService() {
        return storeService.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.managers.ActionManager actionManager() {
        return managerProvider.get();
    }

    @Override
    public AccountServerAPIObservable getAccountServerApiRxJava() {
        return accountServerApi.get();
    }

    @Override
    public AzureAPIObservable getAzureApi() {
        return azureApi.get();
    }

    /**
     * The value comes from an injected String binding. It is returned as-is and is never built
     * here.
     */
    @Override
    public String getAzureCode() {
        return apiSecret.get();
    }

    @Override
    public ExecutorService getBackgroundExecutorService() {
        return executor.get();
    }

    @Override
    public CouponsDataSource getCouponsDataSource() {
        // Delegates to couponsDataSource(), so each call also returns a new instance.
        return couponsDataSource();
    }

    @Override
    public DigitalMperksApi getDigitalMperksApi() {
        return digitalMperksApi.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.async.MainThreadExecutor getMainThreadExecutor() {
        return asyncExecutor.get();
    }

    @Override
    public com.selrinex.mobile.persistence.StoreManager getStoreManager() {
        return storeManager.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway getSystemTokenGatewayRxJava() {
        return systemTokenGateway.get();
    }

    @Override
    public com.selrinex.mobile.persistence.UserManager getUserManager() {
        return userManager.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway getUserTokenGatewayRxJava() {
        return userTokenGateway.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository shoppingListRepository() {
        return shoppingListRepository.get();
    }

    @Override
    public com.selrinex.mobile.core.util.rxjava.RxEventBus eventBus() {
        return rxEventBus.get();
    }

    @Override
    public CartRepository cartRepository() {
        return cartRepository.get();
    }

    @Override
    public com.selrinex.mobile.featurenavigation.NavigationIntentFactory navigationIntentFactory() {
        return new com.selrinex.mobile.featurenavigation.NavigationIntentFactory(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public com.selrinex.mobile.instoreshopping.service.store.StoreRepository storeRepository() {
        return storeRepository.get();
    }

    @Override
    public com.selrinex.mobile.persistence.AppPrefManager prefManager() {
        return persistenceDatabase.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        // Serves the same binding as defaultOkHttpClient(), which makes the two accessors
        // interchangeable.
        return defaultHttpClient.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(appComponent);
    }

    @Override
    public com.selrinex.mobile.core.util.authentication.TokenProvider tokenProvider() {
        return tokenProvider.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway userTokenGateway() {
        return userTokenGateway.get();
    }

    @Override
    public DigitalMperksApi digitalMperksApi() {
        return digitalMperksApi.get();
    }

    @Override
    public OkHttpClient cachedOkHttpClient() {
        return cacheHttpClient.get();
    }

    @Override
    public OkHttpClient defaultOkHttpClient() {
        return defaultHttpClient.get();
    }

    @Override
    public com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository accountsRepository() {
        return accountsServiceThirdProvider.get();
    }

    @Override
    public Context applicationContext() {
        // Always the application context held by the context module, never an activity or service
        // context.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public com.selrinex.mobile.selrinex.managers.NotificationHelper notificationManager() {
        return notificationHelper.get();
    }

    @Override
    public com.selrinex.mobile.utils.AppUtils appUtils() {
        return appUtils.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Contributes no values to this set, so the library's default behaviour for fragment
        // getContext applies.
        return Collections.emptySet();
    }

    @Override
    public GetCouponAdsCall getCouponAdsCall() {
        return couponAdsCall.get();
    }

    // Static accessors to private members, used by the nested provider classes.
    static Provider accessFirebaseMessaging(AppComponent component) {
        // These static accessors let nested provider classes reach private fields and factory
        // methods. The ones that call a create method build a new instance on each call.
        return component.firebaseMessaging;
    }

    static com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource accessCartRemoteDataSource(
            AppComponent component) {
        // Each call builds a new remote data source with the current token provider and cart API.
        return component.createCartRemoteDataSource();
    }

    static com.selrinex.mobile.utils.logging.LogTreeProvider accessLoggerBinding(AppComponent component) {
        return component.createLoggerBinding();
    }

    static com.selrinex.mobile.shoppinglist.service.ShoppingListService accessShoppingListService(
            AppComponent component) {
        return component.createShoppingListServiceImpl();
    }

    static Provider accessFlyBuyApi(AppComponent component) {
        return component.flyBuyApi;
    }

    static com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor accessCartInteractor(
            AppComponent component) {
        // Each call builds a new interactor over the cart repository and products manager.
        return component.createCartInteractor();
    }

    static com.selrinex.mobile.utils.logging.MmaLogTree accessLoggingDelegate(AppComponent component) {
        return component.createLoggingDelegate();
    }

    static OkHttpClient accessDigitalOrdersClient(AppComponent component) {
        return component.createDigitalOrdersClient();
    }

    static Provider accessGeocoder(AppComponent component) {
        return component.geocoder;
    }

    static com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource accessCartLocalDataSource(
            AppComponent component) {
        // Each call builds a new local data source over the shared cart database binding.
        return component.createCartLocalDataSource();
    }

    static MPerksAccountManager accessMPerksAccountManager(AppComponent component) {
        return component.createMPerksAccountManager();
    }

    static com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi accessSpecialBuyApi(
            AppComponent component) {
        return component.createSpecialBuyApi();
    }
}
