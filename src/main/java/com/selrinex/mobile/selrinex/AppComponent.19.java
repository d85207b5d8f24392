package com.selrinex.mobile.selrinex;

import android.location.Geocoder;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.selrinex.activity.home.HomeFragment;
import com.selrinex.mobile.selrinex.activity.home.HomeFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeAuthenticatedViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeUnauthenticatedViewModel;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerSavingsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.EnrollmentSpiffResendEmailCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetHomeContentCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsAndSavingsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.FetchGasStationAndRewardsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall;
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall;
import com.squareup.moshi.Moshi;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Application-wide graph; the provider fields below hold bindings shared by every activity and
 * fragment built from it, and each Provider is read with get() at the point of use.
 */
public final class AppComponent extends SelrinexSingletonComponent {
    private javax.inject.Provider<com.selrinex.mobile.selrinex.async.gateway.AccountCallGateway> accountCallGatewayProvider;
    private javax.inject.Provider<HttpUrl> shoppingListUrlProvider;
    private javax.inject.Provider<OkHttpClient> shoppingListClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListApi> shoppingListApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository> shoppingListRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.AppBackgroundManager> appBackgroundManagerProvider;
    private javax.inject.Provider<HttpUrl> mperksUrlProvider;
    private javax.inject.Provider<DigitalMperksApi> mperksApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponManager> couponManagerProvider;
    private javax.inject.Provider<CartRoomDatabase> cartRoomDatabaseProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource> cartLocalDataSourceProvider;
    private javax.inject.Provider<Moshi> cartMoshiProvider;
    private javax.inject.Provider<DigitalMperksApi> accountsMperksApiProvider;
    private javax.inject.Provider<CartRepositoryImpl> cartRepositoryImplProvider;
    private javax.inject.Provider<OkHttpClient> accountsClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartService> cartServiceProvider;
    private javax.inject.Provider<HttpUrl> accountsUrlProvider;
    private javax.inject.Provider<MPerksAccountManager> mPerksAccountManagerProvider;
    private javax.inject.Provider<OkHttpClient> inStoreClientProvider;
    private javax.inject.Provider<HttpUrl> cartUrlProvider;
    private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.InStoreAccountsService> inStoreAccountsServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartManager> cartManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartStore> cartStoreProvider;
    private javax.inject.Provider<HttpUrl> specialBuyUrlProvider;
    private javax.inject.Provider<OkHttpClient> specialBuyClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi> specialBuyApiProvider;
    private javax.inject.Provider<HttpUrl> productsUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.util.rxjava.RxSchedulers> rxSchedulersProvider;
    private javax.inject.Provider<WifiManager> wifiManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.persistence.UserManager> userManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.DeviceManager> deviceManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductsRepository> productsRepositoryProvider;
    private javax.inject.Provider<Moshi> moshiProvider;
    private final NetworkModule networkModule;

    /**
     * Fragment-level graph that reaches upward through the app, retained-activity and activity
     * graphs it holds, so anything built here may mix objects from all four levels.
     */
    private static final class FragmentComponentImpl extends SelrinexFragmentComponent {
        private javax.inject.Provider<FetchCustomerPropertiesCall> fetchCustomerPropertiesCallProvider;
        private javax.inject.Provider<ValidatePhoneNumberCallChain> validatePhoneNumberCallChainProvider;
        private javax.inject.Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceCallProvider;
        /**
         * Handed to each SwitchingProvider so providers built in initialize can reach back into
         * this fragment graph.
         */
        private final FragmentComponentImpl fragmentComponent = this;
        private final AppComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * Builds a new call on each use; the gateway and preferences API are read from the app
         * graph, so those two are whatever that graph's providers return.
         */
        private SaveCustomerPreferenceCall saveCustomerPreferenceCall() {
            return new SaveCustomerPreferenceCall((com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get(),
                    (PreferencesAPIObservable) AppComponent.preferencesApi(appComponent).get());
        }

        /**
         * A new GeocoderCall is built for each store search, so geocoding state is not shared
         * between searches.
         */
        private SearchStoresCall searchStoresCall() {
            return new SearchStoresCall((com.selrinex.mobile.storeinfo.api.StoreInfoService) AppComponent.storeInfoService(appComponent).get(), geocoderCall());
        }

        /**
         * Gateway comes first and the account API second here, the reverse of the phone-number
         * chain below; the order must follow each constructor.
         */
        private ValidateEmailAvailabilityCall validateEmailAvailabilityCall() {
            return new ValidateEmailAvailabilityCall((com.selrinex.mobile.selrinex.async.gateway.AccountCallGateway) AppComponent.accountCallGateway(appComponent).get(),
                    (AccountServerAPIObservable) AppComponent.accountServerApi(appComponent).get());
        }

        /**
         * Account API first, gateway second, unlike the email check above.
         */
        private ValidatePhoneNumberCallChain validatePhoneNumberCallChain() {
            return new ValidatePhoneNumberCallChain((AccountServerAPIObservable) AppComponent.accountServerApi(appComponent).get(),
                    (com.selrinex.mobile.selrinex.async.gateway.AccountCallGateway) AppComponent.accountCallGateway(appComponent).get());
        }

        private EnrollmentSpiffResendEmailCall enrollmentSpiffResendEmailCall() {
            return new EnrollmentSpiffResendEmailCall((AccountServerAPIObservable) AppComponent.accountServerApi(appComponent).get(),
                    (com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get());
        }

        /**
         * Builds a fresh call each time; fetchReceiptsAndSavingsCall does not use this method but
         * the provider filled in initialize.
         */
        private FetchCustomerPropertiesCall fetchCustomerPropertiesCall() {
            return new FetchCustomerPropertiesCall((DigitalMperksApi) AppComponent.digitalMperksApi(appComponent).get(),
                    (com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get());
        }

        private FetchCustomerSavingsCall fetchCustomerSavingsCall() {
            return new FetchCustomerSavingsCall((DigitalMperksApi) AppComponent.digitalMperksApi(appComponent).get(),
                    (com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get());
        }

        /**
         * Combines the mPerks API, store provider, gateway and store info service into one call
         * object per request.
         */
        private FetchGasStationAndRewardsCall fetchGasStationAndRewardsCall() {
            return new FetchGasStationAndRewardsCall((DigitalMperksApi) AppComponent.digitalMperksApi(appComponent).get(),
                    (com.selrinex.mobile.core.models.store.StoreProvider) AppComponent.storeProvider(appComponent).get(),
                    (com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get(),
                    (com.selrinex.mobile.storeinfo.api.StoreInfoService) AppComponent.storeInfoService(appComponent).get());
        }

        private FetchHomeContentCall fetchHomeContentCall() {
            return new FetchHomeContentCall((DigitalMperksApi) AppComponent.digitalMperksApi(appComponent).get(),
                    (com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get(),
                    (com.selrinex.mobile.core.models.store.StoreProvider) AppComponent.storeProvider(appComponent).get());
        }

        /**
         * The receipts and savings parts are new instances on every call, while the properties
         * part comes from the provider set in initialize; that provider must be filled first or
         * this throws a NullPointerException.
         */
        private FetchReceiptsAndSavingsCall fetchReceiptsAndSavingsCall() {
            return new FetchReceiptsAndSavingsCall(fetchReceiptsCall(), fetchCustomerSavingsCall(), fetchCustomerPropertiesCallProvider.get());
        }

        private FetchReceiptsCall fetchReceiptsCall() {
            return new FetchReceiptsCall((com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get(),
                    (DigitalMperksApi) AppComponent.digitalMperksApi(appComponent).get());
        }

        /**
         * Geocoder and LocationManager come from the app graph; this method only pairs them.
         */
        private GeocoderCall geocoderCall() {
            return new GeocoderCall((Geocoder) AppComponent.geocoder(appComponent).get(), (LocationManager) AppComponent.locationManager(appComponent).get());
        }

        /**
         * Needs both the account gateway and the general API gateway as well as the mPerks API.
         */
        private GetHomeContentCall getHomeContentCall() {
            return new GetHomeContentCall((com.selrinex.mobile.selrinex.async.gateway.AccountCallGateway) AppComponent.accountCallGateway(appComponent).get(),
                    (com.selrinex.mobile.selrinex.async.gateway.ApiCallGateway) AppComponent.apiCallGateway(appComponent).get(), (DigitalMperksApi) AppComponent.digitalMperksApi(appComponent).get());
        }

        /**
         * A new view model per injection; it draws on the app graph, the activity graph (location
         * permission helper, card management, orders repository, order tracker) and, for
         * preference saving, the provider set in initialize, so initialize must run before this.
         */
        private HomeAuthenticatedViewModel homeAuthenticatedViewModel() {
            return new HomeAuthenticatedViewModel((com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get(),
                    (com.selrinex.mobile.persistence.UserManager) AppComponent.userManager(appComponent).get(), (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManager(appComponent).get(),
                    (com.selrinex.mobile.selrinex.managers.SessionManager) AppComponent.sessionManager(appComponent).get(), fetchHomeContentCall(),
                    (com.selrinex.mobile.selrinex.managers.AuthenticationManager) AppComponent.authenticationManager(appComponent).get(), ActivityComponentImpl.locationPermissionHelper(activityComponent), homeCardsCall(),
                    (HomeCardManagementDao) AppComponent.homeCardManagementDao(appComponent).get(), saveCustomerPreferenceCallProvider.get(), ActivityComponentImpl.cardManagement(activityComponent), (CartApiImpl) AppComponent.cartApi(appComponent).get(), (DigitalShoppingOrdersRepository) ActivityComponentImpl.ordersRepository(activityComponent).get(),
                    ActivityComponentImpl.orderTracker(activityComponent), (com.selrinex.mobile.persistence.SessionPreferences) AppComponent.sessionPreferences(appComponent).get(),
                    (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManager(appComponent).get(), (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get(),
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
        }

        /**
         * The unauthenticated view model needs no account, session or cart objects, only content
         * loading, navigation and analytics.
         */
        private HomeUnauthenticatedViewModel homeUnauthenticatedViewModel() {
            return new HomeUnauthenticatedViewModel((com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get(), getHomeContentCall(),
                    (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get(), (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
        }

        // Each provider is built from its switch id: 0 customer properties, 1 phone validation, 2 preference saving.
        private void initialize(Fragment fragment) {
            // Must run before any method above that reads a provider field; these fields start
            // null.
            fetchCustomerPropertiesCallProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, 0));
            validatePhoneNumberCallChainProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, 1));
            saveCustomerPreferenceCallProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, 2));
        }

        /**
         * The enrollment manager comes from the retained-activity graph, so it is the same one
         * across configuration changes of the host activity, while the fingerprint manager comes
         * from the activity graph.
         */
        private com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment injectEnrollmentFragment(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment fragment) {
            com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment_MembersInjector.injectEnrollmentManager(fragment,
                    (com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentManager) ActivityRetainedComponentImpl.enrollmentManager(activityRetainedComponent).get());
            com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment_MembersInjector.injectFingerprintManager(fragment, (SelrinexFingerprintManager) ActivityComponentImpl.fingerprintManager(activityComponent).get());
            com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment_MembersInjector.injectAccountRepository(fragment,
                    (com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository) AppComponent.accountRepository(appComponent).get());
            com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment_MembersInjector.injectSelrinexIntent(fragment, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            return fragment;
        }

        /**
         * Base rewards members are set first, then the summary fragment's own; the analytics
         * engine is set twice, once per level, from the same provider.
         */
        private com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsSummaryFragment injectRewardsSummaryFragment(com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsSummaryFragment fragment) {
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAppBackgroundManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectRewardsHelper(fragment, ActivityComponentImpl.rewardsHelper(activityComponent));
            com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsSummaryFragment_MembersInjector.injectLocationHelper(fragment, ActivityComponentImpl.locationHelper(activityComponent));
            com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsSummaryFragment_MembersInjector.injectStoreProvider(fragment,
                    (com.selrinex.mobile.core.models.store.StoreProvider) AppComponent.storeProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsSummaryFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            return fragment;
        }

        /**
         * Only the intent helper is injected; everything else the fragment uses must come from
         * elsewhere.
         */
        private com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailFragment injectOrderDetailFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailFragment fragment) {
            com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailFragment_MembersInjector.injectSelrinexIntent(fragment, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            return fragment;
        }

        /**
         * The receipts and savings call is freshly composed for this fragment, so its customer
         * properties part depends on initialize having run.
         */
        private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment injectDigitalReceiptsFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment fragment) {
            com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment_MembersInjector.injectUserManager(fragment,
                    (com.selrinex.mobile.persistence.UserManager) AppComponent.userManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment_MembersInjector.injectAppBackgroundManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment_MembersInjector.injectFetchReceiptsAndSavingsCall(fragment, fetchReceiptsAndSavingsCall());
            return fragment;
        }

        /**
         * Base rewards injection is shared with the summary and detail fragments; only the rewards
         * call is specific here.
         */
        private com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsHistoryFragment injectRewardsHistoryFragment(com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsHistoryFragment fragment) {
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAppBackgroundManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectRewardsHelper(fragment, ActivityComponentImpl.rewardsHelper(activityComponent));
            com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsHistoryFragment_MembersInjector.injectFetchRewardsCall(fragment, fetchRewardsCall());
            return fragment;
        }

        /**
         * The store search call is new per fragment and carries its own geocoder call.
         */
        private com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment injectFindStoreFragment(com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment fragment) {
            com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment_MembersInjector.injectSearchStoresCall(fragment, searchStoresCall());
            com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment_MembersInjector.injectStoreInfoService(fragment, (com.selrinex.mobile.storeinfo.api.StoreInfoService) AppComponent.storeInfoService(appComponent).get());
            com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment_MembersInjector.injectSelrinexIntent(fragment, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment_MembersInjector.injectAnalyticsEngine(fragment, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            return fragment;
        }

        /**
         * The gas station call is built here, so each fragment gets its own instance while the
         * managers it holds are read from the app graph.
         */
        private com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment injectGasStationFragment(com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment fragment) {
            com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment_MembersInjector.injectUserManager(fragment,
                    (com.selrinex.mobile.persistence.UserManager) AppComponent.userManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment_MembersInjector.injectAppBackgroundManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment_MembersInjector.injectStoreProvider(fragment,
                    (com.selrinex.mobile.core.models.store.StoreProvider) AppComponent.storeProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment_MembersInjector.injectFetchGasStationAndRewardsCall(fragment, fetchGasStationAndRewardsCall());
            com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment_MembersInjector.injectStoreInfoService(fragment,
                    (com.selrinex.mobile.storeinfo.api.StoreInfoService) AppComponent.storeInfoService(appComponent).get());
            com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment_MembersInjector.injectSelrinexIntent(fragment, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            return fragment;
        }

        /**
         * The view model is built during injection, so every app, activity and fragment dependency
         * it needs must already be available when this fragment is injected.
         */
        private HomeAuthenticatedFragment injectHomeAuthenticatedFragment(HomeAuthenticatedFragment fragment) {
            // geoFenceStoreSetupPermissions is passed as a value, not read through a Provider with
            // get().
            HomeAuthenticatedFragment_MembersInjector.injectGeoFenceStoreSetupPermissions(fragment, AppComponent.geoFenceStoreSetupPermissions(appComponent));
            HomeAuthenticatedFragment_MembersInjector.injectAppBackgroundManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get());
            HomeAuthenticatedFragment_MembersInjector.injectUserManager(fragment,
                    (com.selrinex.mobile.persistence.UserManager) AppComponent.userManager(appComponent).get());
            HomeAuthenticatedFragment_MembersInjector.injectAppPrefManager(fragment,
                    (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManager(appComponent).get());
            HomeAuthenticatedFragment_MembersInjector.injectFeatureManager(fragment,
                    (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManager(appComponent).get());
            HomeAuthenticatedFragment_MembersInjector.injectSelrinexLocalCall(fragment, selrinexLocalCall());
            HomeAuthenticatedFragment_MembersInjector.injectEnrollmentSpiffResendEmailCall(fragment, enrollmentSpiffResendEmailCall());
            HomeAuthenticatedFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            HomeAuthenticatedFragment_MembersInjector.injectViewModel(fragment, homeAuthenticatedViewModel());
            HomeAuthenticatedFragment_MembersInjector.injectSelrinexIntent(fragment,
                    (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            // featureEntryPoint is an instance method on the app graph, unlike the static
            // accessors used elsewhere.
            HomeAuthenticatedFragment_MembersInjector.injectFeatureEntryPoint(fragment, appComponent.featureEntryPoint());
            return fragment;
        }

        /**
         * Members here come only from the app graph; no activity-level object is injected into
         * this fragment.
         */
        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            HomeFragment_MembersInjector.injectSelrinexIntent(fragment, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            HomeFragment_MembersInjector.injectAppPrefManager(fragment, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManager(appComponent).get());
            HomeFragment_MembersInjector.injectFeatureManager(fragment, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManager(appComponent).get());
            HomeFragment_MembersInjector.injectStoreProvider(fragment,
                    (com.selrinex.mobile.core.models.store.StoreProvider) AppComponent.storeProvider(appComponent).get());
            HomeFragment_MembersInjector.injectUserManager(fragment, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManager(appComponent).get());
            HomeFragment_MembersInjector.injectFeatureEntryPoint(fragment, appComponent.featureEntryPoint());
            HomeFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            HomeFragment_MembersInjector.injectAppBackgroundManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get());
            return fragment;
        }

        /**
         * The view model is created at injection time, one per fragment instance.
         */
        private HomeUnauthenticatedFragment injectHomeUnauthenticatedFragment(HomeUnauthenticatedFragment fragment) {
            HomeUnauthenticatedFragment_MembersInjector.injectSelrinexIntent(fragment,
                    (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            HomeUnauthenticatedFragment_MembersInjector.injectViewModel(fragment, homeUnauthenticatedViewModel());
            return fragment;
        }

        /**
         * Shares base rewards injection with the summary and history fragments, and adds the
         * preference manager and a rewards call.
         */
        private com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsDetailFragment injectRewardsDetailFragment(com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsDetailFragment fragment) {
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAppBackgroundManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AppBackgroundManager) AppComponent.appBackgroundManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectRewardsHelper(fragment, ActivityComponentImpl.rewardsHelper(activityComponent));
            com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsDetailFragment_MembersInjector.injectAppPrefManager(fragment, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsDetailFragment_MembersInjector.injectFetchRewardsCall(fragment, fetchRewardsCall());
            return fragment;
        }

        /**
         * Mixes the activity-level fingerprint manager and location permission helper with
         * app-level managers; it can only be injected from a fragment graph whose activity graph
         * supplies those.
         */
        private com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment injectSettingsFragment(com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment fragment) {
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectFingerprintManager(fragment, (SelrinexFingerprintManager) ActivityComponentImpl.fingerprintManager(activityComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectUserManager(fragment,
                    (com.selrinex.mobile.persistence.UserManager) AppComponent.userManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectStoreProvider(fragment,
                    (com.selrinex.mobile.core.models.store.StoreProvider) AppComponent.storeProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectAccountRepository(fragment,
                    (com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository) AppComponent.accountRepository(appComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectFeatureManager(fragment,
                    (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectAnalyticsEngine(fragment,
                    (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngine(appComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectAuthenticationManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.AuthenticationManager) AppComponent.authenticationManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectLocationPermissionHelper(fragment, ActivityComponentImpl.locationPermissionHelper(activityComponent));
            com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment_MembersInjector.injectSelrinexIntent(fragment, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntent(appComponent).get());
            return fragment;
        }

        /**
         * Only the user and session managers are injected.
         */
        private com.selrinex.mobile.selrinex.activity.settings.fragments.PreferencesFragment injectPreferencesFragment(com.selrinex.mobile.selrinex.activity.settings.fragments.PreferencesFragment fragment) {
            com.selrinex.mobile.selrinex.activity.settings.fragments.PreferencesFragment_MembersInjector.injectUserManager(fragment,
                    (com.selrinex.mobile.persistence.UserManager) AppComponent.userManager(appComponent).get());
            com.selrinex.mobile.selrinex.activity.settings.fragments.PreferencesFragment_MembersInjector.injectSessionManager(fragment,
                    (com.selrinex.mobile.selrinex.managers.SessionManager) AppComponent.sessionManager(appComponent).get());
            return fragment;
        }
    }
}
