package com.selrinex.mobile.selrinex;

import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository;
import com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.cart.CartActivity;
import com.selrinex.mobile.selrinex.activity.cart.CartActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewActivity;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsActivity;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsMembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutMembersInjector;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationMembersInjector;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentApi;
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity;
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.home.RoutingActivity;
import com.selrinex.mobile.selrinex.activity.home.RoutingActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.rewards.RewardDetailBaseActivity;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsActivityInjector;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivity;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.ChangeMPerksCardMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.ChangeMperksCardActivity;
import com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughActivity;
import com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughMembersInjector;
import com.selrinex.mobile.selrinex.async.MainThreadExecutor;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.products.ProductUrlApi;
import com.selrinex.mobile.products.network.hybris.CriteoModule;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Component that owns the application-wide providers; the nested activity component reads shared
 * dependencies through the static accessors on this class, so every activity injected through one
 * instance draws from the same providers.
 */
public final class AppComponent extends SelrinexEntryPoints {
  /**
   * This field and jsonMoshi have the same type, so the compiler cannot tell them apart; wiring
   * one where the other is expected still compiles, and only the field name records which one is
   * meant.
   */
  private Provider<Moshi> moshi;
  private Provider<CartRepositoryImpl> cartRepository;
  /**
   * This field and apiHttpClient are both OkHttpClient providers and are told apart only by name;
   * keep each consumer tied to the one it was built against.
   */
  private Provider<OkHttpClient> okHttpClient;
  /**
   * This field and accountUrl are both HttpUrl providers, so an API wired to the wrong one still
   * compiles but targets the other host.
   */
  private Provider<HttpUrl> baseUrl;
  private Provider<PartnerStoreApi> partnerStoreApi;
  private Provider<HttpUrl> accountUrl;
  private Provider<InstoreStoreService> storeService;
  private Provider<MainThreadExecutor> asyncExecutor;
  private Provider<SharedPreferences> preferences;
  private Provider<WifiManager> wifiManager;
  private Provider<ActionManager> actionManager;
  private Provider<Moshi> jsonMoshi;
  private Provider<FulfillmentSlotRepository> timeslotsRepository;
  private Provider<EnrollmentApi> enrollmentApi;
  private Provider<TimeSlotApi> timeslotsApi;
  private Provider<OkHttpClient> apiHttpClient;
  private Provider<ProductUrlApi> productsApi;
  private Provider<CriteoModule.CriteoApiDelegate> hybrisApi;

  // Activity-scoped component that injects the members of the app's activities.
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Provider for the receipt state used only by SelfRemediationHostActivity among the activities
     * injected here.
     */
    private Provider<ReceiptState> digitalReceiptsManager;

    /**
     * Provider for the card-replacement call used only by ChangeMperksCardActivity among the
     * activities injected here.
     */
    private Provider<ReplaceMPerksCardCall> replaceMPerksCardCall;

    /**
     * Enclosing application component that every inject method reads its shared providers from.
     */
    private final AppComponent component;

    /**
     * Fills the base-activity members first and the cart interactor last, and returns the same
     * instance it was given. Each get() is made at injection time, so whatever the provider
     * returns at that moment is what the activity keeps.
     */
    private CartActivity injectCartActivity2(CartActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      // The connection helper comes from createNetworkManager() on each injection rather than from
      // a provider held in a field, so it is built per activity.
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      // The cart-specific member is set after all base members, so nothing in this block depends
      // on a base member that is not yet set.
      CartActivity_MembersInjector.injectInteractor(instance, AppComponent.getCartInteractorProvider(component).get());
      return instance;
    }

    /**
     * Fills the shared base-activity members, then the store service used by the rewards detail
     * screen.
     */
    private RewardDetailBaseActivity injectRewardsActivity2(RewardDetailBaseActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      // The store service comes from the store-model provider, the same one SearchProductActivity
      // receives as its store manager.
      RewardsActivityInjector.injectStoreService(instance, AppComponent.getStoreModelProvider(component).get());
      return instance;
    }

    /**
     * Fills only the shared base-activity members; this activity needs nothing beyond them.
     */
    private ChangeFulfillmentPreviewActivity injectChangeFulfillmentPreviewActivity2(
        ChangeFulfillmentPreviewActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Unlike the other activities here, RoutingActivity receives only three members and none of
     * the BaseActivityMembersInjector set, so it must not rely on the preference, bus, account or
     * connection members the other screens get.
     */
    private RoutingActivity injectRoutingActivity2(RoutingActivity instance) {
      RoutingActivity_MembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      RoutingActivity_MembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      // The queueing builder is passed as the value returned by provideQueueingBuilder, not
      // through a Provider get(), unlike the other members in this method.
      RoutingActivity_MembersInjector.injectQueueManagerFactory(instance, AppComponent.provideQueueingBuilder(component));
      return instance;
    }

    /**
     * Fills the shared base-activity members, then the card-replacement call from this component's
     * own provider rather than from the application component.
     */
    private ChangeMperksCardActivity injectChangeMperksCardActivity2(
        ChangeMperksCardActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      ChangeMPerksCardMembersInjector.injectReplaceMPerksCardCall(instance, replaceMPerksCardCall.get());
      return instance;
    }

    /**
     * Fills the shared base-activity members, then a product manager built by
     * createProductsManager() for this injection.
     */
    private ScanActivity injectScanActivity2(ScanActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      // The product manager comes from a create method, not a held provider, so it is obtained
      // once per injection.
      ScanActivityMembersInjector.injectProductManager(instance, createProductsManager());
      return instance;
    }

    /**
     * Fills the shared base-activity members, then the checkout flow.
     */
    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      // CheckoutPaymentOptionsActivity receives its checkout flow from this same provider, so both
      // checkout screens draw from one source.
      CheckoutMembersInjector.injectCheckoutFlow(instance, AppComponent.getCheckoutFlowProvider(component).get());
      return instance;
    }

    /**
     * Fills the shared base-activity members, then the store manager and the product repository.
     */
    private SearchProductActivity injectSearchProductActivity2(SearchProductActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      SearchProductActivityMembersInjector.injectStoreManager(instance, AppComponent.getStoreModelProvider(component).get());
      SearchProductActivityMembersInjector.injectProductRepository(instance, AppComponent.getProductRepositoryProvider(component).get());
      return instance;
    }

    /**
     * Fills only the shared base-activity members; the payment host gets no checkout flow of its
     * own here.
     */
    private CheckoutPaymentHostActivity injectCheckoutPaymentHostActivity2(
        CheckoutPaymentHostActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      return instance;
    }

    /**
     * Fills the shared base-activity members, then a rewards repository from
     * newRewardsRepository(), obtained on each injection.
     */
    private SectionWalkthroughActivity injectSectionWalkthroughActivity2(
        SectionWalkthroughActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      SectionWalkthroughMembersInjector.injectRewardsRepository(instance, newRewardsRepository());
      return instance;
    }

    /**
     * Fills the shared base-activity members, then the checkout flow from the same provider
     * CheckoutActivity uses.
     */
    private CheckoutPaymentOptionsActivity injectCheckoutPaymentOptionsActivity2(
        CheckoutPaymentOptionsActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      CheckoutPaymentOptionsMembersInjector.injectCheckoutFlow(instance, AppComponent.getCheckoutFlowProvider(component).get());
      return instance;
    }

    /**
     * Fills the shared base-activity members, then the receipt state and a submit-transaction
     * call.
     */
    private SelfRemediationHostActivity injectSelfRemediationHostActivity2(
        SelfRemediationHostActivity instance) {
      BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
      BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
      BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
      BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
      BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
      BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
      // The receipt state is read from this component's own provider, while the submit call below
      // comes from newSubmitTransactionCall() on each injection.
      SelfRemediationMembersInjector.injectReceiptManager(instance, digitalReceiptsManager.get());
      SelfRemediationMembersInjector.injectSubmitTransactionCall(instance, newSubmitTransactionCall());
      return instance;
    }
  }
}
