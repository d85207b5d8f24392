package com.selrinex.mobile.selrinex;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewActivity;
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivity;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity;
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockActivity;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity;
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreActivity;
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity;
import com.selrinex.mobile.selrinex.activity.login.ForgotPasswordActivity;
import com.selrinex.mobile.selrinex.activity.login.LoginActivity;
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity;
import com.selrinex.mobile.selrinex.activity.mfuel.MfuelActivity;
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInActivity;
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrderSummaryActivity;
import com.selrinex.mobile.selrinex.activity.rewards.MccOptOutActivity;
import com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailActivity;
import com.selrinex.mobile.selrinex.activity.settings.ChangeMperksCardActivity;
import com.selrinex.mobile.selrinex.activity.settings.CreditCardTermsAndConditionsActivity;
import com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsFingerprintActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsPhoneChangeActivity;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsActivity;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingListActivity;
import com.selrinex.mobile.selrinex.activity.settings.view.HelpView;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity;
import com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.serverapi.MperksNotificationsAPI;
import com.selrinex.mobile.serverapi.repositories.MediaTaggingRepository;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.SelrinexLocalCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.selrinex.mobile.widget.CallLink;
import com.selrinex.mobile.widget.UnauthFooterViewNewHomeScreen;
import com.selrinex.mobile.widget.UnauthFooterViewNewHomeScreen_MembersInjector;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Several fields share a type (OkHttpClient, HttpUrl, Moshi, SharedPreferences, DigitalMperksApi)
 * and differ only by name, so each one's role rests on its name alone. Swapping two of them still
 * compiles but points a client at the wrong host or configuration.
 */
public final class AppComponent extends SelrinexEntryPoints {
    private Provider<com.selrinex.mobile.utils.logging.AppLogger> appLoggerProvider;
    private Provider<OkHttpClient> accountOkHttpClientProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway> systemTokenGatewayProvider;
    private Provider<HttpUrl> shoppingListBaseUrlProvider;
    private Provider<OkHttpClient> accountServiceOkHttpClientProvider;
    private Provider<OkHttpClient> shoppingListOkHttpClientProvider;
    private Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListApi> shoppingListApiProvider;
    private Provider<AccountService> accountServiceProvider;
    private Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListServiceProvider;
    private Provider<com.selrinex.mobile.featureflag.FeatureFlagManager> featureFlagManagerProvider;
    private Provider<com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository> shoppingListRepositoryProvider;
    private Provider<com.selrinex.mobile.selrinex.managers.AppManager> appManagerProvider;
    private Provider<HttpUrl> mperksBaseUrlProvider;
    private Provider<DigitalMperksApi> digitalMperksApiProvider;
    private Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponsManager> couponsManagerProvider;
    private Provider<GetCouponAdsCall> getCouponAdsCallProvider;
    private Provider<Geocoder> geocoderProvider;
    private Provider<com.selrinex.mobile.core.util.authentication.AuthenticationTokenProvider> authenticationTokenProviderProvider;
    private Provider<SelrinexLocalAPIObservable> selrinexLocalApiProvider;
    private Provider<Moshi> moshiProvider;
    private Provider<DigitalMperksApi> secondaryDigitalMperksApiProvider;
    private Provider<CartRepositoryImpl> cartRepositoryProvider;
    private Provider<OkHttpClient> instoreOkHttpClientProvider;
    private Provider<HttpUrl> instoreAccountsBaseUrlProvider;
    private Provider<OkHttpClient> instoreAccountsOkHttpClientProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountsApi> instoreAccountsApiProvider;
    private Provider<HttpUrl> addressBaseUrlProvider;
    private Provider<PartnerStoreApi> partnerStoreApiProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountsService> instoreAccountsServiceProvider;
    private Provider<com.selrinex.mobile.api.AddressApi> addressApiProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountsRepository> instoreAccountsRepositoryProvider;
    private Provider<PlacesClient> placesClientProvider;
    private Provider<HttpUrl> instoreStoreBaseUrlProvider;
    private Provider<Moshi> ordersMoshiProvider;
    private Provider<HttpUrl> ordersBaseUrlProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService> instoreStoreServiceProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi> specialBuyApiProvider;
    private Provider<DigitalShoppingOrdersRepository> ordersRepositoryProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutStateHolder> checkoutStateHolderProvider;
    private Provider<retrofit2.t.b> converterFactoryProvider;
    private Provider<SharedPreferences> persistenceSharedPreferencesProvider;
    private Provider<WifiManager> wifiManagerProvider;
    private Provider<com.selrinex.mobile.accountlinking.api.AccountLinkingApi> accountLinkingApiProvider;
    private Provider<com.selrinex.mobile.persistence.PersistencePref> persistencePrefProvider;
    private Provider<com.selrinex.mobile.persistence.PersistenceManager> persistenceManagerProvider;
    private Provider<com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi> suggestedProductsApiProvider;
    private Provider<com.selrinex.mobile.products.ProductsRepository> productsRepositoryProvider;
    private Provider<com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor> cartInteractorProvider;
    private Provider<Moshi> productsMoshiProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi> timeSlotApiProvider;
    private Provider<HttpUrl> apiBaseUrlProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository> fulfillmentSlotRepositoryProvider;
    private Provider<OkHttpClient> productsOkHttpClientProvider;
    private Provider<com.selrinex.mobile.products.ProductsApi> productsApiProvider;
    private Provider<com.selrinex.mobile.products.network.hybris.api.HybrisProductsApi> hybrisProductsApiProvider;
    private Provider<OkHttpClient> hybrisOkHttpClientProvider;
    private Provider<com.selrinex.mobile.products.ProductAnalytics> productAnalyticsProvider;
    private Provider<com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi> personalizedProductsApiProvider;
    private Provider<com.selrinex.mobile.products.ProductsQueryRepository> productsQueryRepositoryProvider;
    /**
     * Final and set once, so every binding derived from this module within one AppComponent sees
     * the same module instance.
     */
    private final NetworkModule appModule;

    /**
     * Holds activity-level bindings and keeps references to the app and activity-retained
     * components it was built from, so activity injections can also draw on longer-lived bindings.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {
        private Provider<com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState> digitalReceiptsManager;
        private Provider<DigitalShoppingOrdersRepository> ordersApiProvider;
        private Provider<SelrinexFingerprintManager> fingerprintManagerProvider;
        private final AppComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Each public inject method only forwards to its matching private *2 method, so
         * member-injection changes belong in the *2 method.
         */
        @Override
        public void injectChangeMperksCardActivity(ChangeMperksCardActivity activity) {
            injectChangeMperksCardActivity2(activity);
        }

        @Override
        public void injectSettingsChangePinActivity(SettingsChangePinActivity activity) {
            injectSettingsChangePinActivity2(activity);
        }

        @Override
        public void injectOrderSummaryActivity(OrderSummaryActivity activity) {
            injectOrderSummaryActivity2(activity);
        }

        @Override
        public void injectShoppingListFavoritesActivity(ShoppingListFavoritesActivity activity) {
            injectShoppingListFavoritesActivity2(activity);
        }

        @Override
        public void injectAddressDetailsActivity(AddressDetailsActivity activity) {
            injectAddressDetailsActivity2(activity);
        }

        @Override
        public void injectEnrollmentActivity(EnrollmentActivity activity) {
            injectEnrollmentActivity2(activity);
        }

        @Override
        public void injectStoreActivity(StoreActivity activity) {
            injectStoreActivity2(activity);
        }

        @Override
        public void injectFulfillmentSlotsActivity(FulfillmentSlotsActivity activity) {
            injectFulfillmentSlotsActivity2(activity);
        }

        @Override
        public void injectSelfRemediationHostActivity(SelfRemediationHostActivity activity) {
            injectSelfRemediationHostActivity2(activity);
        }

        @Override
        public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity2(activity);
        }

        @Override
        public void injectPhoneEnrollmentActivity(PhoneEnrollmentActivity activity) {
            injectPhoneEnrollmentActivity2(activity);
        }

        @Override
        public void injectSettingsFingerprintActivity(SettingsFingerprintActivity activity) {
            injectSettingsFingerprintActivity2(activity);
        }

        @Override
        public void injectOrderOptionsFulfillmentSlotsActivity(OrderOptionsFulfillmentSlotsActivity activity) {
            injectOrderOptionsFulfillmentSlotsActivity2(activity);
        }

        @Override
        public void injectOutOfStockActivity(OutOfStockActivity activity) {
            injectOutOfStockActivity2(activity);
        }

        @Override
        public void injectSettingsPhoneChangeActivity(SettingsPhoneChangeActivity activity) {
            injectSettingsPhoneChangeActivity2(activity);
        }

        @Override
        public void injectBetaOptInActivity(BetaOptInActivity activity) {
            injectBetaOptInActivity2(activity);
        }

        @Override
        public void injectBillingListActivity(BillingListActivity activity) {
            injectBillingListActivity2(activity);
        }

        @Override
        public void injectMfuelActivity(MfuelActivity activity) {
            injectMfuelActivity2(activity);
        }

        @Override
        public void injectSettingsManageAccountActivity(SettingsManageAccountActivity activity) {
            injectSettingsManageAccountActivity2(activity);
        }

        @Override
        public void injectChangeFulfillmentPreviewActivity(ChangeFulfillmentPreviewActivity activity) {
            injectChangeFulfillmentPreviewActivity2(activity);
        }

        @Override
        public void injectMccOptOutActivity(MccOptOutActivity activity) {
            injectMccOptOutActivity2(activity);
        }

        @Override
        public void injectCreditCardTermsAndConditionsActivity(CreditCardTermsAndConditionsActivity activity) {
            injectCreditCardTermsAndConditionsActivity2(activity);
        }

        @Override
        public void injectOrderDetailActivity(OrderDetailActivity activity) {
            injectOrderDetailActivity2(activity);
        }

        @Override
        public void injectPharmacyRewardsDetailActivity(PharmacyRewardsDetailActivity activity) {
            injectPharmacyRewardsDetailActivity2(activity);
        }

        @Override
        public void injectCheckoutActivity(CheckoutActivity activity) {
            injectCheckoutActivity2(activity);
        }

        @Override
        public void injectLoginLandingActivity(LoginLandingActivity activity) {
            injectLoginLandingActivity2(activity);
        }

        @Override
        public void injectSearchProductActivity(SearchProductActivity activity) {
            injectSearchProductActivity2(activity);
        }

        @Override
        public void injectTextMessagesTermsAndConditionsActivity(TextMessagesTermsAndConditionsActivity activity) {
            injectTextMessagesTermsAndConditionsActivity2(activity);
        }

        @Override
        public void injectEditCartActivity(EditCartActivity activity) {
            injectEditCartActivity2(activity);
        }

        @Override
        public void injectSectionWalkthroughActivity(SectionWalkthroughActivity activity) {
            injectSectionWalkthroughActivity2(activity);
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivity2(activity);
        }

        @Override
        public void injectSelrinexBaseActivity(com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity activity) {
            injectSelrinexBaseActivity2(activity);
        }

        // Static accessors used by the nested components and providers.
        static Provider accessFingerprintManagerProvider(ActivityComponentImpl activityComponent) {
            return activityComponent.fingerprintManagerProvider;
        }

        static Provider accessOrdersApiProvider(ActivityComponentImpl activityComponent) {
            return activityComponent.ordersApiProvider;
        }

        static Provider accessDigitalReceiptsManager(ActivityComponentImpl activityComponent) {
            return activityComponent.digitalReceiptsManager;
        }

        /**
         * Unlike the Provider accessors above, this and the following accessors build a new value
         * on each call through the component's factory method.
         */
        static com.selrinex.mobile.selrinex.managers.CustomerPropertiesManager accessCustomerPropertiesManager(ActivityComponentImpl activityComponent) {
            return activityComponent.fetchCustomerPropertiesManager();
        }

        static GetAndroidPayLoyaltyCardInfoCall accessGetAndroidPayLoyaltyCardInfoCall(ActivityComponentImpl activityComponent) {
            return activityComponent.newGetAndroidPayLoyaltyCardInfoCall();
        }

        static GetCustomerAccountPropertiesCall accessGetCustomerAccountPropertiesCall(ActivityComponentImpl activityComponent) {
            return activityComponent.newGetCustomerAccountPropertiesCall();
        }

        static SelrinexFingerprintManager accessSelrinexFingerprintManager(ActivityComponentImpl activityComponent) {
            return activityComponent.createSelrinexFingerprintManager();
        }

        static DigitalShoppingOrdersRepository accessOrdersManager(ActivityComponentImpl activityComponent) {
            return activityComponent.createOrdersManager();
        }

        static com.selrinex.mobile.products.ProductsManager accessProductsManager(ActivityComponentImpl activityComponent) {
            return activityComponent.createProductsManager();
        }

        static RegisterNotificationDeviceCall accessRegisterNotificationDeviceCall(ActivityComponentImpl activityComponent) {
            return activityComponent.newRegisterNotificationDeviceCall();
        }

        static ReplaceMPerksCardCall accessReplaceMPerksCardCall(ActivityComponentImpl activityComponent) {
            return activityComponent.createReplaceMPerksCardCall();
        }

        static com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository accessRewardsRepository(ActivityComponentImpl activityComponent) {
            return activityComponent.rewardsRepository();
        }

        static SendEmailVerificationCall accessSendEmailVerificationCall(ActivityComponentImpl activityComponent) {
            return activityComponent.newSendEmailVerificationCall();
        }

        static StartEarningRewardCall accessStartEarningRewardCall(ActivityComponentImpl activityComponent) {
            return activityComponent.newStartEarningRewardCall();
        }

        static ViewDigitalReceiptCall accessViewDigitalReceiptCall(ActivityComponentImpl activityComponent) {
            return activityComponent.newViewDigitalReceiptCall();
        }

        static com.squareup.whorlwind.g accessWhorlwind(ActivityComponentImpl activityComponent) {
            return activityComponent.whorlwind();
        }

        // Resolves the binding selected by id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ActivityComponentImpl activityComponent;
            private final int id;

            /**
             * Only the activity component and the id are kept; the app and activity-retained
             * components passed in are accepted but not stored.
             */
            SwitchingProvider(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                    ActivityComponentImpl activityComponent, int id) {
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // Each id selects exactly one binding, so an id must keep the same meaning
                // wherever this provider is constructed. Renumbering a case without changing its
                // callers makes get() return the wrong type, which only surfaces as a
                // ClassCastException at the use site.
                switch (id) {
                    // Every branch builds its value on each call to get(); nothing here caches, so
                    // a caller wanting one shared instance must wrap this provider or hold on to
                    // the result.
                    case 0:
                        return (T) ActivityComponentImpl.accessViewDigitalReceiptCall(activityComponent);
                    case 1:
                        // A fresh ReceiptState on every get(), so two injections through this id
                        // do not share receipt state.
                        return (T) new com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState();
                    case 2:
                        return (T) ActivityComponentImpl.accessOrdersManager(activityComponent);
                    case 3:
                        return (T) ActivityComponentImpl.accessSelrinexFingerprintManager(activityComponent);
                    case 4:
                        return (T) ActivityComponentImpl.accessWhorlwind(activityComponent);
                    case 5:
                        return (T) ActivityComponentImpl.accessReplaceMPerksCardCall(activityComponent);
                    case 6:
                        return (T) ActivityComponentImpl.accessSendEmailVerificationCall(activityComponent);
                    case 7:
                        return (T) ActivityComponentImpl.accessGetAndroidPayLoyaltyCardInfoCall(activityComponent);
                    // An id with no case is a wiring mistake rather than a runtime condition,
                    // hence AssertionError instead of a recoverable exception.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Serves view injection; it needs only the app component, because every binding it supplies
     * comes from app-level providers.
     */
    private static final class ViewComponentImpl extends SelrinexActivityComponentBase {
        private final AppComponent appComponent;

        /**
         * The activity-retained component, the activity component and the view are accepted but
         * not kept, so nothing injected here can depend on them.
         */
        private ViewComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, View view) {
            this.appComponent = appComponent;
        }

        /**
         * The content repository is fetched from its provider at injection time, not when this
         * component is built.
         */
        private CallLink injectCallLink2(CallLink link) {
            com.selrinex.mobile.widget.CallLink_MembersInjector.injectIntentRepository(link,
                    (com.selrinex.mobile.content.ContentRepository) AppComponent.accessContentRepositoryProvider(appComponent).get());
            return link;
        }

        /**
         * HelpView and UnauthFooterViewNewHomeScreen both draw PersistencePref from the same
         * app-level provider, so any sharing between them follows that provider's scoping.
         */
        private HelpView injectHelpView2(HelpView view) {
            com.selrinex.mobile.selrinex.activity.settings.view.HelpViewMembersInjector.injectPersistence(view,
                    (com.selrinex.mobile.persistence.PersistencePref) AppComponent.accessPersistencePrefProvider(appComponent).get());
            return view;
        }

        private UnauthFooterViewNewHomeScreen injectUnauthFooterViewNewHomeScreen2(UnauthFooterViewNewHomeScreen screen) {
            UnauthFooterViewNewHomeScreen_MembersInjector.injectPersistence(screen,
                    (com.selrinex.mobile.persistence.PersistencePref) AppComponent.accessPersistencePrefProvider(appComponent).get());
            return screen;
        }

        @Override
        public void injectHelpView(HelpView view) {
            injectHelpView2(view);
        }

        @Override
        public void injectUnauthFooterViewNewHomeScreen(UnauthFooterViewNewHomeScreen screen) {
            injectUnauthFooterViewNewHomeScreen2(screen);
        }

        @Override
        public void injectCallLink(CallLink link) {
            injectCallLink2(link);
        }
    }

    /**
     * Holds fragment-level bindings and reaches app, activity-retained and activity bindings
     * through the components stored below.
     */
    private static final class FragmentComponentImpl extends FragmentComponentBase {
        private Provider<FetchCustomerPropertiesCall> fetchCustomerPropertiesProvider;
        private Provider<ValidatePhoneNumberCallChain> validatePhoneNumberProvider;
        private Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceProvider;
        /**
         * Self-reference that lets code written against a component field resolve to this
         * instance.
         */
        private final FragmentComponentImpl fragmentComponent = this;
        private final AppComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        private FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent, Fragment fragment) {
            // The three components are assigned before initializeProviders runs, so any provider
            // created there can read them instead of finding them null.
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            initializeProviders(fragment);
        }

        /**
         * ReceiptState comes from the activity component's provider; since case 1 of its
         * SwitchingProvider builds a new one per get(), sharing depends on how that provider field
         * is set up.
         */
        private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsListFragment injectReceiptsListFragment2(
                com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsListFragment instance) {
            com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsListFragmentInjector.injectManager(instance,
                    (com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState) ActivityComponentImpl.accessDigitalReceiptsManager(activityComponent).get());
            return instance;
        }

        /**
         * Members are injected one setter at a time in this order. A fragment that reads one
         * injected field from inside another setter would see only those set earlier.
         */
        private com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragment injectShoppingListFragment2(
                com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragment instance) {
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectManager(instance,
                    (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.accessAppManagerProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectPersistenceG(instance,
                    (com.selrinex.mobile.persistence.PersistencePref) AppComponent.accessPersistencePrefProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectAnalytics(instance,
                    (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.accessAnalyticsProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectPersistence(instance,
                    (com.selrinex.mobile.persistence.PersistenceManager) AppComponent.accessPersistenceManagerProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectRepository(instance,
                    (com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository) AppComponent.accessShoppingListRepositoryProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectFavorites(instance,
                    (com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository) AppComponent.accessFavoritesListRepositoryProvider(appComponent).get());
            // The customer properties and products managers come from factory methods rather than
            // providers, so every injection builds its own instance.
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectManagerL(instance,
                    ActivityComponentImpl.accessCustomerPropertiesManager(activityComponent));
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectRxScheduler(instance,
                    (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.accessRxEventBusProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectProducts(instance,
                    ActivityComponentImpl.accessProductsManager(activityComponent));
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectStore(instance,
                    (com.selrinex.mobile.core.models.store.StoreModel) AppComponent.accessStoreModelProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectFeatureFlags(instance,
                    (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.accessFeatureFlagsProvider(appComponent).get());
            // Navigation and the coupons data source are taken straight from the app component
            // rather than through a Provider.
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectNavigation(instance,
                    appComponent.getFeatureNavigation());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectCoupons(instance,
                    appComponent.createCouponsDataSource());
            return instance;
        }

        /**
         * Only analytics is injected here, so ShoppingListFragment2 gets none of the other members
         * set on ShoppingListFragment.
         */
        private com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFragment2 injectShoppingListView2(
                com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFragment2 instance) {
            com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFragment2_MembersInjector.injectAnalytics(instance,
                    (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.accessAnalyticsProvider(appComponent).get());
            return instance;
        }

        /**
         * Every dependency is resolved with get() during injection, so a provider that fails to
         * build makes the whole injection throw before later fields are set.
         */
        private com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragment injectStoreFragment2(
                com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragment instance) {
            com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectServiceLocator(instance,
                    AppComponent.accessServiceLocator(appComponent));
            com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectPersistencePref(instance,
                    (com.selrinex.mobile.persistence.PersistencePref) AppComponent.accessPersistencePrefProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectPersistenceManager(instance,
                    (com.selrinex.mobile.persistence.PersistenceManager) AppComponent.accessPersistenceManagerProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectPersistenceCache(instance,
                    (com.selrinex.mobile.persistence.PersistenceCache) AppComponent.accessPersistenceCacheProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectAnalytics(instance,
                    (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.accessAnalyticsProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectStoreInfoApi(instance,
                    (com.selrinex.mobile.storeinfo.api.StoreInfoApi) AppComponent.accessStoreInfoApiProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentMembersInjector.injectContentRepository(instance,
                    (com.selrinex.mobile.content.ContentRepository) AppComponent.accessContentRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * The enrollment manager comes from the activity-retained component, not the activity one,
         * so it can be shared with other users of that component's provider.
         */
        private com.selrinex.mobile.selrinex.activity.enrollment.fragment.SearchStoresFragment injectSearchStoresFragment2(
                com.selrinex.mobile.selrinex.activity.enrollment.fragment.SearchStoresFragment instance) {
            com.selrinex.mobile.selrinex.activity.enrollment.fragment.SearchStoresFragment_MembersInjector.setManager(instance,
                    (com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentManager) ActivityRetainedComponentImpl.accessEnrollmentManagerProvider(activityRetainedComponent).get());
            // A new search-stores call is built on each injection; fragments never share one.
            com.selrinex.mobile.selrinex.activity.enrollment.fragment.SearchStoresFragment_MembersInjector.setStoresCall(instance, newSearchStoresCall());
            return instance;
        }

        /**
         * The helpers below each build a new object on every call, wrapping an app-level API
         * fetched from its provider at that moment.
         */
        private MediaTaggingRepository newMediaTaggingRepository() {
            return new MediaTaggingRepository((MediaTaggingAPI) AppComponent.accessMediaTaggingApiProvider(appComponent).get());
        }

        private SelrinexLocalCall newSelrinexLocalCall() {
            return new SelrinexLocalCall((SelrinexLocalAPIObservable) AppComponent.accessSelrinexLocalApiProvider(appComponent).get());
        }

        /**
         * Both the token provider and the notifications API are fetched when the data source is
         * built, not when it is used.
         */
        private MperksNotificationsDataSource newMperksNotificationsDataSource() {
            return new MperksNotificationsDataSource((com.selrinex.mobile.core.util.authentication.AuthenticationTokenProvider) AppComponent.accessAuthenticationTokenProviderProvider(appComponent).get(),
                    (MperksNotificationsAPI) AppComponent.accessMperksNotificationsApiProvider(appComponent).get());
        }
    }
}
