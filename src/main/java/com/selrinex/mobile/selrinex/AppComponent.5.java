package com.selrinex.mobile.selrinex;

import android.app.NotificationManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.models.CaptivePortalTester;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.DigitalMMALoggingAPI;
import com.selrinex.mobile.serverapi.MperksNotificationsAPI;
import com.selrinex.mobile.serverapi.NewAzureAPIObservable;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.TokenServerAPI;
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.squareup.moshi.Moshi;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Root holder for the app-wide object graph. Each dependency is reached either through a stored
 * javax.inject.Provider field or through a private factory method, and the static access methods
 * below expose both kinds to nested classes. Several fields share a type but are numbered, for
 * example four OkHttpClient providers and seven HttpUrl providers. These are separate bindings, so
 * swapping one for another would wire a service to a different client or base URL with no compile
 * error.
 */
public final class AppComponent extends SelrinexEntryPoints {
    /**
     * This provider and authTokenProvider2 both yield TokenProvider, but they are kept as separate
     * bindings. Code that needs one must not be handed the other.
     */
    private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> authTokenProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider;
    /**
     * The okHttpClientProvider fields numbered up to 4 each hold their own OkHttpClient binding.
     * Which one a consumer gets decides its interceptors, timeouts and cache, so the numbering has
     * to match what each consumer expects.
     */
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider2;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi> urlShortenerApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListApi> shoppingListApiProvider;
    private javax.inject.Provider<AccountService> accountServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository> accountRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository> shoppingListRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.hybris.ProductsOccApi> productsOccApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.SessionManager> sessionManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi> departmentTiersApiProvider;
    /**
     * The httpUrlProvider fields numbered up to 7 are distinct base URLs. A service built from the
     * wrong one would send its requests to another host or path.
     */
    private javax.inject.Provider<HttpUrl> httpUrlProvider2;
    private javax.inject.Provider<FetchGeneralSettingsCall> fetchGeneralSettingsCallProvider;
    private javax.inject.Provider<DigitalMperksApi> digitalMperksApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListClient> shoppingListClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager> couponChangeManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository> favoritesListRepositoryProvider;
    private javax.inject.Provider<CartRoomDatabase> cartRoomDatabaseProvider;
    private javax.inject.Provider<GetCouponAdsCall> getCouponAdsCallProvider;
    private javax.inject.Provider<Geocoder> geocoderProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartRepository> cartRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> authTokenProvider2;
    private javax.inject.Provider<SelrinexLocalAPIObservable> selrinexLocalAPIObservableProvider;
    private javax.inject.Provider<Moshi> moshiProvider;
    /**
     * This is a second DigitalMperksApi binding alongside digitalMperksApiProvider. The two are
     * not interchangeable, even though they have the same type.
     */
    private javax.inject.Provider<DigitalMperksApi> digitalMperksApiProvider2;
    private javax.inject.Provider<MediaTaggingAPI> mediaTaggingAPIProvider;
    private javax.inject.Provider<CartApiImpl> cartApiImplProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider3;
    private javax.inject.Provider<SelrinexRoomDatabase> selrinexRoomDatabaseProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartService> cartServiceProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider3;
    private javax.inject.Provider<HomeCardManagementDao> homeCardManagementDaoProvider;
    private javax.inject.Provider<MPerksAccountManager> mPerksAccountManagerProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider4;
    private javax.inject.Provider<MperksNotificationsAPI> mperksNotificationsAPIProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider4;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsApi> accountsApiProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider5;
    private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsDataSource> accountsDataSourceProvider;
    private javax.inject.Provider<com.selrinex.mobile.api.ApiClient> apiClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager> cartModificationManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository> accountsRepositoryProvider;
    private javax.inject.Provider<PlacesClient> placesClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartApiService> cartApiServiceProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider6;
    /**
     * moshiProvider2 is a separate Moshi binding from moshiProvider. The two may carry different
     * adapters, so the JSON one service parses can differ from another's.
     */
    private javax.inject.Provider<Moshi> moshiProvider2;
    private javax.inject.Provider<HttpUrl> httpUrlProvider7;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreApi> storeApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi> checkoutApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository> checkoutRepositoryProvider;
    private javax.inject.Provider<CartRepositoryImpl> cartRepositoryImplProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.util.rxjava.RxSchedulers> rxSchedulersProvider;
    private javax.inject.Provider<CaptivePortalTester> captivePortalTesterProvider;
    private javax.inject.Provider<com.selrinex.mobile.persistence.AppPreferences> appPreferencesProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.AppManager> appManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi> suggestedProductsApiProvider;
    private javax.inject.Provider<StaticContentServerAPI> staticContentServerAPIProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor> cartInteractorProvider;
    private javax.inject.Provider<com.selrinex.mobile.persistence.UserPreferences> userPreferencesProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.models.store.StoreHolder> storeHolderProvider;
    private javax.inject.Provider<PreferencesAPIObservable> preferencesAPIObservableProvider;
    private javax.inject.Provider<LocationManager> locationManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi> orderSubstitutionApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductRepository> productRepositoryProvider;
    /**
     * This is the only final field, so it is fixed for the component's life. It is also the one
     * member whose accessor returns a module rather than a dependency.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    // Static accessors through which the component's nested provider and subcomponent classes reach its members.

    static javax.inject.Provider accessHomeCardManagementDaoProvider(AppComponent component) {
        return component.homeCardManagementDaoProvider;
    }

    /**
     * Instance accessors like this one resolve the dependency at once through the component's
     * factory method. By contrast, the Provider-returning accessors hand back something to resolve
     * later. Picking one form over the other changes when construction, and any failure during it,
     * happens.
     */
    static com.selrinex.mobile.digitalshopping.api.cart.CartService accessCartService(AppComponent component) {
        return component.cartService();
    }

    static DigitalMperksApi accessDigitalMperksApi2(AppComponent component) {
        return component.digitalMperksApi2();
    }

    /**
     * OkHttpClient has fourteen numbered accessors, okHttpClient() through okHttpClient14(). Each
     * returns a differently assembled client, so callers must keep using the numbered variant
     * their dependency was declared with.
     */
    static OkHttpClient accessOkHttpClient14(AppComponent component) {
        return component.okHttpClient14();
    }

    static javax.inject.Provider accessLocationManagerProvider(AppComponent component) {
        return component.locationManagerProvider;
    }

    static CartRepositoryImpl accessCartRepositoryImpl(AppComponent component) {
        return component.cartRepositoryImpl();
    }

    static MediaTaggingAPI accessMediaTaggingAPI(AppComponent component) {
        return component.mediaTaggingAPI();
    }

    static com.selrinex.mobile.products.ProductRepository accessProductRepository(AppComponent component) {
        return component.productRepository();
    }

    static javax.inject.Provider accessMediaTaggingAPIProvider(AppComponent component) {
        return component.mediaTaggingAPIProvider;
    }

    static CartRoomDatabase accessCartRoomDatabase(AppComponent component) {
        return component.cartRoomDatabase();
    }

    static com.selrinex.mobile.selrinex.managers.UserManager accessUserManager(AppComponent component) {
        return component.userManager();
    }

    static com.selrinex.mobile.products.ProductService accessProductService(AppComponent component) {
        return component.productService();
    }

    static javax.inject.Provider accessSelrinexLocalAPIObservableProvider(AppComponent component) {
        return component.selrinexLocalAPIObservableProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository accessCheckoutRepository(AppComponent component) {
        return component.checkoutRepository();
    }

    static com.selrinex.mobile.content.ContentRepository accessContentRepository(AppComponent component) {
        return component.contentRepository();
    }

    static StaticContentServerAPI accessStaticContentServerAPI(AppComponent component) {
        return component.staticContentServerAPI();
    }

    static javax.inject.Provider accessOrderSubstitutionApiProvider(AppComponent component) {
        return component.orderSubstitutionApiProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi accessCheckoutApi(AppComponent component) {
        return component.checkoutApi();
    }

    static SelrinexLocalAPIObservable accessSelrinexLocalAPIObservable(AppComponent component) {
        return component.selrinexLocalAPIObservable();
    }

    static com.selrinex.mobile.instoreshopping.service.store.StoreApi accessStoreApi(AppComponent component) {
        return component.storeApi();
    }

    static javax.inject.Provider accessMoshiProvider2(AppComponent component) {
        return component.moshiProvider2;
    }

    static com.selrinex.mobile.selrinex.managers.NotificationHelper accessNotificationHelper(AppComponent component) {
        return component.notificationHelper();
    }

    static com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi accessPersonalizedProductsApi(AppComponent component) {
        return component.personalizedProductsApi();
    }

    static com.selrinex.mobile.instoreshopping.service.store.StoreDataSource accessStoreDataSource(AppComponent component) {
        return component.storeDataSource();
    }

    static javax.inject.Provider accessPlacesClientProvider(AppComponent component) {
        return component.placesClientProvider;
    }

    static ConnectivityManager accessConnectivityManager(AppComponent component) {
        return component.connectivityManager();
    }

    static com.selrinex.mobile.products.ProductsApi accessProductsApi(AppComponent component) {
        return component.productsApi();
    }

    static com.selrinex.mobile.storeinfo.api.StoreInfoApi accessStoreInfoApi(AppComponent component) {
        return component.storeInfoApi();
    }

    static javax.inject.Provider accessPreferencesAPIObservableProvider(AppComponent component) {
        return component.preferencesAPIObservableProvider;
    }

    /**
     * The return type is taken as declared. This accessor only forwards to searchClient().
     */
    static io.constructor.core.b accessSearchClient(AppComponent component) {
        return component.searchClient();
    }

    static com.selrinex.mobile.products.network.hybris.ProductsOccApi accessProductsOccApi(AppComponent component) {
        return component.productsOccApi();
    }

    static com.selrinex.mobile.storeinfo.api.StoreInfoRepository accessStoreInfoRepository(AppComponent component) {
        return component.storeInfoRepository();
    }

    static javax.inject.Provider accessSuggestedProductsApiProvider(AppComponent component) {
        return component.suggestedProductsApiProvider;
    }

    static com.selrinex.mobile.coupons.CouponsRepository accessCouponsRepository(AppComponent component) {
        return component.couponsRepository();
    }

    static SelrinexRoomDatabase accessSelrinexRoomDatabase(AppComponent component) {
        return component.selrinexRoomDatabase();
    }

    static com.selrinex.mobile.persistence.SecureStorage accessSecureStorage(AppComponent component) {
        return component.secureStorage();
    }

    static javax.inject.Provider accessAccountRepositoryProvider(AppComponent component) {
        return component.accountRepositoryProvider;
    }

    static javax.inject.Provider accessMoshiProvider(AppComponent component) {
        return component.moshiProvider;
    }

    static com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentApi accessEnrollmentApi(AppComponent component) {
        return component.enrollmentApi();
    }

    static com.selrinex.mobile.selrinex.managers.CheckInManager accessCheckInManager(AppComponent component) {
        return component.checkInManager();
    }

    static com.selrinex.mobile.core.models.store.StoreHolder accessStoreHolder(AppComponent component) {
        return component.storeHolder();
    }

    static javax.inject.Provider accessAccountServiceProvider(AppComponent component) {
        return component.accountServiceProvider;
    }

    static javax.inject.Provider accessUrlShortenerApiProvider(AppComponent component) {
        return component.urlShortenerApiProvider;
    }

    static com.selrinex.mobile.products.ProductInfoApi accessProductInfoApi(AppComponent component) {
        return component.productInfoApi();
    }

    static MperksNotificationsAPI accessMperksNotificationsAPI(AppComponent component) {
        return component.mperksNotificationsAPI();
    }

    static com.selrinex.mobile.instoreshopping.service.store.StoreRepository accessStoreRepository(AppComponent component) {
        return component.storeRepository();
    }

    static javax.inject.Provider accessSessionManagerProvider(AppComponent component) {
        return component.sessionManagerProvider;
    }

    /**
     * productRepositoryProvider gives deferred access, while accessProductRepository resolves an
     * instance immediately. Both reach the same binding.
     */
    static javax.inject.Provider accessProductRepositoryProvider(AppComponent component) {
        return component.productRepositoryProvider;
    }

    static com.selrinex.mobile.products.network.hybris.occ.OccApi accessOccApi(AppComponent component) {
        return component.occApi();
    }

    static com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi accessMperksOffersApi(AppComponent component) {
        return component.mperksOffersApi();
    }

    /**
     * tokenProvider() and tokenProvider2() are two distinct TokenProvider bindings. Each has its
     * own accessor, and the two should not be mixed.
     */
    static com.selrinex.mobile.core.util.authentication.TokenProvider accessTokenProvider(AppComponent component) {
        return component.tokenProvider();
    }

    static javax.inject.Provider accessAppPreferencesProvider(AppComponent component) {
        return component.appPreferencesProvider;
    }

    static javax.inject.Provider accessStaticContentServerAPIProvider(AppComponent component) {
        return component.staticContentServerAPIProvider;
    }

    static OkHttpClient accessOkHttpClient(AppComponent component) {
        return component.okHttpClient();
    }

    static com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersRepository accessMperksOffersRepository(AppComponent component) {
        return component.mperksOffersRepository();
    }

    static com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway accessSystemTokenGateway(AppComponent component) {
        return component.systemTokenGateway();
    }

    /**
     * Exposes the module that supplies the application context, so nested factories can read the
     * context without holding their own copy.
     */
    static dagger.hilt.android.internal.modules.ApplicationContextModule accessApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    static javax.inject.Provider accessStoreHolderProvider(AppComponent component) {
        return component.storeHolderProvider;
    }

    static PartnerStoreApi accessPartnerStoreApi(AppComponent component) {
        return component.partnerStoreApi();
    }

    static OkHttpClient accessOkHttpClient10(AppComponent component) {
        return component.okHttpClient10();
    }

    static com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi accessTimeSlotApi(AppComponent component) {
        return component.timeSlotApi();
    }

    static javax.inject.Provider accessAppManagerProvider(AppComponent component) {
        return component.appManagerProvider;
    }

    static javax.inject.Provider accessAuthTokenProvider(AppComponent component) {
        return component.authTokenProvider;
    }

    static com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi accessDepartmentTiersApi(AppComponent component) {
        return component.departmentTiersApi();
    }

    static NewAzureAPIObservable accessNewAzureAPIObservable(AppComponent component) {
        return component.newAzureAPIObservable();
    }

    static com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository accessFulfillmentSlotRepository(AppComponent component) {
        return component.fulfillmentSlotRepository();
    }

    static javax.inject.Provider accessCaptivePortalTesterProvider(AppComponent component) {
        return component.captivePortalTesterProvider;
    }

    static javax.inject.Provider accessUserPreferencesProvider(AppComponent component) {
        return component.userPreferencesProvider;
    }

    static DigitalMMALoggingAPI accessDigitalMMALoggingAPI(AppComponent component) {
        return component.digitalMMALoggingAPI();
    }

    static NotificationManager accessNotificationManager(AppComponent component) {
        return component.notificationManager();
    }

    static TokenServerAPI accessTokenServerAPI(AppComponent component) {
        return component.tokenServerAPI();
    }

    static javax.inject.Provider accessCartInteractorProvider(AppComponent component) {
        return component.cartInteractorProvider;
    }

    static javax.inject.Provider accessCartRoomDatabaseProvider(AppComponent component) {
        return component.cartRoomDatabaseProvider;
    }

    /**
     * digitalMperksApi() and digitalMperksApi2() resolve the two separate DigitalMperksApi
     * bindings declared above.
     */
    static DigitalMperksApi accessDigitalMperksApi(AppComponent component) {
        return component.digitalMperksApi();
    }

    static OkHttpClient accessOkHttpClient11(AppComponent component) {
        return component.okHttpClient11();
    }

    static TokenServerAPIObservable accessTokenServerAPIObservable(AppComponent component) {
        return component.tokenServerAPIObservable();
    }

    static javax.inject.Provider accessCartRepositoryImplProvider(AppComponent component) {
        return component.cartRepositoryImplProvider;
    }

    static javax.inject.Provider accessMperksNotificationsAPIProvider(AppComponent component) {
        return component.mperksNotificationsAPIProvider;
    }

    static com.selrinex.mobile.selrinex.activity.orders.api.OrdersApi accessOrdersApi(AppComponent component) {
        return component.ordersApi();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi accessUrlShortenerApi(AppComponent component) {
        return component.urlShortenerApi();
    }

    static com.selrinex.mobile.core.util.authentication.TokenProvider accessTokenProvider2(AppComponent component) {
        return component.tokenProvider2();
    }

    static javax.inject.Provider accessCheckoutRepositoryProvider(AppComponent component) {
        return component.checkoutRepositoryProvider;
    }

    static javax.inject.Provider accessRxSchedulersProvider(AppComponent component) {
        return component.rxSchedulersProvider;
    }

    static OkHttpClient accessOkHttpClient2(AppComponent component) {
        return component.okHttpClient2();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi accessOrderSubstitutionApi(AppComponent component) {
        return component.orderSubstitutionApi();
    }

    static com.selrinex.mobile.persistence.SessionStore accessSessionStore(AppComponent component) {
        return component.sessionStore();
    }

    static javax.inject.Provider accessCheckoutApiProvider(AppComponent component) {
        return component.checkoutApiProvider;
    }

    static javax.inject.Provider accessCartApiImplProvider(AppComponent component) {
        return component.cartApiImplProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApi accessDigitalOrdersApi(AppComponent component) {
        return component.digitalOrdersApi();
    }

    static OkHttpClient accessOkHttpClient12(AppComponent component) {
        return component.okHttpClient12();
    }

    static com.selrinex.mobile.persistence.UserPreferences accessUserPreferences(AppComponent component) {
        return component.userPreferences();
    }

    static javax.inject.Provider accessConnectivityManagerProvider(AppComponent component) {
        return component.connectivityManagerProvider;
    }

    static javax.inject.Provider accessShoppingListRepositoryProvider(AppComponent component) {
        return component.shoppingListRepositoryProvider;
    }

    static com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository accessFavoritesListRepository(AppComponent component) {
        return component.favoritesListRepository();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.OrderDetailsApi accessOrderDetailsApi(AppComponent component) {
        return component.orderDetailsApi();
    }

    static com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway accessUserTokenGateway(AppComponent component) {
        return component.userTokenGateway();
    }

    static javax.inject.Provider accessCouponChangeManagerProvider(AppComponent component) {
        return component.couponChangeManagerProvider;
    }

    /**
     * Returns the singletonComponent field, which is typed as AppComponent. Nested classes that
     * hold another component instance use this to reach the singleton graph and its scoped
     * bindings.
     */
    static AppComponent accessSingletonComponent(AppComponent component) {
        return component.singletonComponent;
    }

    static com.selrinex.mobile.shoppinglist.service.ShoppingListClient accessShoppingListClient(AppComponent component) {
        return component.shoppingListClient();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.OrderDetailsRepository accessOrderDetailsRepository(AppComponent component) {
        return component.orderDetailsRepository();
    }

    static com.selrinex.mobile.selrinex.async.gateway.AnonymousTokenGateway accessAnonymousTokenGateway(AppComponent component) {
        return component.anonymousTokenGateway();
    }

    static javax.inject.Provider accessNotificationManagerProvider(AppComponent component) {
        return component.notificationManagerProvider;
    }

    static javax.inject.Provider accessWifiManagerProvider(AppComponent component) {
        return component.wifiManagerProvider;
    }

    static com.selrinex.mobile.featureflag.FeatureFlagRepository accessFeatureFlagRepository(AppComponent component) {
        return component.featureFlagRepository();
    }

    static DigitalShoppingOrdersRepository accessDigitalShoppingOrdersRepository(AppComponent component) {
        return component.digitalShoppingOrdersRepository();
    }

    static WifiManager accessWifiManager(AppComponent component) {
        return component.wifiManager();
    }

    static javax.inject.Provider accessFirebaseAnalyticsProvider(AppComponent component) {
        return component.firebaseAnalyticsProvider;
    }

    static javax.inject.Provider accessCacheProvider(AppComponent component) {
        return component.cacheProvider;
    }

    static FetchGeneralSettingsCall accessFetchGeneralSettingsCall(AppComponent component) {
        return component.fetchGeneralSettingsCall();
    }

    static com.selrinex.mobile.accounts.payments.api.PaymentsApi accessPaymentsApi(AppComponent component) {
        return component.paymentsApi();
    }

    static javax.inject.Provider accessPicassoProvider(AppComponent component) {
        return component.picassoProvider;
    }

    static javax.inject.Provider accessSearchClientProvider(AppComponent component) {
        return component.searchClientProvider;
    }

    static FirebaseAnalytics accessFirebaseAnalytics(AppComponent component) {
        return component.firebaseAnalytics();
    }

    static com.selrinex.mobile.selrinex.managers.StoreSelectionManager accessStoreSelectionManager(AppComponent component) {
        return component.storeSelectionManager();
    }

    static javax.inject.Provider accessTokenServerAPIProvider(AppComponent component) {
        return component.tokenServerAPIProvider;
    }

    static javax.inject.Provider accessAccountServerAPIObservableProvider(AppComponent component) {
        return component.accountServerAPIObservableProvider;
    }

    static com.selrinex.mobile.utils.NetworkConnectionLiveData accessNetworkConnectionLiveData(AppComponent component) {
        return component.networkConnectionLiveData();
    }

    static OkHttpClient accessOkHttpClient13(AppComponent component) {
        return component.okHttpClient13();
    }

    static javax.inject.Provider accessFavoritesListRepositoryProvider(AppComponent component) {
        return component.favoritesListRepositoryProvider;
    }

    static javax.inject.Provider accessDigitalMMALoggingAPIProvider(AppComponent component) {
        return component.digitalMMALoggingAPIProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyApi accessFlybuyApi(AppComponent component) {
        return component.flybuyApi();
    }

    static com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository accessPersonalizedProductsRepository(AppComponent component) {
        return component.personalizedProductsRepository();
    }

    static javax.inject.Provider accessNewAzureAPIObservableProvider(AppComponent component) {
        return component.newAzureAPIObservableProvider;
    }

    static javax.inject.Provider accessTokenServerAPIObservableProvider(AppComponent component) {
        return component.tokenServerAPIObservableProvider;
    }

    static OkHttpClient accessOkHttpClient3(AppComponent component) {
        return component.okHttpClient3();
    }

    static com.selrinex.mobile.products.ProductDetailsRepository accessProductDetailsRepository(AppComponent component) {
        return component.productDetailsRepository();
    }

    static javax.inject.Provider accessFetchGeneralSettingsCallProvider(AppComponent component) {
        return component.fetchGeneralSettingsCallProvider;
    }

    static javax.inject.Provider accessStoreInfoApiProvider(AppComponent component) {
        return component.storeInfoApiProvider;
    }

    static com.selrinex.mobile.selrinex.managers.DeviceManager accessDeviceManager(AppComponent component) {
        return component.deviceManager();
    }

    static com.squareup.picasso.Picasso accessPicasso(AppComponent component) {
        return component.picasso();
    }

    static javax.inject.Provider accessFeatureFlagRepositoryProvider(AppComponent component) {
        return component.featureFlagRepositoryProvider;
    }

    static com.selrinex.mobile.accountlinking.api.AccountLinkingApi accessAccountLinkingApi(AppComponent component) {
        return component.accountLinkingApi();
    }

    static Cache accessCache(AppComponent component) {
        return component.cache();
    }

    static PlacesClient accessPlacesClient(AppComponent component) {
        return component.placesClient();
    }

    static javax.inject.Provider accessMPerksAccountManagerProvider(AppComponent component) {
        return component.mPerksAccountManagerProvider;
    }

    static com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository accessAccountRepository(AppComponent component) {
        return component.accountRepository();
    }

    static OkHttpClient accessOkHttpClient4(AppComponent component) {
        return component.okHttpClient4();
    }

    static PreferencesAPIObservable accessPreferencesAPIObservable(AppComponent component) {
        return component.preferencesAPIObservable();
    }

    static javax.inject.Provider accessEnrollmentApiProvider(AppComponent component) {
        return component.enrollmentApiProvider;
    }

    static AccountServerAPIObservable accessAccountServerAPIObservable(AppComponent component) {
        return component.accountServerAPIObservable();
    }

    static OkHttpClient accessOkHttpClient5(AppComponent component) {
        return component.okHttpClient5();
    }

    static com.selrinex.mobile.products.ProductListApi accessProductListApi(AppComponent component) {
        return component.productListApi();
    }

    static javax.inject.Provider accessCouponsRepositoryProvider(AppComponent component) {
        return component.couponsRepositoryProvider;
    }

    static AccountService accessAccountService(AppComponent component) {
        return component.accountService();
    }

    static OkHttpClient accessOkHttpClient6(AppComponent component) {
        return component.okHttpClient6();
    }

    static com.selrinex.mobile.products.ProductSearchRepository accessProductSearchRepository(AppComponent component) {
        return component.productSearchRepository();
    }

    static javax.inject.Provider accessFlybuyApiProvider(AppComponent component) {
        return component.flybuyApiProvider;
    }

    static com.selrinex.mobile.instoreshopping.service.accounts.AccountsApi accessAccountsApi(AppComponent component) {
        return component.accountsApi();
    }

    static OkHttpClient accessOkHttpClient7(AppComponent component) {
        return component.okHttpClient7();
    }

    /**
     * ProductQuery has five numbered accessors, productQuery() through productQuery5(). These are
     * distinct bindings of one type, and each is meant for the consumer it was declared for.
     * Renumbering or merging them would change which query configuration that consumer receives.
     */
    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery(AppComponent component) {
        return component.productQuery();
    }

    static javax.inject.Provider accessPaymentsApiProvider(AppComponent component) {
        return component.paymentsApiProvider;
    }

    static com.selrinex.mobile.instoreshopping.service.accounts.AccountsDataSource accessAccountsDataSource(AppComponent component) {
        return component.accountsDataSource();
    }

    static OkHttpClient accessOkHttpClient8(AppComponent component) {
        return component.okHttpClient8();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery2(AppComponent component) {
        return component.productQuery2();
    }

    static javax.inject.Provider accessAccountLinkingApiProvider(AppComponent component) {
        return component.accountLinkingApiProvider;
    }

    static com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository accessAccountsRepository(AppComponent component) {
        return component.accountsRepository();
    }

    static OkHttpClient accessOkHttpClient9(AppComponent component) {
        return component.okHttpClient9();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery3(AppComponent component) {
        return component.productQuery3();
    }

    static javax.inject.Provider accessProductSearchRepositoryProvider(AppComponent component) {
        return component.productSearchRepositoryProvider;
    }

    static com.selrinex.mobile.api.ApiClient accessApiClient(AppComponent component) {
        return component.apiClient();
    }

    static com.selrinex.mobile.selrinex.managers.LocationManagerHelper accessLocationManagerHelper(AppComponent component) {
        return component.locationManagerHelper();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery4(AppComponent component) {
        return component.productQuery4();
    }

    static javax.inject.Provider accessPersonalizedProductsRepositoryProvider(AppComponent component) {
        return component.personalizedProductsRepositoryProvider;
    }

    static com.selrinex.mobile.selrinex.managers.CartManager accessCartManager(AppComponent component) {
        return component.cartManager();
    }

    static com.selrinex.mobile.selrinex.service.PushNotificationService accessPushNotificationService(AppComponent component) {
        return component.pushNotificationService();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery5(AppComponent component) {
        return component.productQuery5();
    }

    static javax.inject.Provider accessFulfillmentSlotRepositoryProvider(AppComponent component) {
        return component.fulfillmentSlotRepositoryProvider;
    }
}
