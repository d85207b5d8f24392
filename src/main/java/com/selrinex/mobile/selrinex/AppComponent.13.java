package com.selrinex.mobile.selrinex;

import android.location.LocationManager;
import android.net.wifi.WifiManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutStateHolder;
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutViewModel2;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.instoreshopping.service.store.StoreApi;
import com.selrinex.mobile.instoreshopping.service.store.StoreRepositoryImpl;
import com.selrinex.mobile.accounts.payments.api.PaymentsApi;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity;
import com.selrinex.mobile.selrinex.activity.mfuel.MfuelActivity;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivity;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrderSubstitutionsActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrderSummaryActivity;
import com.selrinex.mobile.selrinex.async.MainThreadExecutor;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.ConnectionChecker;
import com.selrinex.mobile.selrinex.managers.ConnectionMonitorFactory;
import com.selrinex.mobile.selrinex.managers.NetworkManager;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.models.CaptivePortalTester;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.FcmTokenHelper;
import com.selrinex.mobile.serverapi.rxjava.observables.FetchPreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AddMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ResetPasswordCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPINCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPhoneNumberCall;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receipt.SubmitTransactionCall;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.GetRewardClubTermsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;
import com.selrinex.mobile.serverapi.services.RewardsService;
import com.selrinex.mobile.utils.AppUtils2;
import com.selrinex.mobile.utils.logging.MmaLogTree;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

// Application component. The nested ActivityComponentImpl wires activity member injection
// and builds the calls and services that activities use.
public final class AppComponent extends SelrinexEntryPoints {
  private Provider<MainThreadExecutor> asyncExecutor;
  private Provider<retrofit2.t.b> retrofitBuilder;
  private Provider<StoreApi> storeRepository;
  private Provider<StoreRepositoryImpl> specialBuyClient;
  private Provider<CartRepositoryImpl> cartApi2;
  private Provider<DigitalShoppingOrdersRepository> ordersApi;
  private Provider<CheckoutViewModel2> checkoutApi;
  private Provider<CheckoutStateHolder> checkoutApi2;
  private Provider<HttpUrl> baseUrlQuinary;
  private Provider<okhttp3.OkHttpClient> accountOkHttpClientProvider;
  private Provider<HttpUrl> accountUrlProvider;
  private Provider<InstoreStoreService> storeService;
  private Provider<HttpUrl> baseUrl3;
  private Provider<okhttp3.OkHttpClient> cacheHttpClient;
  private Provider<Moshi> moshi2;
  private Provider<HttpUrl> accountHttpUrl;
  private Provider<DigitalMperksApi> digitalMperksApi;
  private Provider<PaymentsApi> paymentsApi;
  private Provider<okhttp3.OkHttpClient> okHttpClient;
  private Provider<MmaLogTree> logger;
  private Provider<Moshi> moshi;
  private Provider<WifiManager> wifiManager;
  private Provider<ConnectionChecker> managersProvider;
  private Provider<DigitalOrdersApi> orderHistory;

  /**
   * Holds the AppComponent it was built from and reads every dependency through that component's
   * static provider accessors, so each factory below asks the shared providers again on every call
   * instead of caching results.
   */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private final AppComponent component;

    /**
     * Builds a new call each time it is invoked. It pairs the system token gateway with the
     * account server, unlike most account calls here, which take the user token gateway.
     */
    private ResetPasswordCall newResetPasswordCall() {
      return new ResetPasswordCall(
          (SystemTokenGateway) AppComponent.getSystemTokenGatewayProvider(component).get(),
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get());
    }

    /**
     * The call is built with a fresh register-notification-device call from
     * createRegisterNotificationDeviceCall, so every SavePreferencesCall gets its own instance of
     * that call rather than a shared one.
     */
    private SavePreferencesCall newSavePreferencesCall() {
      return new SavePreferencesCall(
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get(),
          (PreferencesAPIObservable) AppComponent.getPreferencesProvider(component).get(),
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get(),
          createRegisterNotificationDeviceCall());
    }

    /**
     * Wraps the FirebaseMessaging instance obtained from the component's provider. Whether that
     * instance is shared depends on how the provider is scoped.
     */
    private FcmTokenHelper newFcmTokenHelper() {
      return new FcmTokenHelper((FirebaseMessaging) AppComponent.getFirebaseMessagingProvider(component).get());
    }

    private SendEmailVerificationCall newSendEmailVerificationCall() {
      return new SendEmailVerificationCall(
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get(),
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get());
    }

    /**
     * This takes one more dependency than SavePreferencesCall, the DigitalMperksApi. That API
     * comes from provideCartHttpProvider, not from the account server provider.
     */
    private FetchPreferencesCall newFetchPreferencesCall() {
      return new FetchPreferencesCall(
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get(),
          (PreferencesAPIObservable) AppComponent.getPreferencesProvider(component).get(),
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get(),
          (DigitalMperksApi) AppComponent.provideCartHttpProvider(component).get());
    }

    /**
     * Argument order differs between sibling calls: this one takes the API first and the user
     * token gateway second, while SendEmailVerificationCall takes the gateway first. The order
     * must match each constructor's parameter list.
     */
    private StartEarningRewardCall newStartEarningRewardCall() {
      return new StartEarningRewardCall(
          (DigitalMperksApi) AppComponent.provideCartHttpProvider(component).get(),
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    /**
     * Takes the account server first, then the user token gateway.
     */
    private GetAndroidPayLoyaltyCardInfoCall newGetAndroidPayLoyaltyCardInfoCall() {
      return new GetAndroidPayLoyaltyCardInfoCall(
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get(),
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    /**
     * The gateway comes before the API here, the reverse of StartEarningRewardCall. The two are
     * passed in different orders even though the types are the same.
     */
    private SubmitTransactionCall newSubmitTransactionCall() {
      return new SubmitTransactionCall(
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get(),
          (DigitalMperksApi) AppComponent.provideCartHttpProvider(component).get());
    }

    private GetRewardClubTermsCall newGetRewardClubTermsCall() {
      return new GetRewardClubTermsCall(
          (DigitalMperksApi) AppComponent.provideCartHttpProvider(component).get(),
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    private GetCustomerAccountPropertiesCall newGetCustomerAccountPropertiesCall() {
      return new GetCustomerAccountPropertiesCall(
          (DigitalMperksApi) AppComponent.provideCartHttpProvider(component).get(),
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    /**
     * This is the only call here that takes both token gateways. The order is account server, user
     * token gateway, then system token gateway.
     */
    private UpdateMPerksPhoneNumberCall newUpdateMPerksPhoneNumberCall() {
      return new UpdateMPerksPhoneNumberCall(
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get(),
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get(),
          (SystemTokenGateway) AppComponent.getSystemTokenGatewayProvider(component).get());
    }

    /**
     * The user token gateway comes first here, unlike AddMPerksCardCall, which puts the account
     * server first.
     */
    private UpdateMPerksPINCall newUpdateMPerksPINCall() {
      return new UpdateMPerksPINCall(
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get(),
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get());
    }

    private AddMPerksCardCall newAddMPerksCardCall() {
      return new AddMPerksCardCall(
          (AccountServerAPIObservable) AppComponent.provideAccountServerProvider(component).get(),
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    /**
     * Wires the rewards service with the cart-provider DigitalMperksApi and the user token
     * gateway. A new instance is made on every call.
     */
    private RewardsService newRewardsService() {
      return new RewardsService(
          (DigitalMperksApi) AppComponent.provideCartHttpProvider(component).get(),
          (UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    /**
     * newRewardsService() is called here, so each repository gets its own RewardsService. It does
     * not share one with other repositories.
     */
    private RewardsRepository newRewardsRepository() {
      return new RewardsRepository(
          (StoreService2) AppComponent.getStoreModelProvider(component).get(),
          newRewardsService());
    }

    /**
     * The connection monitor is built from the app-settings ConnectionChecker, the event bus and
     * the captive portal tester, then passed through injectManager before it is returned. Each
     * call yields a separate NetworkManager.
     */
    private NetworkManager createNetworkManager() {
      return injectManager(ConnectionMonitorFactory.create(
          (ConnectionChecker) AppComponent.getAppSettingsProvider(component).get(),
          (RxEventBus) AppComponent.getRxjavaProvider(component).get(),
          (CaptivePortalTester) AppComponent.getCaptivePortalProvider(component).get()));
    }

    /**
     * Sets the twelve members that every SelrinexBaseActivity needs. The activity injectors below
     * repeat this same sequence, so a new base member has to be added to each of them too.
     */
    private SelrinexBaseActivity injectSelrinexBaseActivity(SelrinexBaseActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      // A new NetworkManager is created for each injected activity instead of one shared manager.
      // Every activity therefore gets its own connection-change helper.
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Does the same base-member injection as injectSelrinexBaseActivity. MfuelActivity gets no extra
     * members.
     */
    private MfuelActivity injectMfuelActivity(MfuelActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Runs the full base injection first and then adds the LocationManager, which only
     * OrderOptionsActivity receives.
     */
    private OrderOptionsActivity injectOrderOptionsActivity(OrderOptionsActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      // This injection comes after the base members and uses the activity's own members injector,
      // not BaseActivityMembersInjector.
      OrderOptionsActivityMembersInjector.injectLocationManager(instance, (LocationManager) AppComponent.getLocationManagerProvider(component).get());
      return instance;
    }

    /**
     * Does only the base injection. Unlike OrderOptionsActivity, this activity is given no
     * LocationManager.
     */
    private OrderOptionsFulfillmentSlotsActivity injectOrderOptionsFulfillmentSlotsActivity(
        OrderOptionsFulfillmentSlotsActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Does only the base injection, the same twelve members as injectSelrinexBaseActivity.
     */
    private OrderConfirmationActivity injectOrderConfirmationActivity(
        OrderConfirmationActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Does only the base injection. No order-specific members are injected here.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Does only the base injection, matching injectOrderDetailActivity.
     */
    private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Does only the base injection. Each invocation also creates its own NetworkManager through
     * createNetworkManager.
     */
    private OrderSubstitutionsActivity injectOrderSubstitutionsActivity(
        OrderSubstitutionsActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, (AppPrefManager) AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, (RxEventBus) AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, (AppManager) AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, (UserManager) AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, (NotificationHelper2) AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (AppUtils2) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
      return instance;
    }
  }
}
