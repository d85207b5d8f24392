package com.selrinex.mobile.selrinex;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.launchdarkly.sdk.android.h0;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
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
import com.selrinex.mobile.serverapi.rxjava.AzureAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This object holds the provider graph for the application. Each field is a lazily resolved
 * Provider. Nothing is built until get() is called, and each call's result follows that provider's
 * own scoping.
 */
public final class AppComponent extends SelrinexEntryPoints {
  /**
   * This holds a TokenProvider. A second, separate TokenProvider provider is kept as
   * mperksTokenProvider. The two are distinct bindings of the same type, so the field name, not
   * the type, decides which one a consumer gets.
   */
  private Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> authenticationHelper;

  private Provider<com.selrinex.mobile.utils.logging.MmaLogTree> mmaLogTree;

  /**
   * Many OkHttpClient providers are kept side by side: flyBuy, shortener, shoppingList, cart,
   * inStoreAuth, inStoreAccounts, specialBuy, accounts, staticContent, newAzure, picasso,
   * orderHistory, token, products, catalog, substitution and main. Because they share a type,
   * wiring one API to the wrong client still compiles. Each client should be checked against the
   * service it is meant to serve.
   */
  private Provider<OkHttpClient> flyBuyHttpClient;

  /**
   * HttpUrl providers likewise share one type, one per backend. The base URL and the client must
   * be paired for the same service.
   */
  private Provider<HttpUrl> occGatewayBaseUrl;

  /**
   * tokenPreferences, sharedPreferences and userSharedPreferences are three separate
   * SharedPreferences bindings. Data written through one is not visible through the others unless
   * they resolve to the same file.
   */
  private Provider<SharedPreferences> tokenPreferences;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi2> flyBuyApi;

  private Provider<String> occBaseSite;

  private Provider<com.selrinex.mobile.selrinex.async.gateway.AnonymousTokenGateway> anonymousTokenGateway;

  private Provider<HttpUrl> shortenerBaseUrl;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<HttpUrl> shoppingListBaseUrl;

  private Provider<OkHttpClient> shortenerHttpClient;

  private Provider<com.selrinex.mobile.occ.gateway.api.CoroutineOccGatewayWrapper> occGatewayApi;

  private Provider<OkHttpClient> shoppingListHttpClient;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi> urlShortenerApi;

  private Provider<Headers> defaultHeaders;

  private Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListApi> shoppingListApi;

  private Provider<AccountService> accountService;

  private Provider<h0> launchDarklyClient;

  private Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListService;

  private Provider<com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository> accountRepository;

  private Provider<com.selrinex.mobile.featureflag.FeatureFlagRepository> featureFlagRepository;

  private Provider<com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository> shoppingListRepository;

  private Provider<com.selrinex.mobile.products.network.hybris.SelrinexRetroApi> hybrisProductApi;

  private Provider<com.selrinex.mobile.featureflag.FeatureFlagManager> featureFlagManager;

  private Provider<com.selrinex.mobile.selrinex.managers.ShoppingListSyncManager> shoppingListSyncManager;

  private Provider<com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi> deptNavApi;

  private Provider<com.selrinex.mobile.featureflag.FeatureFlagClient> featureFlagClient;

  private Provider<HttpUrl> mperksBaseUrl;

  private Provider<FetchGeneralSettingsCall> fetchGeneralSettingsCall;

  private Provider<OkHttpClient> cartHttpClient;

  private Provider<DigitalMperksApi> digitalMperksApi;

  private Provider<com.selrinex.mobile.shoppinglist.service.FavoritesListService> favoritesListService;

  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartApi> cartApi;

  private Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager> couponChangeManager;

  private Provider<com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository> favoritesListRepository;

  private Provider<CartRoomDatabase> cartDatabase;

  private Provider<GetCouponAdsCall> couponAdsCall;

  private Provider<Geocoder> geocoder;

  /**
   * The field named cartDao holds a CartModificationManager, not a DAO type. Consumers should go
   * by the type.
   */
  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager> cartDao;

  private Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> mperksTokenProvider;

  private Provider<SelrinexLocalAPIObservable> selrinexLocalApi;

  /**
   * Several separate providers of this type exist: moshi, paymentsMoshi, accountLinkingMoshi,
   * orderHistoryMoshi and storeInfoMoshi. Each service should use its own, since their
   * configurations may differ.
   */
  private Provider<Moshi> moshi;

  private Provider<DigitalMperksApi> authorizedDigitalMperksApi;

  private Provider<MediaTaggingAPI> mediaTaggingApi;

  /**
   * cartApi2 supplies a CartRepositoryImpl, while cartApi supplies the CartApi interface. Both are
   * passed into createCartFacade, and neither replaces the other.
   */
  private Provider<CartRepositoryImpl> cartApi2;

  private Provider<OkHttpClient> inStoreAuthHttpClient;

  private Provider<SelrinexRoomDatabase> selrinexRoomDatabase;

  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource> cartLocalDataSource;

  private Provider<HttpUrl> inStoreAccountsBaseUrl;

  private Provider<HomeCardManagementDao> homeCardManagementDao;

  private Provider<MPerksAccountManager> mPerksAccountManager;

  private Provider<OkHttpClient> inStoreAccountsHttpClient;

  private Provider<MperksNotificationsAPI> mperksNotificationsApi;

  private Provider<HttpUrl> partnerStoreBaseUrl;

  private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InStoreAccountsApi> inStoreAccountsApi;

  private Provider<HttpUrl> selrinexServiceBaseUrl;

  private Provider<PartnerStoreApi> cartService;

  private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InStoreAccountsService> inStoreAccountsService;

  private Provider<com.selrinex.mobile.api.SelrinexServiceApi> selrinexServiceApi;

  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartItemsRepository> cartItemsRepository;

  private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InStoreAccountsRepository> inStoreAccountsRepository;

  private Provider<PlacesClient> placesClient;

  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartStore> cartFactory;

  private Provider<HttpUrl> inStoreStoreBaseUrl;

  private Provider<Moshi> paymentsMoshi;

  private Provider<HttpUrl> specialBuyBaseUrl;

  private Provider<com.selrinex.mobile.instoreshopping.service.store.InStoreStoreApi> inStoreStoreApi;

  private Provider<HttpUrl> paymentsBaseUrl;

  private Provider<OkHttpClient> specialBuyHttpClient;

  private Provider<com.selrinex.mobile.instoreshopping.service.store.InStoreStoreService> inStoreStoreService;

  private Provider<com.selrinex.mobile.accounts.payments.api.PaymentsApi> paymentsApi;

  private Provider<com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi> specialBuyApi;

  private Provider<com.selrinex.mobile.instoreshopping.service.store.InStoreStoreRepository> inStoreStoreRepository;

  private Provider<DigitalShoppingOrdersRepository> digitalShoppingOrdersRepository;

  private Provider<HttpUrl> productsBaseUrl;

  private Provider<com.selrinex.mobile.selrinex.async.AsyncExecutor> asyncExecutor;

  private Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi> checkoutApi;

  private Provider<com.selrinex.mobile.products.ProductListApi> productsApi;

  private Provider<ExecutorService> executorService;

  private Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutService> checkoutService;

  /**
   * cartApiImpl is a provider of the same type that createCartFacade returns.
   */
  private Provider<CartApiImpl> cartApiImpl;

  private Provider<HttpUrl> azureBaseUrl;

  private Provider<Moshi> accountLinkingMoshi;

  private Provider<com.selrinex.mobile.selrinex.managers.CartManager> cartManager;

  private Provider<AzureAPIObservable> azureApiObservable;

  private Provider<retrofit2.t.b> accountLinkingConverterFactory;

  private Provider<com.selrinex.mobile.core.util.rxjava.RxSchedulers> rxSchedulers;

  private Provider<com.selrinex.mobile.content.ContentRepository> contentRepository;

  /**
   * The subscription key, token client id and token client secret are plain String bindings.
   * Swapping two of them in a consumer still compiles, so they should be checked by field name
   * when wiring.
   */
  private Provider<String> azureSubscriptionKey;

  private Provider<HttpUrl> accountLinkingBaseUrl;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<com.selrinex.mobile.selrinex.managers.ContentManager> contentManager;

  private Provider<WifiManager> wifiManager;

  private Provider<com.selrinex.mobile.accountlinking.api.AccountLinkingApi> accountLinkingApi;

  private Provider<com.selrinex.mobile.persistence.AppPreferences> appPreferences;

  private Provider<HttpUrl> accountsUrl;

  private Provider<com.selrinex.mobile.selrinex.managers.ConnectionManager> connectionManager;

  private Provider<HttpUrl> mperksOffersBaseUrl;

  private Provider<SharedPreferences> userSharedPreferences;

  private Provider<OkHttpClient> accountsHttpClient;

  private Provider<CaptivePortalTester> captivePortalTester;

  private Provider<com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi> mperksOffersApi;

  private Provider<com.selrinex.mobile.persistence.UserPreferences> userPreferences;

  private Provider<AccountServerAPIObservable> accountServerApiObservable;

  private Provider<HttpUrl> staticContentBaseUrl;

  private Provider<com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersService> mperksOffersService;

  private Provider<com.selrinex.mobile.selrinex.managers.AppManager> appManager;

  private Provider<com.selrinex.mobile.selrinex.managers.ProfileManager> profileManager;

  private Provider<Cache> cache;

  private Provider<com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi> suggestedProductsApi;

  private Provider<NotificationManager> notificationManager;

  private Provider<com.selrinex.mobile.utils.logging.LogTreeProvider> logTreeProvider;

  private Provider<OkHttpClient> staticContentHttpClient;

  private Provider<OkHttpClient> newAzureHttpClient;

  private Provider<HttpUrl> tokenServerBaseUrl;

  private Provider<OkHttpClient> picassoHttpClient;

  private Provider<StaticContentServerAPI> staticContentServerApi;

  private Provider<NewAzureAPIObservable> newAzureApiObservable;

  private Provider<String> tokenClientId;

  private Provider<com.squareup.picasso.t> picasso;

  private Provider<io.constructor.core.b> constructorClient;

  private Provider<com.selrinex.mobile.coupons.CouponsRepository> couponsRepository;

  private Provider<String> tokenClientSecret;

  private Provider<FirebaseMessaging> firebaseMessaging;

  private Provider<com.selrinex.mobile.products.ProductSearchService> productSearchService;

  private Provider<OkHttpClient> orderHistoryHttpClient;

  private Provider<ConnectivityManager> connectivityManager;

  private Provider<com.selrinex.mobile.selrinex.managers.PushNotificationManager> pushNotificationManager;

  private Provider<com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor> cartInteractor;

  private Provider<com.selrinex.mobile.selrinex.activity.orders.api.OrderHistoryApi> orderHistoryApi;

  private Provider<OkHttpClient> tokenHttpClient;

  private Provider<com.selrinex.mobile.selrinex.managers.NotificationSettingsManager> notificationSettingsManager;

  private Provider<com.selrinex.mobile.selrinex.activity.checkout.CheckoutInteractor> checkoutInteractor;

  private Provider<Moshi> orderHistoryMoshi;

  private Provider<TokenServerAPIObservable> tokenServerApiObservable;

  private Provider<com.google.firebase.crashlytics.g> crashlytics;

  private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeslotsApi> timeslotsApi;

  private Provider<com.selrinex.mobile.selrinex.activity.orders.api.OrderHistoryRepository> orderHistoryRepository;

  private Provider<com.selrinex.mobile.persistence.SessionStore> sessionStore;

  private Provider<HttpUrl> storeInfoBaseUrl;

  private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeslotsService> timeslotsService;

  private Provider<com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentRepository> enrollmentRepository;

  private Provider<com.selrinex.mobile.persistence.AccountStore> accountStore;

  private Provider<com.selrinex.mobile.storeinfo.api.StoreInfoApi> storeInfoApi;

  private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeslotsRepository> timeslotsRepository;

  private Provider<OkHttpClient> productsHttpClient;

  private Provider<com.selrinex.mobile.core.models.store.StoreService2> storeModel;

  private Provider<Moshi> storeInfoMoshi;

  private Provider<com.selrinex.mobile.selrinex.managers.StoreManager> storeManager;

  private Provider<com.selrinex.mobile.products.ProductCatalogApi> productCatalogApi;

  private Provider<com.selrinex.mobile.core.analytics.AnalyticsTracker> analyticsTracker;

  private Provider<com.selrinex.mobile.storeinfo.api.StoreInfoRepository> storeInfoRepository;

  private Provider<PreferencesAPIObservable> preferencesApi;

  private Provider<com.selrinex.mobile.products.network.hybris.legacy.HybrisLegacyApi> hybrisLegacyApi;

  private Provider<com.selrinex.mobile.core.analytics.AnalyticsEventManager> analyticsEventManager;

  private Provider<TokenServerAPI> tokenServerApi;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApi> digitalOrdersApi;

  private Provider<OkHttpClient> catalogHttpClient;

  private Provider<com.selrinex.mobile.core.analytics.Analytics2> analyticsTracker2;

  private Provider<LocationManager> locationManager;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.OrdersApi> ordersApi;

  private Provider<com.selrinex.mobile.products.ProductCatalogService> productCatalogService;

  private Provider<com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway> systemTokenGateway;

  private Provider<com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory> geoFenceWorkerFactory;

  private Provider<HttpUrl> substitutionBaseUrl;

  private Provider<com.selrinex.mobile.products.ProductCatalogRepository> productCatalogRepository;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<HttpUrl> mmaLoggingBaseUrl;

  private Provider<OkHttpClient> substitutionHttpClient;

  private Provider<com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi> personalizedProductsApi;

  private Provider<com.selrinex.mobile.utils.DeviceUtils> deviceUtils;

  private Provider<OkHttpClient> mainHttpClient;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi> orderSubstitutionApi;

  private Provider<com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository> personalizedProductsRepository;

  private Provider<com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway> userTokenGateway;

  private Provider<DigitalMMALoggingAPI> digitalMmaLoggingApi;

  private Provider<HttpUrl> flyBuyBaseUrl;

  private Provider<com.selrinex.mobile.products.ProductRecommendationsRepository> productRecommendationsRepository;

  /**
   * This is a self-reference kept as a final field, so that code within this class can pass the
   * component along explicitly.
   */
  private final AppComponent component = this;

  /**
   * This is retained for context-based factories after construction. It is final and assigned
   * once.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * This is the network module passed in at construction. It is final and never reassigned.
   */
  private final NetworkModule appModule;

  /**
   * The constructor is private, so instances come only from code inside this class. After
   * construction every Provider field is expected to be non-null. The methods below call get() on
   * them without checking.
   */
  private AppComponent(
      ApplicationContextModule applicationContextModule,
      NetworkModule appModule) {
    // These module references are kept because some factory methods read them after construction.
    // provideCartDatabase, for example, takes the application context from
    // applicationContextModule each time it is called.
    this.applicationContextModule = applicationContextModule;
    this.appModule = appModule;
    // Both fields must be assigned before this call. The initializer methods build providers from
    // these modules, and a provider that captured a still-null module would fail on its first
    // get() rather than here.
    initialize(applicationContextModule, appModule);
    // The providers are split across two initializer methods, and this one runs second. A provider
    // set up here may depend on one assigned in initialize, but not the other way round. Moving a
    // binding between the two methods means checking that everything it reads is already assigned
    // by then, or the later get() hits a null field.
    initialize2(applicationContextModule, appModule);
  }

  /**
   * This builds a new CartApiImpl on every call. It takes thirteen collaborators, each read
   * through its provider at call time. Whether two calls share, say, the same cart database or
   * session store depends on how those providers are scoped. The argument order must match the
   * CartApiImpl constructor exactly. Several of the arguments have closely related types, such as
   * cartApi2, cartApi and cartService, so a swap may still compile if the parameter types allow
   * it.
   */
  private CartApiImpl createCartFacade() {
    return new CartApiImpl(
        this.authenticationHelper.get(),
        this.storeModel.get(),
        this.cartApi2.get(), 
        this.cartApi.get(), 
        this.cartService.get(), 
        this.moshi.get(), 
        this.cartDao.get(),
        this.cartFactory.get(),
        this.featureFlagClient.get(),
        this.specialBuyApi.get(),
        this.sessionStore.get(),
        this.productsApi.get(),
        this.analyticsTracker2.get()
        );
  }

  /**
   * This returns a fresh repository per call. It wraps the product API and the department
   * navigation API in that argument order.
   */
  private com.selrinex.mobile.products.network.hybris.ProductDataRepository createHybrisProductsService() {
    return new com.selrinex.mobile.products.network.hybris.ProductDataRepository(
        this.hybrisProductApi.get(),
        this.deptNavApi.get()
        );
  }

  /**
   * The accounts URL and the main HTTP client are fetched at call time and passed to the static
   * factory. If either provider yields a different instance later, the next preferences API built
   * here uses that instance.
   */
  private PreferencesAPIObservable providePreferencesApi() {
    return com.selrinex.mobile.selrinex.dagger.PreferencesApiObservableFactory.providePreferencesApiObservable(
        this.accountsUrl.get(), this.mainHttpClient.get());
  }

  /**
   * The cart database is created through its factory with the application context taken from
   * applicationContextModule. An activity context is never used here, so the database does not
   * hold on to a screen's lifetime.
   */
  private CartRoomDatabase provideCartDatabase() {
    return com.selrinex.mobile.digitalshopping.api.cart.CartDatabaseFactory.provideCartDatabase(
        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
  }
}
