package com.selrinex.mobile.selrinex;

import android.app.NotificationManager;
import android.net.wifi.WifiManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.selrinex.activity.BaseActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormActivity;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardActivity;
import com.selrinex.mobile.selrinex.activity.coupons.CouponActivity;
import com.selrinex.mobile.selrinex.activity.coupons.CouponActivityCoreStoreInjector;
import com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacy;
import com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyMembersInjector;
import com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivity;
import com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.FingerprintMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsFingerprintActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsPasswordAccessActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.PasswordAccessMembersInjector;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.managers.ConnectionMonitor;
import com.selrinex.mobile.selrinex.managers.ConnectionMonitor_MembersInjector;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.squareup.moshi.Moshi;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Root object graph for the app. Each field holds the source for one dependency, and the activity
 * component below reads these fields directly through its component reference.
 */
public final class AppComponent extends SelrinexEntryPoints {

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagStore> featureFlagStoreProvider;

  private javax.inject.Provider<CartRoomDatabase> cartRoomDatabaseProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartDataSource> cartDataSourceProvider;

  private javax.inject.Provider<Moshi> moshiProvider;

  private javax.inject.Provider<CartRepositoryImpl> cartRepositoryProvider;

  /**
   * Three fields share the OkHttpClient type: this one, specialBuyOkHttpClientProvider and
   * productsOkHttpClientProvider (plus substitutionOkHttpClientProvider). Only the field name
   * tells them apart, so passing the wrong one compiles without complaint but sends requests
   * through a different client.
   */
  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Four HttpUrl fields exist: base, special buy, store and substitution. Like the clients, they
   * differ only by name, and a swap is not caught by the type checker.
   */
  private javax.inject.Provider<HttpUrl> baseUrlProvider;

  /**
   * The same account manager field feeds every activity's base injection below. Changing its type
   * or source therefore touches every screen.
   */
  private javax.inject.Provider<MPerksAccountManager> accountManagerProvider;

  private javax.inject.Provider<HttpUrl> specialBuyBaseUrlProvider;

  private javax.inject.Provider<HttpUrl> storeBaseUrlProvider;

  private javax.inject.Provider<OkHttpClient> specialBuyOkHttpClientProvider;

  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreService> storeServiceProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyService> specialBuyServiceProvider;

  /**
   * System services such as this one and notificationManager are held beside app objects.
   * Activities receive notification access through notificationHelper2Provider, not through this
   * field.
   */
  private javax.inject.Provider<WifiManager> wifiManager;

  private javax.inject.Provider<com.selrinex.mobile.persistence.AppPrefManager> appPrefManagerProvider;

  private javax.inject.Provider<NotificationManager> notificationManager;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.OrdersApi> ordersApiProvider;

  private javax.inject.Provider<OkHttpClient> productsOkHttpClientProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.OrdersRepository> ordersRepositoryProvider;

  private javax.inject.Provider<com.selrinex.mobile.products.ProductsApi> productsApiProvider;

  private javax.inject.Provider<com.selrinex.mobile.products.ProductsRepository> productsRepositoryProvider;

  private javax.inject.Provider<OkHttpClient> substitutionOkHttpClientProvider;

  private javax.inject.Provider<com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi> personalizedProductsProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.substitution.SubstitutionApi> substitutionApiProvider;

  private javax.inject.Provider<HttpUrl> substitutionBaseUrlProvider;

  // Injects the shared base activity members and each screen's own dependencies.
  private static final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Held on the activity component rather than the app component. The fingerprint, general
     * settings and password access screens all read this same field.
     */
    private javax.inject.Provider<SelrinexFingerprintManager> fingerprintManagerProvider;

    /**
     * Read only by the general settings screen.
     */
    private javax.inject.Provider<SendEmailVerificationCall> sendEmailVerificationCallProvider;

    /**
     * Back reference used for every app-wide dependency. Anything not declared on this class is
     * read from here.
     */
    private final AppComponent component;

    /**
     * Payment card screen. It takes only the shared base members. The same twelve base calls
     * repeat in every activity method below, so adding a base member means editing each of them.
     */
    private CheckoutPaymentUpdateCardActivity injectCheckoutPaymentUpdateCardActivity(
        CheckoutPaymentUpdateCardActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      // createNetworkManager() is called anew for each injection instead of being read from a
      // field. Every activity gets the result of its own call, while the other base members come
      // from fields shared across screens.
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      return instance;
    }

    /**
     * PIN change screen. The base members go in first, then the two PIN specific members.
     */
    private SettingsChangePinActivity injectSettingsChangePinActivity(
        SettingsChangePinActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      // The field is named actionManagerProvider but is passed to injectMPerksManager. Keep this
      // pairing as it is when changing either side.
      SettingsChangePinMembersInjector.injectMPerksManager(instance, component.actionManagerProvider.get());
      // A fresh call from newUpdateMPerksPINCall() is taken for each screen instance and is not
      // kept in a field.
      SettingsChangePinMembersInjector.injectUpdatePinCall(instance, newUpdateMPerksPINCall());
      return instance;
    }

    /**
     * ConnectionMonitor is not an activity, so it receives none of the base activity members. It
     * shares only the event bus with the activities.
     */
    private ConnectionMonitor injectManager(ConnectionMonitor instance) {
      ConnectionMonitor_MembersInjector.injectConnectionChecker(instance, component.appSettingsProvider.get());
      ConnectionMonitor_MembersInjector.injectEventBus(instance, component.provideEventBusProvider.get());
      // The captive portal tester comes from the app component. Every injected monitor is given
      // the result of that same field's get().
      ConnectionMonitor_MembersInjector.injectTester(instance, component.providesCaptivePortalTesterProvider.get());
      return instance;
    }

    /**
     * Fingerprint settings screen. Its single extra member comes from this component's own
     * fingerprint field, not from the app component.
     */
    private SettingsFingerprintActivity injectSettingsFingerprintActivity(
        SettingsFingerprintActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      FingerprintMembersInjector.injectFingerprintManager(instance, fingerprintManagerProvider.get());
      return instance;
    }

    /**
     * Contact information form. It takes only the base members, like the payment card screen.
     */
    private ContactInformationFormActivity injectContactInformationFormActivity(
        ContactInformationFormActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      return instance;
    }

    /**
     * General settings has the most extra members. Some are read from fields, such as fingerprint,
     * settings fetch, persistence store and email verification. Others come from a call per
     * injection, such as the card removal and profile update calls.
     */
    private SettingsGeneralActivity injectSettingsGeneralActivity(SettingsGeneralActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      SettingsGeneralMembersInjector.injectFingerprintManager(instance, fingerprintManagerProvider.get());
      SettingsGeneralMembersInjector.injectFetchGeneralSettingsCall(instance, component.providesFetchGeneralSettingsCallProvider.get());
      // createRemoveMPerksCardCall() runs once per injection. The screen never receives an object
      // that another screen was given through a field.
      SettingsGeneralMembersInjector.injectRemoveMPerksCardCall(instance, createRemoveMPerksCardCall());
      SettingsGeneralMembersInjector.injectUpdateProfileCall(instance, newUpdateYourProfileCall());
      // The persistence store comes from storeManagerProvider, which is a different field from
      // storeModelProvider used by the coupon screens.
      SettingsGeneralMembersInjector.injectPersistenceStore(instance, component.storeManagerProvider.get());
      SettingsGeneralMembersInjector.injectSendEmailVerificationCall(instance, sendEmailVerificationCallProvider.get());
      return instance;
    }

    /**
     * Coupon list screen. It needs one extra member, the core store.
     */
    private CouponActivity injectCouponActivity(CouponActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      // storeModelProvider also supplies setStore in the legacy coupon detail screen. Changing
      // this field affects both screens.
      CouponActivityCoreStoreInjector.injectCoreStore(instance, component.storeModelProvider.get());
      return instance;
    }

    /**
     * Manage account screen. It takes only the base members.
     */
    private SettingsManageAccountActivity injectSettingsManageAccountActivity(
        SettingsManageAccountActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      return instance;
    }

    /**
     * Legacy coupon detail screen. Its extra members are set through setters and use the set
     * prefix rather than inject.
     */
    private CouponDetailActivityLegacy injectCouponDetailActivityLegacy(
        CouponDetailActivityLegacy instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      CouponDetailActivityLegacyMembersInjector.setCouponManager(instance, component.couponManagerProvider.get());
      CouponDetailActivityLegacyMembersInjector.setShoppingListRepository(instance, component.shoppingListRepositoryProvider.get());
      CouponDetailActivityLegacyMembersInjector.setStore(instance, component.storeModelProvider.get());
      // createCouponsDataSource() is called on the app component for each injection. This screen
      // and the coupon filter screen each receive the result of their own call.
      CouponDetailActivityLegacyMembersInjector.setCouponsDataSource(instance, component.createCouponsDataSource());
      return instance;
    }

    /**
     * Password access screen. It gets account repository, account service and the shared
     * fingerprint field in addition to the base members.
     */
    private SettingsPasswordAccessActivity injectSettingsPasswordAccessActivity(
        SettingsPasswordAccessActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      PasswordAccessMembersInjector.injectAccountRepository(instance, component.accountRepositoryProvider.get());
      PasswordAccessMembersInjector.injectAccountService(instance, component.accountServiceProvider.get());
      PasswordAccessMembersInjector.injectFingerprintManager(instance, fingerprintManagerProvider.get());
      return instance;
    }

    /**
     * Coupon filter screen. Its only extra member is a coupons data source taken from a separate
     * createCouponsDataSource() call.
     */
    private CouponFilterActivity injectCouponFilterActivity(CouponFilterActivity instance) {
      BaseActivity_MembersInjector.injectAppPrefManager(instance, component.appPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectBaseBus(instance, component.provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppBackgroundManager(instance, component.appManagerProvider.get());
      BaseActivity_MembersInjector.injectAccountManager(instance, component.accountManagerProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, component.userManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationManager(instance, component.notificationHelper2Provider.get());
      BaseActivity_MembersInjector.injectFirebaseLoggingUtil(instance, component.provideUtilsPrefsProvider1.get());
      BaseActivity_MembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivity_MembersInjector.injectFeatureManager(instance, component.featureManagerProvider.get());
      BaseActivity_MembersInjector.injectSelrinexIntent(instance, component.provideSelrinexIntentProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEngine(instance, component.analyticsEngineProvider.get());
      BaseActivity_MembersInjector.injectStaticContentServerApi(instance, component.staticContentServerAPIProvider.get());
      CouponFilterActivityMembersInjector.setCouponsDataSource(instance, component.createCouponsDataSource());
      return instance;
    }
  }
}
