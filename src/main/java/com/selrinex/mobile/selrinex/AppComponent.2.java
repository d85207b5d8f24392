package com.selrinex.mobile.selrinex;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import com.launchdarkly.sdk.android.LDClient;
import com.selrinex.mobile.accounts.payments.di.RetrofitBuilderFactory;
import com.selrinex.mobile.content.ContentRepository;
import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.digitalshopping.api.cart.CartApi;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartService;
import com.selrinex.mobile.digitalshopping.api.cart.CartStore;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi;
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository;
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutStateHolder;
import com.selrinex.mobile.featureflag.FeatureFlagHelper;
import com.selrinex.mobile.featureflag.FeatureFlagManager;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyClientFactory;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyOptionsFactory;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsApi;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsDataSource;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepositoryImpl;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.instoreshopping.service.store.StoreApi;
import com.selrinex.mobile.instoreshopping.service.store.StoreRepositoryImpl;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedQueryModule;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiver;
import com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiverInjector;
import com.selrinex.mobile.selrinex.dagger.AppModule;
import com.selrinex.mobile.selrinex.dagger.AppServicesModule;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.ConnectionChecker;
import com.selrinex.mobile.selrinex.managers.ContentManager;
import com.selrinex.mobile.selrinex.managers.StoreManager;
import com.selrinex.mobile.selrinex.managers.UserManager;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.occ.gateway.api.OccGateway;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserPrefManager;
import com.selrinex.mobile.products.ProductDataSource;
import com.selrinex.mobile.products.ProductSearchService;
import com.selrinex.mobile.products.ProductsApi;
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource;
import com.selrinex.mobile.products.network.hybris.HybrisSearchServiceFactory;
import com.selrinex.mobile.products.query.BrandQueryModule;
import com.selrinex.mobile.products.query.CategoryQueryModule;
import com.selrinex.mobile.products.query.FavoritesQueryModule;
import com.selrinex.mobile.products.query.ProductQuery;
import com.selrinex.mobile.products.query.QueryExecutor;
import com.selrinex.mobile.products.query.SearchQueryFactory;
import com.selrinex.mobile.products.query.SearchQueryModule;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.shoppinglist.service.ShoppingListApi;
import com.selrinex.mobile.shoppinglist.service.ShoppingListService;
import com.selrinex.mobile.utils.logging.LogTreeProvider;
import com.selrinex.mobile.utils.logging.MmaLogTree;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Holds one Provider per dependency in the application graph, and the inject methods read from
 * these Providers. Every field must be assigned by initialize and initializeContinued before any
 * inject method or factory method runs, or a get() call will hit a null Provider.
 */
public final class AppComponent extends AppComponentBase {
    private Provider<TokenProvider> tokenProvider;
    private Provider<MmaLogTree> mmaLogTree;
    private Provider<HttpUrl> cartBaseUrl;
    private Provider<SharedPreferences> defaultSharedPreferences;
    private Provider<String> apiKey;
    private Provider<SystemTokenGateway> systemTokenGateway;
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
    private Provider<HttpUrl> shoppingListBaseUrl;
    private Provider<OccGateway> occGateway;
    private Provider<OkHttpClient> shoppingListHttpClient;
    private Provider<Headers> headers;
    private Provider<ShoppingListApi> shoppingListApi;
    /**
     * The type name h0 is used as it stands. Its instances come only from createLaunchDarklyClient
     * through index 35.
     */
    private Provider<LDClient> launchDarklyClient;
    private Provider<ShoppingListService> shoppingListService;
    private Provider<FeatureFlagRepository> featureFlagRepository;
    private Provider<ShoppingListRepository> shoppingListRepository;
    private Provider<FeatureFlagHelper> featureFlagHelper;
    private Provider<ActionManager> actionManager;
    private Provider<FeatureFlagManager> featureFlagManager;
    private Provider<HttpUrl> mperksBaseUrl;
    private Provider<OkHttpClient> cartHttpClient;
    private Provider<DigitalMperksApi> digitalMperksApi;
    private Provider<CartApi> cartApi;
    private Provider<CouponChangeManager> couponChangeManager;
    private Provider<CartRoomDatabase> cartRoomDatabase;
    private Provider<GetCouponAdsCall> getCouponAdsCall;
    private Provider<CartStore> cartStore;
    private Provider<TokenProvider> secondaryTokenProvider;
    private Provider<Moshi> moshi;
    private Provider<DigitalMperksApi> secondaryDigitalMperksApi;
    private Provider<CartRepositoryImpl> cartRepository;
    private Provider<OkHttpClient> sharedHttpClient;
    private Provider<CartService> cartService;
    private Provider<HttpUrl> instoreAccountsBaseUrl;
    private Provider<MPerksAccountManager> mPerksAccountManager;
    private Provider<OkHttpClient> instoreAccountsHttpClient;
    private Provider<HttpUrl> partnerStoreBaseUrl;
    private Provider<AccountsApi> instoreAccountsApi;
    private Provider<PartnerStoreApi> partnerStoreApi;
    private Provider<AccountsDataSource> instoreAccountsDataSource;
    private Provider<CartApiImpl> cartApiImpl;
    private Provider<AccountsRepositoryImpl> instoreAccountsRepository;
    private Provider<CartChangesRepository> cartChangesRepository;
    private Provider<HttpUrl> instoreStoreBaseUrl;
    private Provider<HttpUrl> specialBuyBaseUrl;
    private Provider<StoreApi> instoreStoreApi;
    private Provider<OkHttpClient> specialBuyHttpClient;
    private Provider<InstoreStoreService> instoreStoreService;
    private Provider<SpecialBuyApi> specialBuyApi;
    private Provider<StoreRepositoryImpl> instoreStoreRepository;
    private Provider<HttpUrl> productsBaseUrl;
    private Provider<ProductsApi> productsApi;
    private Provider<CartModificationManager> cartModificationManager;
    private Provider<StoreManager> storeManager;
    private Provider<RxEventBus> rxEventBus;
    private Provider<ContentRepository> contentRepository;
    private Provider<SharedPreferences> appSharedPreferences;
    private Provider<ContentManager> contentManager;
    private Provider<AppPrefManager> appPrefManager;
    private Provider<HttpUrl> accountServerBaseUrl;
    private Provider<ConnectionChecker> connectionChecker;
    private Provider<SharedPreferences> userSharedPreferences;
    private Provider<OkHttpClient> accountServerHttpClient;
    private Provider<UserPrefManager> userPrefManager;
    private Provider<AccountServerAPIObservable> accountServerApi;
    private Provider<AppManager> appManager;
    private Provider<UserManager> userManager;
    private Provider<NotificationManager> notificationManager;
    private Provider<LogTreeProvider> logTreeProvider;
    private Provider<HttpUrl> tokenBaseUrl;

    // Providers are keyed by the index that ProviderSwitch uses to build each dependency.
    private void initialize(ApplicationContextModule contextModule, AppServicesModule servicesModule) {
        // Nothing is built in this method. Each ProviderSwitch only records an index and looks up
        // the component's fields when get() is first called, so the order of assignments does not
        // decide construction order. Each index must match exactly one case in ProviderSwitch. A
        // reused or shifted index gives the field a Provider of another type, and that fails only
        // when the value is used.
        rxEventBus = DoubleCheck.provider(new ProviderSwitch<>(component, 1));
        appSharedPreferences = DoubleCheck.provider(new ProviderSwitch<>(component, 3));
        // DoubleCheck memoizes the first get() result under a lock, so appPrefManager is created
        // at most once, even if threads race on first access. Switching to a bare ProviderSwitch
        // would create a new manager on every get() and split any state it holds.
        appPrefManager = DoubleCheck.provider(new ProviderSwitch<>(component, 2));
        userSharedPreferences = DoubleCheck.provider(new ProviderSwitch<>(component, 5));
        userPrefManager = DoubleCheck.provider(new ProviderSwitch<>(component, 4));
        appManager = DoubleCheck.provider(new ProviderSwitch<>(component, 6));
        notificationManager = DoubleCheck.provider(new ProviderSwitch<>(component, 7));
        tokenBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 13));
        // sessionToken, clientId and connectivityManager are set before timeslotsClient and
        // tokenApi, which follow them in the index chain. This keeps the file readable only;
        // correctness still comes from every field being set before the first get().
        sessionToken = DoubleCheck.provider(new ProviderSwitch<>(component, 15));
        clientId = DoubleCheck.provider(new ProviderSwitch<>(component, 16));
        connectivityManager = DoubleCheck.provider(new ProviderSwitch<>(component, 17));
        timeslotsClient = DoubleCheck.provider(new ProviderSwitch<>(component, 14));
        tokenApi = DoubleCheck.provider(new ProviderSwitch<>(component, 12));
        persistenceProvider = DoubleCheck.provider(new ProviderSwitch<>(component, 20));
        localStore = DoubleCheck.provider(new ProviderSwitch<>(component, 22));
        storeModel = DoubleCheck.provider(new ProviderSwitch<>(component, 21));
        analyticsTracker = DoubleCheck.provider(new ProviderSwitch<>(component, 23));
        analyticsLogger = DoubleCheck.provider(new ProviderSwitch<>(component, 19));
        analyticsTracker2 = DoubleCheck.provider(new ProviderSwitch<>(component, 18));
        anonymousGateway = DoubleCheck.provider(new ProviderSwitch<>(component, 24));
        firebaseAnalytics = DoubleCheck.provider(new ProviderSwitch<>(component, 26));
        appLogger = DoubleCheck.provider(new ProviderSwitch<>(component, 25));
        asyncGateway2 = DoubleCheck.provider(new ProviderSwitch<>(component, 11));
        tokenProvider = DoubleCheck.provider(new ProviderSwitch<>(component, 10));
        cartBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 28));
        apiKey = DoubleCheck.provider(new ProviderSwitch<>(component, 30));
        httpLoggingInterceptor = DoubleCheck.provider(new ProviderSwitch<>(component, 31));
        occGateway = DoubleCheck.provider(new ProviderSwitch<>(component, 32));
        headers = DoubleCheck.provider(new ProviderSwitch<>(component, 36));
        launchDarklyClient = DoubleCheck.provider(new ProviderSwitch<>(component, 35));
        featureFlagRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 34));
        featureFlagHelper = DoubleCheck.provider(new ProviderSwitch<>(component, 37));
        featureFlagManager = DoubleCheck.provider(new ProviderSwitch<>(component, 33));
        cartHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 29));
        cartApi = DoubleCheck.provider(new ProviderSwitch<>(component, 27));
        cartRoomDatabase = DoubleCheck.provider(new ProviderSwitch<>(component, 39));
        cartStore = DoubleCheck.provider(new ProviderSwitch<>(component, 38));
        moshi = DoubleCheck.provider(new ProviderSwitch<>(component, 40));
        cartRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 9));
        cartService = DoubleCheck.provider(new ProviderSwitch<>(component, 8));
        mPerksAccountManager = DoubleCheck.provider(new ProviderSwitch<>(component, 0));
        partnerStoreBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 43));
        partnerStoreApi = DoubleCheck.provider(new ProviderSwitch<>(component, 42));
        cartApiImpl = DoubleCheck.provider(new ProviderSwitch<>(component, 45));
        cartChangesRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 44));
        specialBuyBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 47));
        specialBuyHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 48));
        specialBuyApi = DoubleCheck.provider(new ProviderSwitch<>(component, 46));
        productsBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 50));
        productsApi = DoubleCheck.provider(new ProviderSwitch<>(component, 49));
        cartModificationManager = DoubleCheck.provider(new ProviderSwitch<>(component, 41));
        storeManager = DoubleCheck.provider(new ProviderSwitch<>(component, 51));
        contentRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 53));
        contentManager = DoubleCheck.provider(new ProviderSwitch<>(component, 52));
        accountServerBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 56));
        accountServerHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 57));
        accountServerApi = DoubleCheck.provider(new ProviderSwitch<>(component, 55));
        userManager = DoubleCheck.provider(new ProviderSwitch<>(component, 54));
        logTreeProvider = DoubleCheck.provider(new ProviderSwitch<>(component, 58));
        // SingleCheck caches the first result without locking. Under a race on first access,
        // azureHttpClient may be built more than once, but once a value is stored, later gets
        // return it. Change it to DoubleCheck if the client must be strictly unique.
        azureHttpClient = SingleCheck.provider(new ProviderSwitch<>(component, 60));
        picasso = DoubleCheck.provider(new ProviderSwitch<>(component, 59));
        firebaseMessaging = DoubleCheck.provider(new ProviderSwitch<>(component, 62));
        connectionManager = DoubleCheck.provider(new ProviderSwitch<>(component, 61));
        pushManager = DoubleCheck.provider(new ProviderSwitch<>(component, 63));
        crashlytics = DoubleCheck.provider(new ProviderSwitch<>(component, 64));
        apiBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 68));
        storeInfoApi = DoubleCheck.provider(new ProviderSwitch<>(component, 67));
        moshiStores = DoubleCheck.provider(new ProviderSwitch<>(component, 69));
        storeInfoApi2 = DoubleCheck.provider(new ProviderSwitch<>(component, 66));
        tokenServerApi = DoubleCheck.provider(new ProviderSwitch<>(component, 70));
        locationManager = DoubleCheck.provider(new ProviderSwitch<>(component, 71));
        // geoFenceWorkerFactory is left unscoped, so every get() builds a new factory. Wrapping it
        // in DoubleCheck would pin one instance for the life of the component.
        geoFenceWorkerFactory = new ProviderSwitch<>(component, 65);
        azureUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 74));
        mainHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 75));
        mmaLoggingApi = DoubleCheck.provider(new ProviderSwitch<>(component, 73));
        // mmaLogTree is also unscoped. injectApplication passes it through DoubleCheck.lazy, so
        // the tree is built only when the application first asks for it, and then at most once for
        // that Lazy.
        mmaLogTree = new ProviderSwitch<>(component, 72);
        defaultSharedPreferences = DoubleCheck.provider(new ProviderSwitch<>(component, 76));
        systemTokenGateway = DoubleCheck.provider(new ProviderSwitch<>(component, 77));
        shoppingListBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 81));
        shoppingListHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 82));
        shoppingListApi = DoubleCheck.provider(new ProviderSwitch<>(component, 80));
        shoppingListService = DoubleCheck.provider(new ProviderSwitch<>(component, 79));
        shoppingListRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 78));
        actionManager = DoubleCheck.provider(new ProviderSwitch<>(component, 83));
        mperksBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 85));
        digitalMperksApi = DoubleCheck.provider(new ProviderSwitch<>(component, 84));
        couponChangeManager = DoubleCheck.provider(new ProviderSwitch<>(component, 86));
        // getCouponAdsCall uses SingleCheck and is cached without locking, like azureHttpClient.
        // Concurrent first calls may each create one.
        getCouponAdsCall = SingleCheck.provider(new ProviderSwitch<>(component, 87));
        secondaryTokenProvider = DoubleCheck.provider(new ProviderSwitch<>(component, 88));
        secondaryDigitalMperksApi = DoubleCheck.provider(new ProviderSwitch<>(component, 89));
        sharedHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 90));
        instoreAccountsBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 94));
        instoreAccountsHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 95));
        instoreAccountsApi = DoubleCheck.provider(new ProviderSwitch<>(component, 93));
        // The in-store accounts chain, from data source (92) to repository (91), is
        // SingleCheck-cached. The API (93) and its URL and client (94, 95) are DoubleCheck
        // singletons, so the repository may be rebuilt under a first-access race, but it always
        // wraps the same API instance.
        instoreAccountsDataSource = SingleCheck.provider(new ProviderSwitch<>(component, 92));
        instoreAccountsRepository = SingleCheck.provider(new ProviderSwitch<>(component, 91));
        instoreStoreBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 99));
        instoreStoreApi = DoubleCheck.provider(new ProviderSwitch<>(component, 98));
        // The same rule holds for the in-store store chain. The service (97) and repository (96)
        // use SingleCheck, while the API (98) and base URL (99) use DoubleCheck.
        instoreStoreService = SingleCheck.provider(new ProviderSwitch<>(component, 97));
        instoreStoreRepository = SingleCheck.provider(new ProviderSwitch<>(component, 96));
    }

    /**
     * Unscoped. Each call returns a new ProductDataSource, while debugConstructor and
     * persistenceProvider are shared singletons. Callers must not count on this object's identity
     * or state lasting across calls.
     */
    private ProductDataSource productDataSource() {
        return new ProductDataSource(debugConstructor.get(), persistenceProvider.get());
    }

    /**
     * Builds a new CheckoutRepository on every call, around the single cached checkoutApi.
     */
    private CheckoutRepository checkoutRepository() {
        return new CheckoutRepository(checkoutApi.get());
    }

    /**
     * Carries on the field setup from initialize with indices 100 to 178. Both methods must run
     * before the graph is used, because providers in one half can depend on fields set in the
     * other half. For example, index 105 (connectionChecker) uses rxEventBus from index 1.
     */
    private void initializeContinued(ApplicationContextModule contextModule, AppServicesModule servicesModule) {
        asyncExecutor = DoubleCheck.provider(new ProviderSwitch<>(component, 100));
        executor = DoubleCheck.provider(new ProviderSwitch<>(component, 101));
        azureBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 103));
        azureApi = DoubleCheck.provider(new ProviderSwitch<>(component, 102));
        apiSecret = DoubleCheck.provider(new ProviderSwitch<>(component, 104));
        wifiManager = DoubleCheck.provider(new ProviderSwitch<>(component, 106));
        connectionChecker = DoubleCheck.provider(new ProviderSwitch<>(component, 105));
        captivePortalProvider = DoubleCheck.provider(new ProviderSwitch<>(component, 107));
        mperksBaseUrl2 = DoubleCheck.provider(new ProviderSwitch<>(component, 109));
        httpCache = DoubleCheck.provider(new ProviderSwitch<>(component, 111));
        mperksClient = DoubleCheck.provider(new ProviderSwitch<>(component, 110));
        staticContentApi = DoubleCheck.provider(new ProviderSwitch<>(component, 108));
        debugConstructor = DoubleCheck.provider(new ProviderSwitch<>(component, 114));
        productsRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 113));
        cartInteractor = DoubleCheck.provider(new ProviderSwitch<>(component, 112));
        checkoutApi3 = DoubleCheck.provider(new ProviderSwitch<>(component, 115));
        timeslotsApi = DoubleCheck.provider(new ProviderSwitch<>(component, 117));
        timeslotsApi2 = DoubleCheck.provider(new ProviderSwitch<>(component, 118));
        timeslotsRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 116));
        profileManager = DoubleCheck.provider(new ProviderSwitch<>(component, 119));
        preferencesApi = DoubleCheck.provider(new ProviderSwitch<>(component, 120));
        ordersRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 121));
        orderHistory = DoubleCheck.provider(new ProviderSwitch<>(component, 122));
        serviceUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 124));
        localClient = DoubleCheck.provider(new ProviderSwitch<>(component, 125));
        substitutionApi = DoubleCheck.provider(new ProviderSwitch<>(component, 123));
        mmaUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 127));
        authHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 128));
        flybuyApi = DoubleCheck.provider(new ProviderSwitch<>(component, 126));
        baseUrl2 = DoubleCheck.provider(new ProviderSwitch<>(component, 130));
        defaultHttpClientProvider = DoubleCheck.provider(new ProviderSwitch<>(component, 131));
        shortenerApi = DoubleCheck.provider(new ProviderSwitch<>(component, 129));
        accountService = DoubleCheck.provider(new ProviderSwitch<>(component, 133));
        accountRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 132));
        hybrisProductApi = DoubleCheck.provider(new ProviderSwitch<>(component, 134));
        deptNavApi = DoubleCheck.provider(new ProviderSwitch<>(component, 135));
        fetchGeneralSettingsCall = DoubleCheck.provider(new ProviderSwitch<>(component, 136));
        shoppingListCache = DoubleCheck.provider(new ProviderSwitch<>(component, 138));
        favoritesListRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 137));
        geocoder = DoubleCheck.provider(new ProviderSwitch<>(component, 139));
        localApi = DoubleCheck.provider(new ProviderSwitch<>(component, 140));
        mediaTaggingApi = DoubleCheck.provider(new ProviderSwitch<>(component, 141));
        roomDatabase = DoubleCheck.provider(new ProviderSwitch<>(component, 143));
        homeCardManagementDao = DoubleCheck.provider(new ProviderSwitch<>(component, 142));
        mperksNotificationsApi = DoubleCheck.provider(new ProviderSwitch<>(component, 144));
        accountsBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 146));
        apiClient = DoubleCheck.provider(new ProviderSwitch<>(component, 145));
        placesClient = DoubleCheck.provider(new ProviderSwitch<>(component, 147));
        moshi2 = DoubleCheck.provider(new ProviderSwitch<>(component, 149));
        baseUrlQuinary = DoubleCheck.provider(new ProviderSwitch<>(component, 150));
        paymentsApi = DoubleCheck.provider(new ProviderSwitch<>(component, 148));
        // ordersApi (152) is SingleCheck-cached, but checkoutStateHolder reads it through get() on
        // each call. A first-access race can give two holders different ordersApi instances.
        ordersApi = SingleCheck.provider(new ProviderSwitch<>(component, 152));
        checkoutApi = DoubleCheck.provider(new ProviderSwitch<>(component, 151));
        // Same pattern as the fields above. The explicit this. does not change the meaning.
        this.checkoutApi2 = DoubleCheck.provider(new ProviderSwitch<>(component, 153));
        moshiLocal = DoubleCheck.provider(new ProviderSwitch<>(component, 156));
        retrofitBuilder = DoubleCheck.provider(new ProviderSwitch<>(component, 155));
        ordersBaseUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 157));
        accountLinkingApi = DoubleCheck.provider(new ProviderSwitch<>(component, 154));
        this.accountLinkingUrl = DoubleCheck.provider(new ProviderSwitch<>(component, 160));
        mperksOffersApi = DoubleCheck.provider(new ProviderSwitch<>(component, 159));
        mperksOffersRepo = DoubleCheck.provider(new ProviderSwitch<>(component, 158));
        suggestedProductsApi = DoubleCheck.provider(new ProviderSwitch<>(component, 161));
        suggestedProductsHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 163));
        azureApi2 = DoubleCheck.provider(new ProviderSwitch<>(component, 162));
        couponsRepository = DoubleCheck.provider(new ProviderSwitch<>(component, 164));
        ordersHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 167));
        ordersApi2 = DoubleCheck.provider(new ProviderSwitch<>(component, 166));
        jsonMoshi = DoubleCheck.provider(new ProviderSwitch<>(component, 168));
        ordersApi3 = DoubleCheck.provider(new ProviderSwitch<>(component, 165));
        enrollmentApi = DoubleCheck.provider(new ProviderSwitch<>(component, 169));
        enrollmentHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 172));
        productsApi2 = DoubleCheck.provider(new ProviderSwitch<>(component, 171));
        hybrisApi = DoubleCheck.provider(new ProviderSwitch<>(component, 170));
        gatewayHttpClient = DoubleCheck.provider(new ProviderSwitch<>(component, 175));
        productsApi3 = DoubleCheck.provider(new ProviderSwitch<>(component, 174));
        productsApiProvider = DoubleCheck.provider(new ProviderSwitch<>(component, 173));
        personalizedProducts = DoubleCheck.provider(new ProviderSwitch<>(component, 177));
        personalizedProductsRepo = DoubleCheck.provider(new ProviderSwitch<>(component, 176));
        productsQuery = DoubleCheck.provider(new ProviderSwitch<>(component, 178));
    }

    /**
     * HybrisSearchServiceFactory gets a new ConstructorDataSource on every call, so each search
     * service has its own data source over the shared debugConstructor.
     */
    private ProductSearchService productSearchService() {
        return HybrisSearchServiceFactory.create(constructorDataSource());
    }

    /**
     * A new CheckoutStateHolder is made each time, but all three of its collaborators are cached.
     * Holders made at different times share the same cart, timeslot and orders state.
     */
    private CheckoutStateHolder checkoutStateHolder() {
        return new CheckoutStateHolder(cartModificationManager.get(), timeslotsRepository.get(), ordersApi.get());
    }

    private QueryExecutor<ProductQuery.Search> searchQueryExecutor() {
        return SearchQueryModule.provideExecutor(searchQueryFactory());
    }

    private SearchQueryFactory searchQueryFactory() {
        return new SearchQueryFactory(productSearchDataSource());
    }

    /**
     * Each receiver instance is injected on its own, but every receiver shares the single
     * analyticsTracker2 that the application also gets.
     */
    private NotificationDismissedReceiver injectNotificationDismissedReceiver(NotificationDismissedReceiver receiver) {
        NotificationDismissedReceiverInjector.injectAnalyticsTracker(receiver, analyticsTracker2.get());
        return receiver;
    }

    private QueryExecutor<ProductQuery.Category> categoryQueryExecutor() {
        return CategoryQueryModule.provideExecutor(categoryQueryFactory());
    }

    /**
     * Builds a ConnectionChecker from shared system services and the shared event bus. Each call
     * returns a new checker, but the events go to the one rxEventBus.
     */
    private ConnectionChecker createConnectionChecker() {
        return new ConnectionChecker(connectivityManager.get(), wifiManager.get(), rxEventBus.get());
    }

    /**
     * Returns a new Retrofit.Builder on each call. Builders are mutable, so sharing one between
     * APIs would leak base URLs and converters set by one caller into another. Only moshi2 is
     * shared.
     */
    private Retrofit.Builder paymentsRetrofitBuilder() {
        return RetrofitBuilderFactory.create(moshi2.get());
    }

    private QueryExecutor<ProductQuery.Brand> brandQueryExecutor() {
        return BrandQueryModule.provideExecutor(brandQueryFactory());
    }

    /**
     * Gets the ConnectivityManager from the application context held by applicationContextModule.
     * Only the result of this call is reused, and only through a provider that caches it.
     */
    private ConnectivityManager systemConnectivityManager() {
        return AppModule.INSTANCE.provideConnectivityManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This uses a different RetrofitBuilderFactory from paymentsRetrofitBuilder, from the
     * accountlinking.di package, with its own moshiLocal. The two builders are not
     * interchangeable.
     */
    private Retrofit.Builder accountLinkingRetrofitBuilder() {
        return com.selrinex.mobile.accountlinking.di.RetrofitBuilderFactory.create(moshiLocal.get());
    }

    private QueryExecutor<ProductQuery.Personalized> personalizedQueryExecutor() {
        return PersonalizedQueryModule.provideExecutor(personalizedQueryFactory());
    }

    private ConstructorDataSource constructorDataSource() {
        return new ConstructorDataSource(debugConstructor.get(), constructorConfig());
    }

    /**
     * The client is built from the application context, new options from
     * LaunchDarklyOptionsFactory and launchDarklyConfig(). Callers should reach it through
     * launchDarklyClient (index 35, DoubleCheck) so only one client exists. Calling this method
     * directly makes another client.
     */
    private LDClient createLaunchDarklyClient() {
        return LaunchDarklyClientFactory.create(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
                LaunchDarklyOptionsFactory.create(), launchDarklyConfig());
    }

    /**
     * Each call wraps a new favorites query factory in a new executor. No executor state carries
     * across calls.
     */
    private QueryExecutor<ProductQuery.Favorites> favoritesQueryExecutor() {
        return FavoritesQueryModule.provideExecutor(favoritesQueryFactory());
    }
}
