package com.selrinex.mobile.selrinex;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;
import androidx.work.WorkerParameters;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.launchdarkly.sdk.android.h0;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.selrinex.activity.home.api.HomeDataSource;
import com.selrinex.mobile.selrinex.dagger.BaseUrlStringFactory;
import com.selrinex.mobile.selrinex.dagger.ExecutorServiceFactory;
import com.selrinex.mobile.selrinex.dagger.HttpLoggingInterceptorFactory;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.dagger.SecondaryUrlStringFactory;
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorker;
import com.selrinex.mobile.models.CaptivePortalTester;
import com.selrinex.mobile.serverapi.MperksNotificationsAPI;
import com.selrinex.mobile.serverapi.NewAzureAPIObservable;
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.AzureAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.squareup.moshi.Moshi;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Holds one Provider field per binding, plus the network module it was built with. Fields are not
 * final and are filled after construction, so none may be read before setup ends.
 */
public final class AppComponent extends SelrinexEntryPoints {
    /**
     * Several fields share a type such as OkHttpClient, HttpUrl or Moshi; they are told apart only by
     * field, so swapping two of them compiles but wires the wrong client or URL.
     */
    private javax.inject.Provider<OkHttpClient> flyBuyHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi> flyBuyApiProvider;
    private javax.inject.Provider<HttpUrl> shortenerUrlProvider;
    private javax.inject.Provider<OkHttpClient> shortenerHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.ShortenerApi> shortenerApiProvider;
    private javax.inject.Provider<AccountService> accountServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository> accountRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.hybris.HybrisApi> hybrisApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.deptnav.DeptNavApi> deptNavApiProvider;
    private javax.inject.Provider<FetchGeneralSettingsCall> fetchGeneralSettingsCallProvider;
    private javax.inject.Provider<DigitalMperksApi> digitalMperksApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository> favoritesListRepositoryProvider;
    private javax.inject.Provider<Geocoder> provideGeocoderProvider;
    private javax.inject.Provider<SelrinexLocalAPIObservable> selrinexLocalApiProvider;
    private javax.inject.Provider<MediaTaggingAPI> mediaTaggingApiProvider;
    private javax.inject.Provider<SelrinexRoomDatabase> selrinexRoomDatabase;
    private javax.inject.Provider<HomeCardManagementDao> homeCardManagementDaoProvider;
    private javax.inject.Provider<MperksNotificationsAPI> mperksNotificationsApi;
    private javax.inject.Provider<HttpUrl> apiBaseUrlProvider;
    private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.api.SelrinexApi> selrinexApiProvider;
    private javax.inject.Provider<PlacesClient> placesClient;
    /**
     * Two providers of type Moshi exist, one for payments and one for account linking; they must not
     * be swapped.
     */
    private javax.inject.Provider<Moshi> paymentsMoshiProvider;
    private javax.inject.Provider<HttpUrl> paymentsUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.accounts.payments.api.PaymentsApi> paymentsApiProvider;
    private javax.inject.Provider<DigitalShoppingOrdersRepository> ordersRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi> checkoutApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository> checkoutRepositoryProvider;
    private javax.inject.Provider<Moshi> accountLinkingMoshiProvider;
    private javax.inject.Provider<retrofit2.t.b> retrofitBuilderProvider;
    private javax.inject.Provider<HttpUrl> accountLinkingUrl;
    private javax.inject.Provider<com.selrinex.mobile.accountlinking.api.AccountLinkingApi> accountLinkingApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.SessionManager> sessionManagerProvider;
    private javax.inject.Provider<HttpUrl> suggestedProductsUrlProvider;
    private javax.inject.Provider<AccountServerAPIObservable> accountServerApiProvider;
    private javax.inject.Provider<Cache> httpCacheProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi> suggestedProductsApiProvider;
    private javax.inject.Provider<OkHttpClient> azureHttpClientProvider;
    private javax.inject.Provider<NewAzureAPIObservable> newAzureApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.coupons.CouponsRepository> couponsRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductsRepository> productsRepositoryProvider;
    private javax.inject.Provider<OkHttpClient> ordersHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor> cartInteractorProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.orders.api.OrderHistoryApi> orderHistoryApiProvider;
    private javax.inject.Provider<com.google.firebase.crashlytics.g> crashlyticsProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeslotsApi> timeslotsApiProvider;
    private javax.inject.Provider<HttpUrl> baseUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentApi> enrollmentApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeslotsRepository> timeslotsRepositoryProvider;
    private javax.inject.Provider<OkHttpClient> productsHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductsApi> productsApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.hybris.HybrisProductsClient.Endpoints> hybrisEndpointsProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApi> digitalOrdersApiProvider;
    private javax.inject.Provider<OkHttpClient> productsServiceHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.analytics.AnalyticsTracker> analyticsTrackerProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.OrdersService> ordersServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductsService> productsServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductsCache> productsCacheProvider;
    private javax.inject.Provider<OkHttpClient> substitutionHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.PersonalizedProducts.Api> personalizedProductsApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.utils.AppUtils> appUtilsProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.substitution.SubstitutionApi> substitutionApiProvider;
    private javax.inject.Provider<HttpUrl> flyBuyUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductQueryApi> productQueryApiProvider;
    /**
     * Final and set once from the Builder; it is the only module this class keeps as a field.
     */
    private final NetworkModule appModule;

    // Static accessors that let the provider switch and other components reach private members.

    static com.selrinex.mobile.core.analytics.AnalyticsTracker accessAnalyticsTracker(AppComponent component) {
        return component.analyticsTracker();
    }

    /**
     * Unlike most accessors this one takes a context and worker parameters, and passes them
     * straight through to the worker factory.
     */
    static GeoFenceStoreSetupWorker accessGeoFenceStoreSetupWorker(AppComponent component, Context context, WorkerParameters parameters) {
        return component.geoFenceStoreSetupWorker(context, parameters);
    }

    static com.selrinex.mobile.products.query.ProductQueryRepository accessProductQueryRepository(AppComponent component) {
        return component.productQueryRepository();
    }

    /**
     * Accessors that return a raw Provider hand out the field itself, not a value. A caller that
     * runs them before the field is set gets null.
     */
    static javax.inject.Provider accessAccountLinkingMoshiProvider(AppComponent component) {
        return component.accountLinkingMoshiProvider;
    }

    static com.selrinex.mobile.core.analytics.AnalyticsLogger accessAnalyticsLogger(AppComponent component) {
        return component.analyticsLogger();
    }

    static com.selrinex.mobile.selrinex.service.GeofenceManager accessGeofenceManager(AppComponent component) {
        return component.geofenceManager();
    }

    static com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi accessSuggestedProductsApi(AppComponent component) {
        return component.suggestedProductsApi();
    }

    static javax.inject.Provider accessAccountServerApiProvider(AppComponent component) {
        return component.accountServerApiProvider;
    }

    static com.selrinex.mobile.core.analytics.AnalyticsConfig accessAnalyticsConfig(AppComponent component) {
        return component.analyticsConfig();
    }

    static Geocoder accessGeocoder(AppComponent component) {
        return component.geocoder();
    }

    static SharedPreferences accessStoreSharedPreferences(AppComponent component) {
        return component.storeSharedPreferences();
    }

    static javax.inject.Provider accessPaymentsApiProvider(AppComponent component) {
        return component.paymentsApiProvider;
    }

    static com.selrinex.mobile.selrinex.managers.StoreManager accessStoreManager(AppComponent component) {
        return component.storeManager();
    }

    static GetCouponAdsCall accessGetCouponAdsCall(AppComponent component) {
        return component.getCouponAdsCall();
    }

    /**
     * Takes a context from the caller rather than using a stored one.
     */
    static com.selrinex.mobile.selrinex.queueing.QueueManager accessQueueManager(AppComponent component, Context context) {
        return component.queueManager(context);
    }

    static javax.inject.Provider accessSelrinexApiProvider(AppComponent component) {
        return component.selrinexApiProvider;
    }

    static com.selrinex.mobile.persistence.PersistenceService accessPersistenceService(AppComponent component) {
        return component.persistenceService();
    }

    static HomeCardManagementDao accessHomeCardManagementDao(AppComponent component) {
        return component.homeCardManagementDao();
    }

    static com.selrinex.mobile.selrinex.queueing.QueueManager.Callback accessQueueCallback(AppComponent component) {
        return component.queueCallback();
    }

    static javax.inject.Provider accessAnalyticsTrackerProvider(AppComponent component) {
        return component.analyticsTrackerProvider;
    }

    static SharedPreferences accessAppSharedPreferences(AppComponent component) {
        return component.appSharedPreferences();
    }

    static HomeDataSource accessHomeDataSource(AppComponent component) {
        return component.homeDataSource();
    }

    static com.selrinex.mobile.featureflag.FeatureFlagManager accessFeatureFlagManager(AppComponent component) {
        return component.featureFlagManager();
    }

    static javax.inject.Provider accessDigitalMperksApiProvider(AppComponent component) {
        return component.digitalMperksApiProvider;
    }

    static AzureAPIObservable accessAzureApi(AppComponent component) {
        return component.azureApi();
    }

    static OkHttpClient accessDefaultOkHttpClient(AppComponent component) {
        return component.defaultOkHttpClient();
    }

    static SharedPreferences accessUserSharedPreferences(AppComponent component) {
        return component.userSharedPreferences();
    }

    static javax.inject.Provider accessOrdersServiceProvider(AppComponent component) {
        return component.ordersServiceProvider;
    }

    static com.selrinex.mobile.selrinex.managers.UserProfileManager accessUserProfileManager(AppComponent component) {
        return component.userProfileManager();
    }

    /**
     * Returns the builder object from the factory method, not the provider field, so each call may
     * give a different builder.
     */
    static retrofit2.t.b accessRetrofitBuilder(AppComponent component) {
        return component.retrofitBuilder();
    }

    static CartRepositoryImpl accessCartRepositoryImpl(AppComponent component) {
        return component.cartRepositoryImpl();
    }

    static javax.inject.Provider accessDigitalOrdersApiProvider(AppComponent component) {
        return component.digitalOrdersApiProvider;
    }

    static CaptivePortalTester accessCaptivePortalTester(AppComponent component) {
        return component.captivePortalTester();
    }

    static h0 accessLaunchDarklyClient(AppComponent component) {
        return component.launchDarklyClient();
    }

    static com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository accessShoppingListRepository(AppComponent component) {
        return component.shoppingListRepository();
    }

    static javax.inject.Provider accessCrashlyticsProvider(AppComponent component) {
        return component.crashlyticsProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.cart.CartApi accessCartApi(AppComponent component) {
        return component.cartApi();
    }

    static com.selrinex.mobile.featureflag.FeatureFlagRepository accessFeatureFlagRepository(AppComponent component) {
        return component.featureFlagRepository();
    }

    static OkHttpClient accessAuthenticatedOkHttpClient(AppComponent component) {
        return component.authenticatedOkHttpClient();
    }

    static javax.inject.Provider accessAppUtilsProvider(AppComponent component) {
        return component.appUtilsProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.cart.CartService accessCartService(AppComponent component) {
        return component.cartService();
    }

    static LocationManager accessLocationManager(AppComponent component) {
        return component.locationManager();
    }

    static com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListItemsRepository accessShoppingListItemsRepository(AppComponent component) {
        return component.shoppingListItemsRepository();
    }

    /**
     * Collects the modules needed to build the component. The application context module is
     * required; the network module is optional and gets a default.
     */
    public static final class Builder {
        /**
         * Must be set through setModule before build, or build fails.
         */
        private dagger.hilt.android.internal.modules.ApplicationContextModule module;
        /**
         * No setter for this field appears in the Builder, so build always falls back to a new
         * NetworkModule.
         */
        private NetworkModule moduleHolder;

        /**
         * Private, so the Builder can only be made from within this class.
         */
        private Builder() {}

        public Builder setModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            // Rejects null at once, so a missing context fails here rather than during a later
            // lookup.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public SelrinexEntryPoints build() {
            // Throws if setModule was never called, because the module is still null here.
            dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            // A fresh NetworkModule is made only when none was given, so two built components
            // never share one by default.
            if (moduleHolder == null) {
                moduleHolder = new NetworkModule();
            }
            // Returned under the SelrinexEntryPoints type, so callers see only the entry-point
            // methods and not the access helpers.
            return new AppComponent(module, moduleHolder);
        }
    }

    /**
     * Maps one integer id to one binding so that a single class can serve every provider field
     * instead of one class per binding. The id is fixed at construction and never changes, so each
     * instance always yields the same kind of object.
     */
    private static final class ProviderSwitch<T> implements javax.inject.Provider<T> {
        /**
         * Every case reads its dependencies through this component, so the switch must belong to
         * the same instance whose fields it fills.
         */
        private final AppComponent singletonComponent;
        private final int id;

        /**
         * The id is not checked here; an id outside the cases below only fails later, on the first
         * get, with an AssertionError.
         */
        ProviderSwitch(AppComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        // Creates the bindings with ids 0 to 99.
        private T get0To99() {
            // Each case casts to T without a check. If a field is declared with a type that does
            // not match the object its id produces, the mismatch shows up only where the value is
            // used, as a ClassCastException.
            switch (id) {
                case 0:
                    // Cases that call provideBinding methods build through this component. Cases
                    // that call accessors reuse whatever those accessors return, so whether the
                    // value is shared or new depends on the accessor, not on this switch.
                    return (T) AppComponent.provideBinding0(singletonComponent);
                case 1:
                    // A new instance is made on every get, because nothing here keeps it.
                    return (T) new com.selrinex.mobile.core.util.rxjava.RxSchedulerProvider();
                case 2:
                    return (T) AppComponent.provideBinding2(singletonComponent);
                case 3:
                    return (T) AppComponent.accessUserSharedPreferences(singletonComponent);
                case 4:
                    return (T) AppComponent.accessPersistenceService(singletonComponent);
                case 5:
                    return (T) AppComponent.accessAppSharedPreferences(singletonComponent);
                case 6:
                    return (T) AppComponent.accessUserProfileManager(singletonComponent);
                case 7:
                    return (T) AppComponent.provideBinding7(singletonComponent);
                case 8:
                    return (T) AppComponent.provideBinding8(singletonComponent);
                case 9:
                    return (T) AppComponent.accessCartRepositoryImpl(singletonComponent);
                case 10:
                    return (T) AppComponent.provideBinding10(singletonComponent);
                case 11:
                    return (T) AppComponent.provideBinding11(singletonComponent);
                case 12:
                    return (T) AppComponent.provideBinding12(singletonComponent);
                case 13:
                    // Static factory cases need no component state and can be served before any
                    // other binding is ready.
                    return (T) com.selrinex.mobile.occ.gateway.GatewayCartFactory.provide();
                case 14:
                    return (T) AppComponent.provideBinding14(singletonComponent);
                case 15:
                    // The base and secondary URL strings come from static factories, so they
                    // cannot vary between component instances.
                    return (T) BaseUrlStringFactory.provideBaseUrlString();
                case 16:
                    return (T) SecondaryUrlStringFactory.provideSecondaryUrlString();
                case 17:
                    return (T) AppComponent.provideBinding17(singletonComponent);
                case 18:
                    return (T) AppComponent.accessAnalyticsTracker(singletonComponent);
                case 19:
                    return (T) AppComponent.accessAnalyticsLogger(singletonComponent);
                case 20:
                    return (T) AppComponent.provideBinding20(singletonComponent);
                case 21:
                    return (T) AppComponent.provideBinding21(singletonComponent);
                case 22:
                    return (T) AppComponent.provideBinding22(singletonComponent);
                case 23:
                    return (T) AppComponent.accessAnalyticsConfig(singletonComponent);
                case 24:
                    return (T) AppComponent.provideBinding24(singletonComponent);
                case 25:
                    return (T) AppComponent.provideBinding25(singletonComponent);
                case 26:
                    return (T) AppComponent.provideBinding26(singletonComponent);
                case 27:
                    return (T) AppComponent.accessCartApi(singletonComponent);
                case 28:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayCheckoutFactory.provide();
                case 29:
                    return (T) AppComponent.provideBinding29(singletonComponent);
                case 30:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayAccountFactory.provide();
                case 31:
                    // Each get on this id gives what the factory returns; any sharing of the
                    // interceptor depends on the wrapping provider.
                    return (T) HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
                case 32:
                    // A new header interceptor is made on every get unless the provider field that
                    // uses this id caches it.
                    return (T) new com.selrinex.mobile.occ.gateway.api.GatewayHeaderInterceptor();
                case 33:
                    return (T) AppComponent.provideBinding33(singletonComponent);
                case 34:
                    return (T) AppComponent.accessFeatureFlagManager(singletonComponent);
                case 35:
                    return (T) AppComponent.accessLaunchDarklyClient(singletonComponent);
                case 36:
                    return (T) com.selrinex.mobile.products.ProductsModuleFactory.provide();
                case 37:
                    return (T) AppComponent.accessFeatureFlagRepository(singletonComponent);
                case 38:
                    return (T) AppComponent.provideBinding38(singletonComponent);
                case 39:
                    return (T) AppComponent.provideBinding39(singletonComponent);
                case 40:
                    return (T) com.selrinex.mobile.digitalshopping.api.cart.CartModuleFactory.provide();
                case 41:
                    return (T) AppComponent.provideBinding41(singletonComponent);
                case 42:
                    return (T) AppComponent.provideBinding42(singletonComponent);
                case 43:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayProductsFactory.provide();
                case 44:
                    return (T) AppComponent.accessCartService(singletonComponent);
                case 45:
                    return (T) AppComponent.provideBinding45(singletonComponent);
                case 46:
                    return (T) AppComponent.provideBinding46(singletonComponent);
                case 47:
                    return (T) com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyModuleFactory.provide();
                case 48:
                    return (T) AppComponent.provideBinding48(singletonComponent);
                case 49:
                    return (T) AppComponent.provideBinding49(singletonComponent);
                case 50:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayOrdersFactory.provide();
                case 51:
                    return (T) AppComponent.provideBinding51(singletonComponent);
                case 52:
                    return (T) AppComponent.provideBinding52(singletonComponent);
                case 53:
                    return (T) AppComponent.provideBinding53(singletonComponent);
                case 54:
                    return (T) AppComponent.provideBinding54(singletonComponent);
                case 55:
                    return (T) AppComponent.provideBinding55(singletonComponent);
                case 56:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayStoresFactory.provide();
                case 57:
                    return (T) AppComponent.provideBinding57(singletonComponent);
                case 58:
                    return (T) AppComponent.provideBinding58(singletonComponent);
                case 59:
                    return (T) AppComponent.provideBinding59(singletonComponent);
                case 60:
                    return (T) AppComponent.provideBinding60(singletonComponent);
                case 61:
                    return (T) AppComponent.provideBinding61(singletonComponent);
                case 62:
                    return (T) com.selrinex.mobile.selrinex.dagger.AppModuleFactory.provide();
                case 63:
                    return (T) AppComponent.provideBinding63(singletonComponent);
                case 64:
                    return (T) com.selrinex.mobile.selrinex.dagger.NetworkConfigFactory.provide();
                case 65:
                    return (T) AppComponent.accessGeofenceManager(singletonComponent);
                case 66:
                    return (T) AppComponent.provideBinding66(singletonComponent);
                case 67:
                    return (T) AppComponent.provideBinding67(singletonComponent);
                case 68:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayTimeslotsFactory.provide();
                case 69:
                    return (T) com.selrinex.mobile.storeinfo.di.StoreInfoModuleFactory.provide();
                case 70:
                    return (T) AppComponent.provideBinding70(singletonComponent);
                case 71:
                    return (T) AppComponent.accessLocationManager(singletonComponent);
                case 72:
                    return (T) AppComponent.provideBinding72(singletonComponent);
                case 73:
                    return (T) AppComponent.provideBinding73(singletonComponent);
                case 74:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayCouponsFactory.provide();
                case 75:
                    return (T) AppComponent.provideBinding75(singletonComponent);
                case 76:
                    return (T) AppComponent.accessStoreSharedPreferences(singletonComponent);
                case 77:
                    return (T) AppComponent.provideBinding77(singletonComponent);
                case 78:
                    return (T) AppComponent.accessShoppingListItemsRepository(singletonComponent);
                case 79:
                    return (T) AppComponent.provideBinding79(singletonComponent);
                case 80:
                    return (T) AppComponent.accessShoppingListRepository(singletonComponent);
                case 81:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayListsFactory.provide();
                case 82:
                    return (T) AppComponent.accessAuthenticatedOkHttpClient(singletonComponent);
                case 83:
                    return (T) AppComponent.accessStoreManager(singletonComponent);
                case 84:
                    return (T) AppComponent.provideBinding84(singletonComponent);
                case 85:
                    return (T) com.selrinex.mobile.occ.gateway.GatewaySearchFactory.provide();
                case 86:
                    return (T) new com.selrinex.mobile.selrinex.activity.coupons.manager.CouponsManager();
                case 87:
                    return (T) AppComponent.accessGetCouponAdsCall(singletonComponent);
                case 88:
                    return (T) AppComponent.provideBinding88(singletonComponent);
                case 89:
                    return (T) AppComponent.provideBinding89(singletonComponent);
                case 90:
                    return (T) AppComponent.provideBinding90(singletonComponent);
                case 91:
                    return (T) AppComponent.provideBinding91(singletonComponent);
                case 92:
                    return (T) AppComponent.provideBinding92(singletonComponent);
                case 93:
                    return (T) AppComponent.provideBinding93(singletonComponent);
                case 94:
                    return (T) com.selrinex.mobile.instoreshopping.injection.InStoreShoppingModuleFactory.provide();
                case 95:
                    return (T) AppComponent.accessDefaultOkHttpClient(singletonComponent);
                case 96:
                    return (T) AppComponent.provideBinding96(singletonComponent);
                case 97:
                    return (T) AppComponent.provideBinding97(singletonComponent);
                case 98:
                    return (T) AppComponent.provideBinding98(singletonComponent);
                case 99:
                    return (T) com.selrinex.mobile.instoreshopping.injection.InStoreConfigFactory.provide();
                // Reached only when an id from 100 upward is sent to this method by mistake, or an
                // id below 0 is used. Ids 0 to 99 must each keep their case here; removing one
                // turns its binding into an AssertionError at runtime.
                default:
                    throw new AssertionError(id);
            }
        }

        // Creates the bindings with ids 100 to 178.
        private T get100To178() {
            // Ids 100 to 178 live in a second method, so the dispatch is split across two
            // switches. A new id must go in the method whose range covers it, and the caller that
            // picks the method must agree on the boundary at 100.
            switch (id) {
                case 100:
                    // A new runner is made on every get unless the provider field caches it.
                    return (T) new com.selrinex.mobile.selrinex.async.AsyncRunner();
                case 101:
                    return (T) ExecutorServiceFactory.provideExecutorService();
                case 102:
                    return (T) AppComponent.accessAzureApi(singletonComponent);
                case 103:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayPaymentsFactory.provide();
                case 104:
                    return (T) com.selrinex.mobile.selrinex.dagger.StorageModuleFactory.provide();
                case 105:
                    return (T) AppComponent.provideBinding105(singletonComponent);
                case 106:
                    return (T) AppComponent.provideBinding106(singletonComponent);
                case 107:
                    return (T) AppComponent.accessCaptivePortalTester(singletonComponent);
                case 108:
                    return (T) AppComponent.provideBinding108(singletonComponent);
                case 109:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayAnalyticsFactory.provide();
                case 110:
                    return (T) AppComponent.provideBinding110(singletonComponent);
                case 111:
                    return (T) AppComponent.provideBinding111(singletonComponent);
                case 112:
                    return (T) AppComponent.provideBinding112(singletonComponent);
                case 113:
                    return (T) AppComponent.provideBinding113(singletonComponent);
                case 114:
                    return (T) AppComponent.provideBinding114(singletonComponent);
                case 115:
                    // The checkout helper is built with no arguments, so nothing from this
                    // component is passed into it.
                    return (T) new com.selrinex.mobile.selrinex.activity.checkout.CheckoutHelper();
                case 116:
                    return (T) AppComponent.provideBinding116(singletonComponent);
                case 117:
                    return (T) AppComponent.provideBinding117(singletonComponent);
                case 118:
                    // A new timeslot cache is made on every get. Two callers share cached data
                    // only if the provider field for this id caches the instance.
                    return (T) new com.selrinex.mobile.digitalshopping.api.timeslots.TimeslotsCache();
                case 119:
                    return (T) AppComponent.provideBinding119(singletonComponent);
                case 120:
                    return (T) AppComponent.provideBinding120(singletonComponent);
                case 121:
                    return (T) AppComponent.provideBinding121(singletonComponent);
                case 122:
                    return (T) AppComponent.provideBinding122(singletonComponent);
                case 123:
                    return (T) AppComponent.provideBinding123(singletonComponent);
                case 124:
                    return (T) com.selrinex.mobile.digitalshopping.api.orders.substitution.SubstitutionModuleFactory.provide();
                case 125:
                    return (T) AppComponent.provideBinding125(singletonComponent);
                case 126:
                    return (T) AppComponent.provideBinding126(singletonComponent);
                case 127:
                    return (T) com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyModuleFactory.provide();
                case 128:
                    return (T) AppComponent.provideBinding128(singletonComponent);
                case 129:
                    return (T) AppComponent.provideBinding129(singletonComponent);
                case 130:
                    return (T) com.selrinex.mobile.digitalshopping.api.orders.OrdersModuleFactory.provide();
                case 131:
                    return (T) AppComponent.provideBinding131(singletonComponent);
                case 132:
                    return (T) AppComponent.provideBinding132(singletonComponent);
                case 133:
                    return (T) AppComponent.provideBinding133(singletonComponent);
                case 134:
                    return (T) AppComponent.provideBinding134(singletonComponent);
                case 135:
                    return (T) AppComponent.provideBinding135(singletonComponent);
                case 136:
                    return (T) AppComponent.provideBinding136(singletonComponent);
                case 137:
                    return (T) AppComponent.provideBinding137(singletonComponent);
                case 138:
                    return (T) AppComponent.provideBinding138(singletonComponent);
                case 139:
                    return (T) AppComponent.accessGeocoder(singletonComponent);
                case 140:
                    return (T) AppComponent.provideBinding140(singletonComponent);
                case 141:
                    return (T) AppComponent.provideBinding141(singletonComponent);
                case 142:
                    return (T) AppComponent.accessHomeCardManagementDao(singletonComponent);
                case 143:
                    return (T) AppComponent.provideBinding143(singletonComponent);
                case 144:
                    return (T) AppComponent.provideBinding144(singletonComponent);
                case 145:
                    return (T) AppComponent.provideBinding145(singletonComponent);
                case 146:
                    return (T) com.selrinex.mobile.api.di.ApiModuleFactory.provide();
                case 147:
                    return (T) AppComponent.provideBinding147(singletonComponent);
                case 148:
                    return (T) AppComponent.provideBinding148(singletonComponent);
                case 149:
                    return (T) com.selrinex.mobile.accounts.payments.di.PaymentsModuleFactory.provide();
                case 150:
                    return (T) com.selrinex.mobile.occ.gateway.GatewaySettingsFactory.provide();
                case 151:
                    return (T) AppComponent.provideBinding151(singletonComponent);
                case 152:
                    return (T) AppComponent.provideBinding152(singletonComponent);
                case 153:
                    return (T) AppComponent.provideBinding153(singletonComponent);
                case 154:
                    return (T) AppComponent.provideBinding154(singletonComponent);
                case 155:
                    return (T) AppComponent.accessRetrofitBuilder(singletonComponent);
                case 156:
                    return (T) com.selrinex.mobile.accountlinking.di.AccountLinkingModuleFactory.provide();
                case 157:
                    return (T) com.selrinex.mobile.accountlinking.di.AccountLinkingConfigFactory.provide();
                case 158:
                    return (T) AppComponent.provideBinding158(singletonComponent);
                case 159:
                    return (T) AppComponent.provideBinding159(singletonComponent);
                case 160:
                    return (T) com.selrinex.mobile.occ.gateway.GatewayRewardsFactory.provide();
                case 161:
                    return (T) AppComponent.accessSuggestedProductsApi(singletonComponent);
                case 162:
                    return (T) AppComponent.provideBinding162(singletonComponent);
                case 163:
                    return (T) AppComponent.provideBinding163(singletonComponent);
                case 164:
                    return (T) AppComponent.provideBinding164(singletonComponent);
                case 165:
                    return (T) AppComponent.provideBinding165(singletonComponent);
                case 166:
                    return (T) AppComponent.provideBinding166(singletonComponent);
                case 167:
                    return (T) AppComponent.provideBinding167(singletonComponent);
                case 168:
                    return (T) com.selrinex.mobile.selrinex.activity.orders.api.OrderHistoryModuleFactory.provide();
                case 169:
                    return (T) AppComponent.provideBinding169(singletonComponent);
                case 170:
                    return (T) AppComponent.provideBinding170(singletonComponent);
                case 171:
                    return (T) AppComponent.provideBinding171(singletonComponent);
                case 172:
                    return (T) AppComponent.provideBinding172(singletonComponent);
                case 173:
                    return (T) AppComponent.provideBinding173(singletonComponent);
                case 174:
                    return (T) AppComponent.provideBinding174(singletonComponent);
                case 175:
                    return (T) AppComponent.provideBinding175(singletonComponent);
                case 176:
                    return (T) AppComponent.provideBinding176(singletonComponent);
                case 177:
                    return (T) AppComponent.provideBinding177(singletonComponent);
                case 178:
                    return (T) AppComponent.provideBinding178(singletonComponent);
                // Reached for any id above 178 or for an id below 100 sent here, so each binding
                // added past 178 needs its own case or it fails on first use.
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
