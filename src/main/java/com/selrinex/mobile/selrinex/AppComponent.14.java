package com.selrinex.mobile.selrinex;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrdersActivity;
import com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedShoppingListActivity;
import com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsActivity;
import com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailActivity;
import com.selrinex.mobile.selrinex.activity.settings.AddMperksCardActivity;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsActivity;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchActivity;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressesListActivity;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateYourProfileCall;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

// Application-wide dependency component.
public final class AppComponent extends AppEntryPoints {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<DigitalMperksApi> digitalMperksApiProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<CartRepositoryImpl> cartRepositoryImplProvider;

  /**
   * A second OkHttpClient provider, kept apart from the plain client. Code asking for an HTTP
   * client must pick the right one of the two.
   */
  private Provider<OkHttpClient> cachingOkHttpClientProvider;

  private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartService> cartServiceProvider;

  /**
   * Several HttpUrl providers share one type, so each is told apart only by the field it is stored
   * in. Swapping two of them would route requests to the wrong host without any compile-time
   * error.
   */
  private Provider<HttpUrl> baseUrlProvider;

  private Provider<PartnerStoreApi> partnerStoreApiProvider;

  private Provider<HttpUrl> contentBaseUrlProvider;

  private Provider<com.selrinex.mobile.instoreshopping.service.store.StoreApi> storeApiProvider;

  private Provider<com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService> instoreStoreServiceProvider;

  private Provider<com.selrinex.mobile.core.util.rxjava.RxEventBus> rxEventBusProvider;

  private Provider<HttpUrl> ordersBaseUrlProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<WifiManager> wifiManagerProvider;

  private Provider<com.selrinex.mobile.accountlinking.api.AccountLinkingApi> accountLinkingApiProvider;

  private Provider<com.selrinex.mobile.persistence.UserManager> userManagerProvider;

  private Provider<com.selrinex.mobile.selrinex.managers.ConnectionChecker> connectionCheckerProvider;

  private Provider<HttpUrl> accountLinkingUrlProvider;

  /**
   * Distinct from the general shared preferences provider above; both have the same type, so the
   * field chosen decides which preference store is used.
   */
  private Provider<SharedPreferences> cacheSharedPreferencesProvider;

  private Provider<com.selrinex.mobile.persistence.AppPrefManager> appPrefManagerProvider;

  private Provider<com.selrinex.mobile.selrinex.managers.SessionManager> sessionManagerProvider;

  private Provider<Cache> httpCacheProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<HttpUrl> accountBaseUrlProvider;

  /**
   * Self-reference handed to SwitchingProvider instances and child components so they can reach
   * the app-wide providers.
   */
  private final AppComponent component = this;

  /**
   * Module instance kept for bindings that need state from the module object instead of static
   * provider methods.
   */
  private final NetworkModule appModule;

  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private Provider<ViewDigitalReceiptCall> viewDigitalReceiptCallProvider;

    private Provider<com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState> digitalReceiptsManager;

    private Provider<DigitalShoppingOrdersRepository> ordersApiProvider;

    private Provider<com.squareup.whorlwind.Whorlwind> whorlwindProvider;

    private Provider<SelrinexFingerprintManager> fingerprintManagerProvider;

    private Provider<ReplaceMPerksCardCall> replaceMPerksCardCall;

    private Provider<SendEmailVerificationCall> sendEmailVerificationCallProvider;

    private Provider<GetAndroidPayLoyaltyCardInfoCall> androidPayLoyaltyCallProvider;

    /**
     * Self-reference passed to each SwitchingProvider created in initialize, so those providers
     * can resolve activity-level bindings.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Parent component; all app-wide dependencies for this activity scope are read through it.
     */
    private final AppComponent component;

    /**
     * Retained-scope component given to every SwitchingProvider alongside the app and activity
     * components.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Fills in the members every screen inherits, then returns the same activity so the caller can
     * chain on it. Each value is fetched from its provider at the moment of injection, so whatever
     * scoping that provider applies decides whether the screen gets a shared or a fresh instance.
     */
    private OrdersActivity injectOrdersActivity(OrdersActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      // Network manager comes from a method on this component instead of a cached provider field,
      // so it is resolved on every injection call.
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      return activity;
    }

    /**
     * Builds a new call object each time it is invoked. Its three collaborators come from app-wide
     * providers, so repeated calls differ only in the wrapper, not in the services behind it.
     */
    private UpdateYourProfileCall updateYourProfileCall() {
      return new UpdateYourProfileCall((AccountServerAPIObservable) AppComponent.getAccountServerApiProvider(component).get(),
          (PreferencesAPIObservable) AppComponent.getPreferencesApiProvider(component).get(), (com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    // Creates the providers held by this activity component.
    private void initialize(Activity activity) {
      // The number passed to each SwitchingProvider is the only thing that ties a field to the
      // dependency it produces, so a field and its number must change together. The same three
      // scope objects go into every provider, so a provider built here can reach app-wide,
      // retained and per-activity bindings.
      viewDigitalReceiptCallProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 0));
      // This field is wrapped by a different helper than its neighbours. Keep that wrapper if the
      // number or field is changed, so that the way the instance is created and reused stays the
      // same.
      digitalReceiptsManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 1));
      ordersApiProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 2));
      // Numbers 4 and 3 are assigned in the opposite order to the field declarations. Only the
      // pairing matters, not the order of the lines, so do not renumber them to match the layout.
      whorlwindProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 4));
      fingerprintManagerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 3));
      replaceMPerksCardCall = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 5));
      sendEmailVerificationCallProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 6));
      androidPayLoyaltyCallProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponentImpl, activityComponentImpl, 7));
    }

    /**
     * Same base-member sequence as the other screens; this screen adds nothing of its own. If a
     * member is added to the base injector, it must be added here and in every sibling method, or
     * this screen will keep that field unset.
     */
    private OutOfStockActivity injectOutOfStockActivity(OutOfStockActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      return activity;
    }

    /**
     * Pairs the app-wide DigitalMperksApi with the token gateway. Both are read from the root
     * component, so this call object carries no activity-scoped state.
     */
    private ViewDigitalReceiptCall viewDigitalReceiptCall() {
      return new ViewDigitalReceiptCall((DigitalMperksApi) AppComponent.getDigitalMperksApiProvider(component).get(),
          (com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway) AppComponent.getUserTokenGatewayProvider(component).get());
    }

    /**
     * Base members are injected first and the screen-specific card call last, matching the order
     * used by the other screens with extra members.
     */
    private AddMperksCardActivity injectAddMperksCardActivity(AddMperksCardActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      // A new add-card call is built for this injection instead of being taken from a stored
      // provider.
      com.selrinex.mobile.selrinex.activity.settings.AddMperksCardActivityInjector.injectAddMPerksCardCall(activity, addMPerksCardCall());
      return activity;
    }

    /**
     * The cart interactor is the only member beyond the shared base set. It is read from an
     * app-wide provider, so this screen shares cart state with anything else that reads that
     * provider.
     */
    private PersonalizedShoppingListActivity injectPersonalizedShoppingListActivity(PersonalizedShoppingListActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      // The cast narrows the provider's result to the type the injector expects. The value must
      // come from the cart-interactor provider, because any other type would fail the cast at
      // runtime.
      com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedShoppingListActivityInjector.injectCartInteractor(activity,
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor) AppComponent.getCartInteractorProvider(component).get());
      return activity;
    }

    /**
     * Derives its argument from the application context module held by the root component, never
     * from the activity passed to initialize, so the result does not hold this screen.
     */
    private com.squareup.whorlwind.Whorlwind whorlwind() {
      return com.selrinex.mobile.selrinex.fingerprint.FingerprintModule.provideWhorlwind(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getApplicationContextModule(component)));
    }

    /**
     * Base members only; no address-specific dependency is injected for this screen.
     */
    private AddressDetailsActivity injectAddressDetailsActivity(AddressDetailsActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      return activity;
    }

    /**
     * Gets two freshly built collaborators, a rewards repository and a start-earning call, plus
     * the app-wide store model. They are injected after the base members, so any base field they
     * read is already set.
     */
    private PharmacyRewardsActivity injectPharmacyRewardsActivity(PharmacyRewardsActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      // Built per injection through a local method rather than a provider field, so each screen
      // instance gets its own repository object.
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsActivityInjector.injectRewardsRepository(activity, rewardsRepository());
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsActivityInjector.injectStartEarningRewardCall(activity, startEarningRewardCall());
      // Store model is taken from the app-wide provider, so this screen and the rewards detail
      // screen see the same store selection.
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsActivityInjector.injectStoreModel(activity,
          (com.selrinex.mobile.core.models.store.StoreModel) AppComponent.getStoreModelProvider(component).get());
      return activity;
    }

    /**
     * Adds the system location service after the base members. It comes from the root component,
     * not from the activity.
     */
    private AddressSearchActivity injectAddressSearchActivity(AddressSearchActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      // The cast must match the type the injector declares. The provider is expected to return the
      // platform location service.
      com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchActivityInjector.injectLocationManager(activity, (LocationManager) AppComponent.getLocationManagerProvider(component).get());
      return activity;
    }

    /**
     * Shares the start-earning call construction and the store model source with the rewards list
     * screen, but gets no rewards repository.
     */
    private PharmacyRewardsDetailActivity injectPharmacyRewardsDetailActivity(PharmacyRewardsDetailActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      // A separate call object is built here, so it is not shared with the list screen even when
      // both screens are open.
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailActivityInjector.injectStartEarningRewardCall(activity, startEarningRewardCall());
      com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailActivityInjector.injectStoreModel(activity,
          (com.selrinex.mobile.core.models.store.StoreModel) AppComponent.getStoreModelProvider(component).get());
      return activity;
    }

    /**
     * Base members only, in the same order as the other screens.
     */
    private AddressesListActivity injectAddressesListActivity(AddressesListActivity activity) {
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectRxEventBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.getRxEventBusProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.getAccountManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppUtils(activity, (com.selrinex.mobile.selrinex.managers.AppUtils) AppComponent.getAppUtilsProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationHelper(activity, (com.selrinex.mobile.utils.NotificationHelper) AppComponent.getNotificationHelperProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNetworkManager(activity, networkManager());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureFlagRepository(activity, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectContentRepository(activity, (com.selrinex.mobile.content.ContentRepository) AppComponent.getContentRepositoryProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsTracker(activity, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(component).get());
      com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerAPI(activity, (StaticContentServerAPI) AppComponent.getStaticContentServerApiProvider(component).get());
      return activity;
    }
  }
}
