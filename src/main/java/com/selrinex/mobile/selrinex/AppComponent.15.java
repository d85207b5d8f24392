package com.selrinex.mobile.selrinex;

import android.net.wifi.WifiManager;
import com.selrinex.mobile.coupons.CouponsRepository;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2;
import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormActivity;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormMembersInjector;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailMembersInjector;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity;
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInActivity;
import com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivity;
import com.selrinex.mobile.selrinex.activity.orders.api.OrdersApi;
import com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsActivity;
import com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingListActivity;
import com.selrinex.mobile.selrinex.async.MainThreadExecutor;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.products.ProductAnalytics;
import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi;
import com.selrinex.mobile.serverapi.NewAzureAPIObservable;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;
import com.selrinex.mobile.utils.AppUtils2;
import com.selrinex.mobile.widget.BarCodeActivity;
import com.selrinex.mobile.widget.BarCodeActivityMembersInjector;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Holds the app-wide providers that the activity injectors read through static accessors, so every
 * activity built from one instance of this class gets the same objects wherever a provider hands
 * back one shared value.
 */
public final class AppComponent extends SelrinexEntryPoints {
    /**
     * The NetworkModule is kept as a final field, so it is fixed when the component is built and
     * cannot be swapped out afterwards.
     */
    private final NetworkModule appModule;

    private Provider<Moshi> moshi;
    private Provider<CartRepositoryImpl> cartRepositoryImpl;
    /**
     * There are three OkHttpClient providers (default, secondary and authorized), and each is a
     * separate binding. Injecting the wrong one compiles fine but sends requests through a
     * different client.
     */
    private Provider<OkHttpClient> defaultHttpClient;
    private Provider<MPerksAccountManager> mPerksAccountManager;
    /**
     * Both contentBaseUrl and baseUrl are HttpUrl providers, so the compiler cannot tell them
     * apart. Keep each consumer wired to the field whose name matches its purpose.
     */
    private Provider<HttpUrl> contentBaseUrl;
    private Provider<InstoreStoreService> instoreStoreService;
    private Provider<MainThreadExecutor> mainThreadExecutor;
    private Provider<RxEventBus> rxEventBus;
    private Provider<WifiManager> wifiManager;
    private Provider<SuggestedProductsApi> suggestedProductsApi;
    private Provider<OkHttpClient> secondaryHttpClient;
    private Provider<HttpUrl> baseUrl;
    private Provider<NewAzureAPIObservable> newAzureAPIObservable;
    private Provider<CouponsRepository> couponsRepository;
    private Provider<ProductAnalytics> productAnalytics;
    /**
     * This is the authorized client, kept apart from the default and secondary clients so that
     * callers reach it only through this field.
     */
    private Provider<OkHttpClient> authorizedHttpClient;
    private Provider<CartInteractor2> cartInteractor;
    private Provider<OrdersApi> ordersApi;

    /**
     * Builds each activity by filling the fields shared through BaseActivityMembersInjector first
     * and that activity's own fields second. It reads app-wide objects through component and
     * activity-retained ones through activityModule.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {
        /**
         * These two call providers live at activity scope, so each get() goes through this
         * component's binding and not through the app component.
         */
        private Provider<ViewDigitalReceiptCall> viewDigitalReceiptCallProvider;
        private Provider<GetAndroidPayLoyaltyCardInfoCall> androidPayLoyaltyCallProvider;
        /**
         * This field is the path back to the app-wide providers. Every base injection below reads
         * from it, so it has to be set before any inject method runs.
         */
        private final AppComponent component;
        /**
         * Activity-retained bindings such as the enrollment state come from here. They last longer
         * than one activity instance, so a screen that is recreated finds the same state again.
         */
        private final ActivityRetainedComponent activityModule;

        /**
         * The twelve base injections run before the subclass injection. That way the base fields
         * are already in place if the activity-specific setter or its object relies on them.
         */
        private PhoneEnrollmentActivity injectPhoneEnrollmentActivity(
                final PhoneEnrollmentActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            // A new network helper is created for each injected activity instead of being taken
            // from a provider. Two activities therefore never share one, and each activity owns
            // the one it gets.
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            // The enrollment state comes from the retained component and not from the app
            // component. It is shared across the enrollment screens of one retained scope and
            // survives recreation of this activity.
            PhoneEnrollmentActivityMembersInjector.injectEnrollmentManager(instance, (EnrollmentState) ActivityRetainedComponent.getEnrollmentManagerProvider(this.activityModule).get());
            return instance;
        }

        /**
         * Adds a rewards repository and a club terms call on top of the base set. Both are created
         * fresh for this instance, so no other activity holds the same objects.
         */
        private AvailableMccDetailsActivity injectAvailableMccDetailsActivity(
                final AvailableMccDetailsActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            // The repository is built fresh here, so any state it caches lasts only as long as
            // this activity.
            AvailableMccDetailsMembersInjector.injectRewardsRepository(instance, this.newRewardsRepository());
            // The club terms call is also created per injection, so a call this activity leaves
            // unfinished is not reused by another screen.
            AvailableMccDetailsMembersInjector.injectClubTermsCall(instance, this.newGetRewardClubTermsCall());
            return instance;
        }

        /**
         * Adds the checkout timer after the base fields. It is taken from an app-level provider,
         * so checkout screens see one timer wherever that provider hands back a shared instance.
         */
        private PickupPersonFormActivity injectPickupPersonFormActivity(
                final PickupPersonFormActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            // If this came from a fresh instance instead, each pickup form would get its own timer
            // and lose the checkout flow's progress.
            PickupPersonFormMembersInjector.injectCheckoutFlow(instance, (CheckoutTimer) AppComponent.getCheckoutFlowProvider(this.component).get());
            return instance;
        }

        /**
         * Needs three extra members: an action manager from the app component, a loyalty card call
         * from the activity provider, and a fresh account properties call.
         */
        private BarCodeActivity injectBarCodeActivity(final BarCodeActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            BarCodeActivityMembersInjector.injectActionManager(instance, (ActionManager) AppComponent.getActionManagerProvider(this.component).get());
            // This call comes from the activity-level provider field and not through the app
            // component, so its lifetime follows this ActivityComponentImpl.
            BarCodeActivityMembersInjector.injectAndroidPayLoyaltyCall(instance, this.androidPayLoyaltyCallProvider.get());
            // A fresh account properties call is created for each barcode screen, so callers never
            // share that call's state.
            BarCodeActivityMembersInjector.injectAccountPropertiesCall(instance, this.newGetCustomerAccountPropertiesCall());
            return instance;
        }

        /**
         * Gets only the base fields; the injector sets nothing specific to this screen. Any extra
         * member added to the activity must be injected here after the base block.
         */
        private ProductDetailActivity injectProductDetailActivity(
                final ProductDetailActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            return instance;
        }

        /**
         * Gets only the base fields. Any member added later to the activity must be injected in
         * this method too, or it will stay unset.
         */
        private BetaOptInActivity injectBetaOptInActivity(final BetaOptInActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            return instance;
        }

        /**
         * Gets only the base fields. Unlike phone enrollment, it is not given the retained
         * enrollment state here.
         */
        private ProfileEnrollmentActivity injectProfileEnrollmentActivity(
                final ProfileEnrollmentActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            return instance;
        }

        /**
         * Gets only the base fields. Extra billing dependencies would have to be injected after
         * the base block.
         */
        private BillingDetailsActivity injectBillingDetailsActivity(
                final BillingDetailsActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            return instance;
        }

        /**
         * Gets only the base fields. OrdersApi is available on the app component but is not
         * injected into this screen here.
         */
        private RateAndTipShopperActivity injectRateAndTipShopperActivity(
                final RateAndTipShopperActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            return instance;
        }

        /**
         * Gets only the base fields, in the same order as every other method, so a change to the
         * base set has to be made in each method.
         */
        private BillingListActivity injectBillingListActivity(final BillingListActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            return instance;
        }

        /**
         * Adds the digital receipt call from the activity-level provider after the base fields.
         */
        private ReceiptDetailActivity injectReceiptDetailActivity(
                final ReceiptDetailActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(this.component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(this.component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(this.component).get());
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, this.createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureManagerProvider(this.component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(this.component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(this.component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(this.component).get());
            // The receipt call comes through the activity-level provider and not the app
            // component, so whether activities share it depends on how that provider was built.
            ReceiptDetailMembersInjector.injectDigitalReceipt(instance, this.viewDigitalReceiptCallProvider.get());
            return instance;
        }
    }
}
