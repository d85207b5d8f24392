// Not compiled (staged/start.exclude): the members of AppComponent wired to classes that are not in
// the build yet, moved here verbatim from AppComponent.java and from the pieces of other versions of the
// generated component (AppComponent.2/8/11/12/14/19/20.java: the members that neither AppComponent.java nor
// this file held in another version; SelrinexAppComponent, the fragment component's interfaces, at the end);
// each part moves its members back into AppComponent.java as its classes join.
package com.selrinex.mobile.selrinex;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.selrinex.mobile.accountlinking.api.AccountLinkingApi;
import com.selrinex.mobile.accountlinking.di.AccountLinkingApiFactory;
import com.selrinex.mobile.accounts.payments.api.PaymentsApi;
import com.selrinex.mobile.api.AddressApi;
import com.selrinex.mobile.api.di.ApiFactory;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsEventManager;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.AnalyticsTrackerFactory;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.core.util.networking.NetworkConfig;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.coupons.CouponsRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartApi;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiFactory;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartService;
import com.selrinex.mobile.digitalshopping.api.cart.CartStore;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApiFactory;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyClientFactory;
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutStateHolder;
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.digitalshopping.api.orders.OrdersClientFactory;
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi2;
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyApiFactory;
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyClientFactory;
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository;
import com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi;
import com.selrinex.mobile.featureflag.FeatureFlagHelper;
import com.selrinex.mobile.featureflag.FeatureFlagManager;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyUserFactory;
import com.selrinex.mobile.instoreshopping.injection.DefaultDispatcherFactory;
import com.selrinex.mobile.instoreshopping.injection.IoDispatcherFactory;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsAPI2;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsDataSource;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsServiceFactory;
import com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountHelper;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.instoreshopping.service.store.StoreApi;
import com.selrinex.mobile.instoreshopping.service.store.StoreRepositoryImpl;
import com.selrinex.mobile.instoreshopping.service.store.StoreServiceFactory;
import com.selrinex.mobile.models.CaptivePortalTester;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.occ.gateway.api.ApiSessionHolder;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi;
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepositoryFactory;
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsServiceFactory;
import com.selrinex.mobile.products.ProductAnalytics;
import com.selrinex.mobile.products.ProductListApi;
import com.selrinex.mobile.products.ProductRepository;
import com.selrinex.mobile.products.ProductUrlApi;
import com.selrinex.mobile.products.ProductsApi;
import com.selrinex.mobile.products.ProductsApiLegacy;
import com.selrinex.mobile.products.StoreFactory;
import com.selrinex.mobile.products.network.constructor.ConstructorClientFactory;
import com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi;
import com.selrinex.mobile.products.network.hybris.CriteoModule;
import com.selrinex.mobile.products.network.hybris.HybrisCatalogAltServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisCatalogServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisClientFactory;
import com.selrinex.mobile.products.network.hybris.HybrisDeptNavServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisMperksOffersServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisPersonalServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisProductsServiceFactory;
import com.selrinex.mobile.products.network.hybris.HybrisSuggestedProductsServiceFactory;
import com.selrinex.mobile.products.network.hybris.ProductsOccApi;
import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi;
import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersRepository;
import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi;
import com.selrinex.mobile.products.query.CountQueryFactory;
import com.selrinex.mobile.products.query.MperksOffersDataSource;
import com.selrinex.mobile.products.query.ProductsDataSource;
import com.selrinex.mobile.products.query.QueryExecutor;
import com.selrinex.mobile.products.query.SearchDataSource;
import com.selrinex.mobile.products.query.SearchResult2;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.BaseActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.cart.CartActivity;
import com.selrinex.mobile.selrinex.activity.cart.CartActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewActivity;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel;
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivity;
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel;
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor;
import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer;
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity;
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormActivity;
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockActivity;
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsActivity;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsMembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardActivity;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormActivity;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormMembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutMembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsActivity;
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel;
import com.selrinex.mobile.selrinex.activity.coupons.CouponActivity;
import com.selrinex.mobile.selrinex.activity.coupons.CouponActivityCoreStoreInjector;
import com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacy;
import com.selrinex.mobile.selrinex.activity.coupons.CouponDetailActivityLegacyMembersInjector;
import com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivity;
import com.selrinex.mobile.selrinex.activity.coupons.CouponFilterActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptDetailMembersInjector;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationMembersInjector;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentApi;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentActivity;
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListViewModel;
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity;
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity;
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel;
import com.selrinex.mobile.selrinex.activity.home.HomeViewModel;
import com.selrinex.mobile.selrinex.activity.home.RoutingActivity;
import com.selrinex.mobile.selrinex.activity.home.RoutingActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.api.AzureHomeDataSource;
import com.selrinex.mobile.selrinex.activity.home.api.HomeDataSource;
import com.selrinex.mobile.selrinex.activity.home.api.HomeRepository;
import com.selrinex.mobile.selrinex.activity.home.api.LegacyHomeDataSource;
import com.selrinex.mobile.selrinex.activity.login.ForgotPasswordActivity;
import com.selrinex.mobile.selrinex.activity.login.LoginActivity;
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity;
import com.selrinex.mobile.selrinex.activity.mfuel.MfuelActivity;
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInActivity;
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivity;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel;
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsActivity;
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsViewModel;
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrderSubstitutionsActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrderSummaryActivity;
import com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivity;
import com.selrinex.mobile.selrinex.activity.orders.api.DigitalReceiptsRepository;
import com.selrinex.mobile.selrinex.activity.orders.api.OkHttpClientProvider;
import com.selrinex.mobile.selrinex.activity.orders.api.OrdersApi;
import com.selrinex.mobile.selrinex.activity.orders.api.OrdersApiProvider;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInIntroViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel;
import com.selrinex.mobile.selrinex.activity.personalized.modals.FavoritesProductsQueryHandler;
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsActivity;
import com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsMembersInjector;
import com.selrinex.mobile.selrinex.activity.rewards.MccOptOutActivity;
import com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsDetailActivity;
import com.selrinex.mobile.selrinex.activity.rewards.RewardDetailBaseActivity;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsActivityInjector;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivity;
import com.selrinex.mobile.selrinex.activity.scan.ScanActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.ChangeMPerksCardMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.ChangeMperksCardActivity;
import com.selrinex.mobile.selrinex.activity.settings.CreditCardTermsAndConditionsActivity;
import com.selrinex.mobile.selrinex.activity.settings.FingerprintMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.PasswordAccessMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.PreferencesMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughActivity;
import com.selrinex.mobile.selrinex.activity.settings.SectionWalkthroughMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsChangePinMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsFingerprintActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsGeneralMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsManageAccountActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsPasswordAccessActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsPhoneChangeActivity;
import com.selrinex.mobile.selrinex.activity.settings.SettingsPreferencesActivity;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressDetailsActivity;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingListActivity;
import com.selrinex.mobile.selrinex.activity.settings.view.HelpView;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressSearchViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFavoritesActivity;
import com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel;
import com.selrinex.mobile.selrinex.async.MainThreadExecutor;
import com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiver;
import com.selrinex.mobile.selrinex.dagger.AccountServerApiObservableFactory;
import com.selrinex.mobile.selrinex.dagger.AnalyticsLoggerFactory;
import com.selrinex.mobile.selrinex.dagger.AppLoggerFactory;
import com.selrinex.mobile.selrinex.dagger.AppModule;
import com.selrinex.mobile.selrinex.dagger.AppServicesModule;
import com.selrinex.mobile.selrinex.dagger.AppSharedPreferencesFactory;
import com.selrinex.mobile.selrinex.dagger.BaseUrlStringFactory;
import com.selrinex.mobile.selrinex.dagger.CacheFactory;
import com.selrinex.mobile.selrinex.dagger.CachedOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.ContextStringFactory;
import com.selrinex.mobile.selrinex.dagger.CredentialedOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.DefaultOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.DigitalMMALoggingApiFactory;
import com.selrinex.mobile.selrinex.dagger.DigitalMperksApiAltFactory;
import com.selrinex.mobile.selrinex.dagger.DigitalMperksApiFactory;
import com.selrinex.mobile.selrinex.dagger.ExecutorServiceFactory;
import com.selrinex.mobile.selrinex.dagger.FirebaseAnalyticsFactory;
import com.selrinex.mobile.selrinex.dagger.HeaderOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.HomeCardManagementDaoFactory;
import com.selrinex.mobile.selrinex.dagger.HttpLoggingInterceptorFactory;
import com.selrinex.mobile.selrinex.dagger.DigitalMMALoggingUrlFactory;
import com.selrinex.mobile.selrinex.dagger.HttpUrlFactory;
import com.selrinex.mobile.selrinex.dagger.LocalHttpUrlFactory;
import com.selrinex.mobile.selrinex.dagger.MediaTaggingApiFactory;
import com.selrinex.mobile.selrinex.dagger.MperksNotificationsApiFactory;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.dagger.NewAzureApiObservableFactory;
import com.selrinex.mobile.selrinex.dagger.PicassoFactory;
import com.selrinex.mobile.selrinex.dagger.PicassoModule;
import com.selrinex.mobile.selrinex.dagger.PlacesClientFactory;
import com.selrinex.mobile.selrinex.dagger.SecondaryOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.SecondaryUrlStringFactory;
import com.selrinex.mobile.selrinex.dagger.SelrinexLocalApiObservableFactory;
import com.selrinex.mobile.selrinex.dagger.SelrinexRoomDatabaseFactory;
import com.selrinex.mobile.selrinex.dagger.ShopperSessionFactory;
import com.selrinex.mobile.selrinex.dagger.StaticContentServerApiFactory;
import com.selrinex.mobile.selrinex.dagger.TertiaryOkHttpClientFactory;
import com.selrinex.mobile.selrinex.dagger.TokenServerApiFactory;
import com.selrinex.mobile.selrinex.dagger.TokenServerApiObservableFactory;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.managers.CheckInManager;
import com.selrinex.mobile.selrinex.managers.ConnectionChecker;
import com.selrinex.mobile.selrinex.managers.ConnectionMonitor;
import com.selrinex.mobile.selrinex.managers.ConnectionMonitorFactory;
import com.selrinex.mobile.selrinex.managers.ConnectionMonitor_MembersInjector;
import com.selrinex.mobile.selrinex.managers.NetworkManager;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.selrinex.managers.PushNotificationSettings;
import com.selrinex.mobile.selrinex.products.ProductListStore;
import com.selrinex.mobile.selrinex.products.ProductStateCache;
import com.selrinex.mobile.selrinex.queueing.QueueManager;
import com.selrinex.mobile.selrinex.queueing.SharedPreferencesFactory;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.selrinex.service.DailyAlarmService;
import com.selrinex.mobile.selrinex.service.DailyAlarmService_MembersInjector;
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorker;
import com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory;
import com.selrinex.mobile.selrinex.service.GeoFenceTransitionsIntentService;
import com.selrinex.mobile.selrinex.service.GeoFenceTransitionsIntentService_MembersInjector;
import com.selrinex.mobile.serverapi.DigitalMMALoggingAPI;
import com.selrinex.mobile.serverapi.MperksNotificationsAPI;
import com.selrinex.mobile.serverapi.NewAzureAPIObservable;
import com.selrinex.mobile.serverapi.StaticContentServerAPI;
import com.selrinex.mobile.serverapi.TokenServerAPI;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.repositories.MediaTaggingRepository;
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao;
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.AzureAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.FcmTokenHelper;
import com.selrinex.mobile.serverapi.rxjava.observables.FetchPreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SelrinexLocalCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AddMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.GetMPerksBarcodeCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ResetPasswordCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPINCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPhoneNumberCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receipt.SubmitTransactionCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.GetRewardClubTermsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.selrinex.mobile.serverapi.services.RewardsService;
import com.selrinex.mobile.shoppinglist.di.ShoppingListClientFactory;
import com.selrinex.mobile.shoppinglist.di.ShoppingListServiceFactory;
import com.selrinex.mobile.shoppinglist.service.FavoritesListService;
import com.selrinex.mobile.shoppinglist.service.ShoppingListApi;
import com.selrinex.mobile.shoppinglist.service.ShoppingListService;
import com.selrinex.mobile.storeinfo.api.StoreInfoApi;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;
import com.selrinex.mobile.storeinfo.di.StoreInfoApiFactory;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;
import com.selrinex.mobile.utils.logging.LogTreeProvider;
import com.selrinex.mobile.utils.logging.MmaLogTree;
import com.selrinex.mobile.widget.BarCodeActivity;
import com.selrinex.mobile.widget.BarCodeActivityMembersInjector;
import com.selrinex.mobile.widget.CallLink;
import com.selrinex.mobile.widget.UnauthFooterViewNewHomeScreen;
import com.selrinex.mobile.widget.UnauthFooterViewNewHomeScreen_MembersInjector;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.selrinex.mobile.accounts.payments.di.RetrofitBuilderFactory;
import com.selrinex.mobile.content.ContentRepository;
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyClientFactory;
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyOptionsFactory;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsApi;
import com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepositoryImpl;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedQueryModule;
import com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiverInjector;
import com.selrinex.mobile.selrinex.managers.ContentManager;
import com.selrinex.mobile.selrinex.managers.StoreManager;
import com.selrinex.mobile.selrinex.managers.UserManager;
import com.selrinex.mobile.occ.gateway.api.OccGateway;
import com.selrinex.mobile.persistence.UserPrefManager;
import com.selrinex.mobile.products.ProductDataSource;
import com.selrinex.mobile.products.ProductSearchService;
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource;
import com.selrinex.mobile.products.network.hybris.HybrisSearchServiceFactory;
import com.selrinex.mobile.products.query.BrandQueryModule;
import com.selrinex.mobile.products.query.CategoryQueryModule;
import com.selrinex.mobile.products.query.FavoritesQueryModule;
import com.selrinex.mobile.products.query.ProductQuery;
import com.selrinex.mobile.products.query.SearchQueryFactory;
import com.selrinex.mobile.products.query.SearchQueryModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import retrofit2.Retrofit;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountDeleteAddressCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountGetAddressesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountSaveAddressCall;
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall;
import com.selrinex.mobile.selrinex.activity.ShortcutRedirectActivity;
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivity;
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivity;
import com.selrinex.mobile.selrinex.activity.orders.EditPhoneNumberActivity;
import com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsActivity;
import com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanActivity;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsMembersInjector;
import com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsActivity;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailActivity;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailMembersInjector;
import com.selrinex.mobile.selrinex.activity.home.HomeActivity;
import com.selrinex.mobile.selrinex.activity.home.HomeActivity_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy;
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem;
import com.selrinex.mobile.selrinex.activity.login.LoginLandingMembersInjector;
import com.selrinex.mobile.selrinex.activity.login.LoginMembersInjector;
import com.selrinex.mobile.selrinex.activity.rewards.MccOptOutMembersInjector;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.RemoveMPerksCardCall;
import com.selrinex.mobile.selrinex.activity.orders.OrdersActivity;
import com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedShoppingListActivity;
import com.selrinex.mobile.selrinex.activity.rewards.PharmacyRewardsActivity;
import com.selrinex.mobile.selrinex.activity.settings.AddMperksCardActivity;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressSearchActivity;
import com.selrinex.mobile.selrinex.activity.settings.addresses.AddressesListActivity;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateYourProfileCall;
import com.selrinex.mobile.selrinex.activity.home.HomeFragment;
import com.selrinex.mobile.selrinex.activity.home.HomeFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeAuthenticatedViewModel;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeUnauthenticatedViewModel;
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerSavingsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.EnrollmentSpiffResendEmailCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetHomeContentCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsAndSavingsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.FetchGasStationAndRewardsCall;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSearchFragment;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailsFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment;
import com.selrinex.mobile.selrinex.activity.cart.CartFragmentComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsAndSavingsComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsDetailFragmentBinder;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsFragmentBinder;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsHistoryComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsListFragmentBinder;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsOverviewComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsSummaryComponent;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ReceiptsSummaryFragmentBinder;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EmailFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentTermsFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.PhoneFragmentComponent;
import com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentStoreFragmentComponent;
import com.selrinex.mobile.selrinex.activity.find.fragment.FindFragmentComponent;
import com.selrinex.mobile.selrinex.activity.find.fragment.ListFragmentComponent;
import com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationRewardsInjector;
import com.selrinex.mobile.selrinex.activity.home.HomeFragment_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment_GeneratedInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderCartFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderHistoryFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderListFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderReviewFragmentInjector;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSearchFragmentInjector;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsFragmentEntryPoint;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.AvailableRewardsInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.EarnedRewardsFragmentInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.InProgressRewardsInjector;
import com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentAltComponent;
import com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragmentComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListFragmentComponent;
import com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentInjector;
import com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragmentComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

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

  private Provider<OkHttpClient> shortenerHttpClient;

  private Provider<com.selrinex.mobile.occ.gateway.api.CoroutineOccGatewayWrapper> occGatewayApi;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi> urlShortenerApi;

  private Provider<Headers> defaultHeaders;

  private Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListApi> shoppingListApi;

  private Provider<AccountService> accountService;

  private Provider<LDClient> launchDarklyClient;

  private Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListService;

  private Provider<com.selrinex.mobile.products.network.hybris.SelrinexRetroApi> hybrisProductApi;

  private Provider<com.selrinex.mobile.featureflag.FeatureFlagManager> featureFlagManager;

  private Provider<com.selrinex.mobile.selrinex.managers.ShoppingListSyncManager> shoppingListSyncManager;

  private Provider<com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi> deptNavApi;

  private Provider<com.selrinex.mobile.featureflag.FeatureFlagClient> featureFlagClient;

  private Provider<HttpUrl> mperksBaseUrl;

  private Provider<FetchGeneralSettingsCall> fetchGeneralSettingsCall;

  private Provider<OkHttpClient> cartHttpClient;

  private Provider<com.selrinex.mobile.shoppinglist.service.FavoritesListService> favoritesListService;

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

  private Provider<retrofit2.Retrofit.Builder> accountLinkingConverterFactory;

  private Provider<com.selrinex.mobile.core.util.rxjava.RxSchedulers> rxSchedulers;

  private Provider<com.selrinex.mobile.content.ContentRepository> contentRepository;

  /**
   * The subscription key, token client id and token client secret are plain String bindings.
   * Swapping two of them in a consumer still compiles, so they should be checked by field name
   * when wiring.
   */
  private Provider<String> azureSubscriptionKey;

  private Provider<HttpUrl> accountLinkingBaseUrl;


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

  private Provider<com.selrinex.mobile.selrinex.managers.ProfileManager> profileManager;

  private Provider<Cache> cache;

  private Provider<com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi> suggestedProductsApi;

  private Provider<NotificationManager> notificationManager;

  private Provider<OkHttpClient> staticContentHttpClient;

  private Provider<OkHttpClient> newAzureHttpClient;

  private Provider<HttpUrl> tokenServerBaseUrl;

  private Provider<OkHttpClient> picassoHttpClient;

  private Provider<NewAzureAPIObservable> newAzureApiObservable;

  private Provider<String> tokenClientId;

  private Provider<com.squareup.picasso.Picasso> picasso;

  private Provider<io.constructor.core.ConstructorIo> constructorClient;

  private Provider<com.selrinex.mobile.coupons.CouponsRepository> couponsRepository;

  private Provider<String> tokenClientSecret;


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

  private Provider<com.selrinex.mobile.products.ProductCatalogApi> productCatalogApi;

  private Provider<PreferencesAPIObservable> preferencesApi;

  private Provider<com.selrinex.mobile.products.network.hybris.legacy.HybrisLegacyApi> hybrisLegacyApi;

  private Provider<com.selrinex.mobile.core.analytics.AnalyticsEventManager> analyticsEventManager;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApi> digitalOrdersApi;

  private Provider<OkHttpClient> catalogHttpClient;

  private Provider<com.selrinex.mobile.core.analytics.AnalyticsService> analyticsTracker2;

  private Provider<LocationManager> locationManager;

  private Provider<com.selrinex.mobile.digitalshopping.api.orders.OrdersApi> ordersApi;

  private Provider<com.selrinex.mobile.products.ProductCatalogService> productCatalogService;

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

  private Provider<DigitalMMALoggingAPI> digitalMmaLoggingApi;

  private Provider<HttpUrl> flyBuyBaseUrl;

  private Provider<com.selrinex.mobile.products.ProductRecommendationsRepository> productRecommendationsRepository;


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
    private Provider<HttpUrl> baseUrl;
    private Provider<String> apiKey;
    private Provider<UserTokenGateway> asyncGateway;
    private Provider<HttpLoggingInterceptor> loggingInterceptor;
    private Provider<ShoppingListService> shoppingListSyncService;
    private Provider<FeatureFlagHelper> featureFlagHelper;
    private Provider<OkHttpClient> httpClient;
    private Provider<FavoritesListService> shoppingListCache;
    private Provider<HttpUrl> instoreAccountsBaseUrl;
    private Provider<OkHttpClient> instoreHttpClient;
    private Provider<HttpUrl> cartApiHttpUrl;
    private Provider<HttpUrl> instoreStoreBaseUrl;
    private Provider<HttpUrl> ordersBaseUrl;
    private Provider<StoreRepositoryImpl> storeRepositoryImpl;
    private Provider<HttpUrl> storeBaseUrl;
    private Provider<retrofit2.Retrofit.Builder> retrofitBuilder;
    private Provider<SelrinexIntent> contentProvider;
    private Provider<HttpUrl> accountLinkingUrl;
    private Provider<UserManager> persistenceStore;
    private Provider<HttpUrl> accountHttpUrl;
    private Provider<SharedPreferences> cachePreferences;
    private Provider<OkHttpClient> accountClient;
    private Provider<AppPrefManager> persistenceDatabase;
    private Provider<MperksOffersRepository> mperksOffersRepo;
    private Provider<ActionManager> dataManager;
    private Provider<OkHttpClient> mperksClient;
    private Provider<ProductAnalytics> productAnalytics;
    private Provider<OkHttpClient> ordersHttpClient;
    private Provider<Moshi> jsonMoshi;
    private Provider<TokenServerAPIObservable> tokenApi;
    private Provider<HttpUrl> apiBaseUrl;
    private Provider<StoreManager> localStore;
    private Provider<OkHttpClient> accountOkHttpClient;
    private Provider<ProductUrlApi> productUrlApi;
    private Provider<OkHttpClient> gatewayHttpClient;
    private Provider<HttpUrl> azureUrl;
    private Provider<SystemTokenGateway> asyncGateway2;
    private Provider<DigitalMMALoggingAPI> mmaLoggingApi;

    private io.constructor.core.ConstructorIo createConstructorClient() {
        // The constructor client is created from the application context, not an activity context.
        return ConstructorClientFactory.provideConstructorClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The user is built from the current persistence store and default headers on every call, so
     * it reflects their state at call time.
     */
    private LDUser createLdUser() {
        return LaunchDarklyUserFactory.provideUser(persistenceStore.get(), defaultHeaders.get());
    }

    /**
     * Wraps a fresh SearchDataSource in a count query. The chain builds a new ProductRepository on
     * every call, since createProductsQueryFetcher calls createProductsRepository2 directly.
     */
    private QueryExecutor<SearchResult2.Search> createProductsQueryResult() {
        return CountQueryFactory.createCountQuery(createProductsQueryFetcher());
    }

    private MperksOffersDataSource createProductsQueryService2() {
        return new MperksOffersDataSource(mperksOffersRepo.get());
    }

    private LegacyHomeDataSource createLegacyHomeDataSource() {
        // Needs both gateways (asyncGateway and asyncGateway2), and also builds a new
        // RewardsService and FetchHomeContentCall for each instance.
        return new LegacyHomeDataSource(createRewardsService(), createFetchHomeContentCall(), storeModel.get(), asyncGateway.get(), asyncGateway2.get(), accountServerApi.get(), digitalMperksApi.get(), persistenceStore.get());
    }

    private SuggestedProductsApi createSuggestedProductsApi() {
        return HybrisSuggestedProductsServiceFactory.createSuggestedProductsService(apiBaseUrl.get(), httpClient.get());
    }

    private CouponsRepository createCouponsRepository() {
        return new CouponsRepository(createCouponsDataSource(), storeModel.get());
    }

    /**
     * Backed by cachePreferences, the same preferences StoreManager uses.
     */
    private FeatureFlagHelper createFeatureFlagHelper() {
        return new FeatureFlagHelper(cachePreferences.get());
    }

    /**
     * Returns a new ProductRepository on every call. ProductsDataSource, SearchDataSource and
     * FavoritesProductsQueryHandler each get their own repository, so no state is shared between
     * them through this method.
     */
    private ProductRepository createProductsRepository2() {
        return new ProductRepository(storeModel.get(), persistenceStore.get(), createProductsApi(), productAnalytics.get());
    }

    private EnrollmentApi createEnrollmentPresenter() {
        return new EnrollmentApi(accountRepository.get());
    }

    private LocationManager createLocationManager() {
        // The system service is looked up through the application context.
        return AppServicesModule.instance.provideLocationManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }


    private ProductUrlApi createHybrisProductsApi() {
        return HybrisProductsServiceFactory.createProductsService(accountOkHttpClient.get());
    }

    private LogTreeProvider createLoggerBinding() {
        return AppLoggerFactory.provideLogger(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }


    private CriteoModule.CriteoApiDelegate createHybrisProductsAdapter() {
        return new CriteoModule.CriteoApiDelegate(productUrlApi.get());
    }

    private MmaLogTree createLoggingDelegate() {
        // The logging tree gets a newly computed tag on each build.
        return new MmaLogTree(mmaLoggingApi.get(), persistenceStore.get(), createLoggingTag());
    }


    /**
     * Uses only the logging interceptor. No default headers or NetworkConfig are passed to this
     * client.
     */
    private OkHttpClient createHybrisClient() {
        return HybrisClientFactory.createClient(loggingInterceptor.get());
    }

    private MPerksAccountManager createMPerksAccountManager() {
        // Brings together persistence, preferences database, actions, notifications and the cart
        // repository. Each comes from a Provider, not a new build.
        return new MPerksAccountManager(rxSchedulers.get(), persistenceStore.get(), persistenceDatabase.get(), dataManager.get(), notificationManager.get(), cartRepository.get());
    }

    /**
     * Depends on the LaunchDarkly client and default headers. featureFlagClient in turn depends on
     * this manager through createFeatureFlagRepository.
     */
    private FeatureFlagManager createFeatureFlagManager() {
        return new FeatureFlagManager(persistenceStore.get(), launchDarklyClient.get(), defaultHeaders.get());
    }

    private PartnerStoreApi createDigitalCartApi() {
        return CartApiFactory.provideCartApi(cartApiHttpUrl.get(), httpClient.get());
    }

    private DigitalMperksApi createDigitalMperksApi() {
        // This method and createDigitalMperksApiAlt take the same base URL and client and differ
        // only in the factory used.
        return DigitalMperksApiFactory.provideDigitalMperksApi(mperksBaseUrl.get(), mainHttpClient.get());
    }

    /**
     * Uses asyncGateway2, the same gateway as the home content and settings calls.
     */
    private RewardsService createRewardsService() {
        return new RewardsService(digitalMperksApi.get(), asyncGateway2.get());
    }

    /**
     * Gets its own ProductRepository, separate from the one used by search.
     */
    private ProductsDataSource createProductsQueryExecutor() {
        return new ProductsDataSource(createProductsRepository2());
    }

    private SearchDataSource createProductsQueryFetcher() {
        return new SearchDataSource(createProductsRepository2());
    }

    private DepartmentTiersApi createDeptNavApi() {
        return HybrisDeptNavServiceFactory.createDeptNavService(apiBaseUrl.get(), httpClient.get());
    }

    private MediaTaggingAPI createMediaTaggingApi() {
        // Uses the context-derived main URL with the shared main HTTP client.
        return MediaTaggingApiFactory.provideMediaTaggingAPI(createMainUrl(), mainHttpClient.get());
    }

    /**
     * App-wide preferences from AppSharedPreferencesFactory. Keep them distinct from the queueing
     * preferences above.
     */
    private SharedPreferences createSharedPrefs() {
        return AppSharedPreferencesFactory.provideSharedPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DigitalMMALoggingAPI createDigitalMMALoggingApi() {
        // The base URL is derived from azureUrl through createAzureBaseUrl, rebuilt on each call.
        return DigitalMMALoggingApiFactory.provideDigitalMMALoggingAPI(createAzureBaseUrl(), mainHttpClient.get());
    }

    private PushNotificationSettings createPushNotificationSettings() {
        return new PushNotificationSettings(persistenceDatabase.get());
    }

    /**
     * Same inputs as createDigitalMperksApi through a different factory. Do not merge the two
     * without checking what each factory builds.
     */
    private DigitalMperksApi createDigitalMperksApiAlt() {
        return DigitalMperksApiAltFactory.provideDigitalMperksApi(mperksBaseUrl.get(), mainHttpClient.get());
    }

    /**
     * Navigation content depends on feature flags, the current store and the persistence store.
     */
    private SelrinexIntent createContentProvider() {
        return new SelrinexIntent(featureFlagClient.get(), storeModel.get(), persistenceStore.get(), getFeatureNavigation());
    }

    private ShoppingListApi createShoppingListApi() {
        return ShoppingListServiceFactory.provideShoppingListService(shoppingListBaseUrl.get(), shoppingListHttpClient.get());
    }

    private OrdersApi createOrdersApi() {
        return OrdersApiProvider.provideOrdersApi(ordersBaseUrl.get(), ordersHttpClient.get());
    }

    private SelrinexLocalAPIObservable createSelrinexLocalApi() {
        return SelrinexLocalApiObservableFactory.provideSelrinexLocalAPIObservable(createLocalUrl(), mainHttpClient.get());
    }

    /**
     * Uses the shared logging interceptor and default headers, plus a per-client NetworkConfig.
     */
    private OkHttpClient createShoppingListClient() {
        return ShoppingListClientFactory.provideOkHttpClient(loggingInterceptor.get(), defaultHeaders.get(), createNetworkConfig());
    }

    private OkHttpClient createOrdersClient() {
        // Unlike the other clients, this one also takes the API key and the feature flag
        // repository. Changing either provider affects how orders requests are built.
        return OkHttpClientProvider.provideOkHttpClient(apiKey.get(), defaultHeaders.get(), createNetworkConfig(), loggingInterceptor.get(), featureFlagClient.get());
    }

    private PersonalizedProductsApi createPersonalizedProductsApi() {
        return PersonalizedProductsServiceFactory.createService(apiBaseUrl.get(), httpClient.get());
    }

    private ShoppingListRepository createShoppingListRepository() {
        return new ShoppingListRepository(shoppingListSyncService.get());
    }

    private DigitalReceiptsRepository createOrdersController() {
        // Uses jsonMoshi, a separate moshi provider from the one the cart repository uses.
        return new DigitalReceiptsRepository(authenticationHelper.get(), ordersApi.get(), jsonMoshi.get());
    }

    private ProductsApiLegacy createPersonalizedProductsRepo() {
        // Built on azureUrl with the gateway client rather than the shared httpClient.
        return PersonalizedProductsRepositoryFactory.createRepository(azureUrl.get(), gatewayHttpClient.get());
    }

    private ShoppingListService createShoppingListService() {
        // This method and createFavoritesListService wrap the same shoppingListService API with
        // the same token provider.
        return new ShoppingListService(shoppingListService.get(), authenticationHelper.get());
    }

    /**
     * Combines the shared favorites repository from its provider with a newly built
     * ProductRepository.
     */
    private FavoritesProductsQueryHandler createPersonalizedModals() {
        return new FavoritesProductsQueryHandler(favoritesListRepository.get(), createProductsRepository2());
    }

    private ProductsOccApi createHybrisProductsService2() {
        // Uses baseUrl, while most Hybris services here use apiBaseUrl.
        return HybrisPersonalServiceFactory.createPersonalService(baseUrl.get(), httpClient.get());
    }

    private OkHttpClient createDigitalOrdersClient() {
        // Takes a NetworkConfig and logging but no default headers. The same applies to the
        // special-buy and Flybuy clients.
        return OrdersClientFactory.provideOkHttpClient(createNetworkConfig(), loggingInterceptor.get());
    }

    private FavoriteListRepository createFavoriteListRepository() {
        return new FavoriteListRepository(shoppingListCache.get());
    }

    private SelrinexRoomDatabase createRoomDatabase() {
        return SelrinexRoomDatabaseFactory.provideDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SpecialBuyApi createSpecialBuyApi() {
        return SpecialBuyApiFactory.provideSpecialBuyApi(specialBuyBaseUrl.get(), specialBuyHttpClient.get());
    }

    private FavoritesListService createFavoritesListService() {
        return new FavoritesListService(shoppingListService.get(), authenticationHelper.get());
    }

    private NotificationHelper2 createNotificationHelper() {
        // Uses the application context. The push messaging client is built fresh here, while the
        // other inputs come from providers.
        return new NotificationHelper2(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rxSchedulers.get(),
                notificationManager.get(), persistenceStore.get(), createPushMessagingClient(), contentProvider.get(), analyticsTracker.get());
    }

    private OkHttpClient createSpecialBuyClient() {
        return SpecialBuyClientFactory.provideOkHttpClient(createNetworkConfig(), loggingInterceptor.get());
    }

    private AccountLinkingApi createAccountLinkingApi() {
        return AccountLinkingApiFactory.provideAccountLinkingApi(retrofitBuilder.get(), accountLinkingUrl.get(), httpClient.get());
    }

    private MperksNotificationsAPI createMperksNotificationsApi() {
        return MperksNotificationsApiFactory.provideMperksNotificationsAPI(accountHttpUrl.get(), mperksClient.get());
    }

    private ProductListApi createHybrisProductsRepo() {
        return HybrisCatalogAltServiceFactory.createCatalogAltService(apiBaseUrl.get(), httpClient.get());
    }

    private FetchGeneralSettingsCall createFetchGeneralSettingsCall() {
        // The seven arguments are positional. Keep them in the constructor's order when editing.
        return new FetchGeneralSettingsCall(persistenceStore.get(), asyncGateway2.get(), accountServerApi.get(), preferencesApi.get(), digitalMperksApi.get(), storeInfoRepository.get(),
                localStore.get());
    }

    private MperksOffersApi createMperksOffersApi() {
        return HybrisMperksOffersServiceFactory.createMperksOffersService(mperksOffersBaseUrl.get(), httpClient.get());
    }

    private ProductsApi createProductsSearchRepo() {
        // Catalog service on storeBaseUrl, unlike the alternate catalog, which uses apiBaseUrl.
        return HybrisCatalogServiceFactory.createCatalogService(storeBaseUrl.get(), httpClient.get());
    }

    private AccountServerAPIObservable createAccountServerApi() {
        return AccountServerApiObservableFactory.provideAccountServerAPIObservable(accountHttpUrl.get(), accountClient.get());
    }

    private FetchHomeContentCall createFetchHomeContentCall() {
        return new FetchHomeContentCall(digitalMperksApi.get(), asyncGateway2.get(), storeModel.get());
    }

    private MperksOffersRepository createMperksOffersService() {
        return new MperksOffersRepository(mperksOffersApi.get(), storeModel.get());
    }

    private StaticContentServerAPI createStaticContentServerApi() {
        return StaticContentServerApiFactory.provideStaticContentServerAPI(staticContentBaseUrl.get(), mperksClient.get());
    }

    private AccountService createAccountService() {
        // Takes both gateways, asyncGateway2 and asyncGateway. Keep the argument order, because
        // both are gateway types passed in fixed positions.
        return new AccountService(asyncGateway2.get(), tokenApi.get(), accountServerApi.get(), preferencesApi.get(), asyncGateway.get(), analyticsTracker.get());
    }

    private FirebaseAnalytics createFirebaseAnalytics() {
        return FirebaseAnalyticsFactory.provideFirebaseAnalytics(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Takes the azure URL provider and passes it through HttpUrlFactory. The result feeds the MMA
     * logging API, not the provider itself.
     */
    private HttpUrl createAzureBaseUrl() {
        return HttpUrlFactory.provideHttpUrl(azureUrl.get());
    }

    private StoreApi createInstoreStoreApi() {
        return StoreServiceFactory.provideStoreApi(instoreStoreBaseUrl.get(), instoreHttpClient.get());
    }

    private AccountsAPI2 createInstoreAccountsApi() {
        return AccountsServiceFactory.provideAccountsApi(instoreAccountsBaseUrl.get(), instoreHttpClient.get());
    }

    private FirebaseLoggingUtil createAnalyticsUtils() {
        return AnalyticsLoggerFactory.provideAnalyticsHelper(firebaseAnalytics.get());
    }

    /**
     * URL derived from the application context rather than from a provider field.
     */
    private HttpUrl createLocalUrl() {
        return LocalHttpUrlFactory.provideHttpUrl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Runs on the default dispatcher. The accounts repository and the store repository
     * implementation use the IO dispatcher.
     */
    private InstoreStoreService createInstoreStoreService() {
        return new InstoreStoreService(storeRepository.get(), authenticationHelper.get(),
                DefaultDispatcherFactory.provideDispatcher());
    }

    /**
     * Also on the default dispatcher, matching createInstoreStoreService.
     */
    private AccountsDataSource createInstoreAccountsDataSource() {
        return new AccountsDataSource(accountsServiceProvider.get(), authenticationHelper.get(),
                DefaultDispatcherFactory.provideDispatcher());
    }

    private FlyBuyApi2 createFlybuyApi() {
        return FlybuyApiFactory.provideFlybuyApi(flybuyBaseUrl.get(), authHttpClient.get());
    }

    /**
     * Also derived from the application context. The media tagging API is the only caller shown
     * here.
     */
    private HttpUrl createMainUrl() {
        return DigitalMMALoggingUrlFactory.provideHttpUrl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private StoreInfoApi createStoreInfoApi() {
        return StoreInfoApiFactory.provideStoreInfoApi(apiBaseUrl.get(), httpClient.get());
    }

    private AccountsRepository createInstoreAccountsRepository() {
        // Uses the IO dispatcher for network-bound repository work.
        return new AccountsRepository(accountsService.get(),
                IoDispatcherFactory.provideDispatcher());
    }

    private OkHttpClient createFlybuyClient() {
        return FlybuyClientFactory.provideOkHttpClient(createNetworkConfig(), loggingInterceptor.get());
    }

    private OkHttpClient createHeaderOkHttpClient() {
        // The default headers are the same provider used by the shopping list and orders clients,
        // so a change there reaches all of them.
        return HeaderOkHttpClientFactory.provideOkHttpClient(appModule, defaultHeaders.get());
    }

    private StoreInfoRepository createStoreInfoRepository() {
        return new StoreInfoRepository(storeInfoApi.get(), storeInfoDispatcher.get());
    }

    private AddressApi createAddressApi() {
        return ApiFactory.provideApi(accountsBaseUrl.get(), httpClient.get());
    }

    private AppManager createAppManager() {
        return new AppManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String createLoggingTag() {
        // The tag is derived from the application context and passed to MmaLogTree.
        return ContextStringFactory.provideString(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private StoreManager createStoreManager() {
        // Shares cachePreferences with FeatureFlagHelper.
        return new StoreManager(persistenceStore.get(), cachePreferences.get());
    }

    private CheckInManager createCheckInManager() {
        return new CheckInManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), checkInRepository.get());
    }

    private Cache createCache() {
        return CacheFactory.provideCache(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Built anew for every client that asks, so each OkHttpClient below gets its own
     * NetworkConfig. All of them wrap the same connectivity provider.
     */
    private NetworkConfig createNetworkConfig() {
        return new NetworkConfig(connectivityManager.get());
    }

    private StoreService2 createCurrentStore() {
        // The current store is derived from the local StoreManager.
        return StoreFactory.provideCurrentStore(localStore.get());
    }

    private AnalyticsTracker createAnalyticsTracker() {
        return AnalyticsTrackerFactory.provideAnalyticsTracker(analyticsClients.get());
    }

    private OkHttpClient createCredentialedClient() {
        // Built from its own interceptor and headers providers, not the shared loggingInterceptor
        // and defaultHeaders.
        return CredentialedOkHttpClientFactory.provideOkHttpClient(credentialedInterceptor.get(), credentialedHeaders.get(), createNetworkConfig());
    }

    private NewAzureAPIObservable createNewAzureApi() {
        return NewAzureApiObservableFactory.provideNewAzureAPIObservable(apiBaseUrl.get(), newAzureHttpClient.get());
    }

    private StoreRepositoryImpl createStoreRepositoryImpl() {
        // IO dispatcher, like createInstoreAccountsRepository.
        return new StoreRepositoryImpl(storeService.get(),
                IoDispatcherFactory.provideDispatcher());
    }

    private AnalyticsEventManager createAnalyticsEventManager() {
        return new AnalyticsEventManager(analyticsLogger.get(), storeModel.get(), analyticsProperties.get());
    }

    private OkHttpClient createSecondaryClient() {
        // Receives only a NetworkConfig, with no interceptor or headers.
        return SecondaryOkHttpClientFactory.provideOkHttpClient(createNetworkConfig());
    }

    private NotificationManager createNotificationManager() {
        // Same as the location manager: obtained through the application context.
        return AppServicesModule.instance.provideNotificationManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
    /**
     * This provider and authTokenProvider2 both yield TokenProvider, but they are kept as separate
     * bindings. Code that needs one must not be handed the other.
     */
    private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> authTokenProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider;
    /**
     * The okHttpClientProvider fields numbered up to 4 each hold their own OkHttpClient binding.
     * Which one a consumer gets decides its interceptors, timeouts and cache, so the numbering has
     * to match what each consumer expects.
     */
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider2;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi> urlShortenerApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListApi> shoppingListApiProvider;
    private javax.inject.Provider<AccountService> accountServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListServiceProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository> accountRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository> shoppingListRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.hybris.ProductsOccApi> productsOccApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.SessionManager> sessionManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi> departmentTiersApiProvider;
    /**
     * The httpUrlProvider fields numbered up to 7 are distinct base URLs. A service built from the
     * wrong one would send its requests to another host or path.
     */
    private javax.inject.Provider<HttpUrl> httpUrlProvider2;
    private javax.inject.Provider<FetchGeneralSettingsCall> fetchGeneralSettingsCallProvider;
    private javax.inject.Provider<DigitalMperksApi> digitalMperksApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListClient> shoppingListClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager> couponChangeManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository> favoritesListRepositoryProvider;
    private javax.inject.Provider<CartRoomDatabase> cartRoomDatabaseProvider;
    private javax.inject.Provider<GetCouponAdsCall> getCouponAdsCallProvider;
    private javax.inject.Provider<Geocoder> geocoderProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartRepository> cartRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> authTokenProvider2;
    private javax.inject.Provider<SelrinexLocalAPIObservable> selrinexLocalAPIObservableProvider;
    private javax.inject.Provider<Moshi> moshiProvider;
    /**
     * This is a second DigitalMperksApi binding alongside digitalMperksApiProvider. The two are
     * not interchangeable, even though they have the same type.
     */
    private javax.inject.Provider<DigitalMperksApi> digitalMperksApiProvider2;
    private javax.inject.Provider<MediaTaggingAPI> mediaTaggingAPIProvider;
    private javax.inject.Provider<CartApiImpl> cartApiImplProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider3;
    private javax.inject.Provider<SelrinexRoomDatabase> selrinexRoomDatabaseProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartService> cartServiceProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider3;
    private javax.inject.Provider<HomeCardManagementDao> homeCardManagementDaoProvider;
    private javax.inject.Provider<MPerksAccountManager> mPerksAccountManagerProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider4;
    private javax.inject.Provider<MperksNotificationsAPI> mperksNotificationsAPIProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider4;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsApi> accountsApiProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider5;
    private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsDataSource> accountsDataSourceProvider;
    private javax.inject.Provider<com.selrinex.mobile.api.ApiClient> apiClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager> cartModificationManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository> accountsRepositoryProvider;
    private javax.inject.Provider<PlacesClient> placesClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartApiService> cartApiServiceProvider;
    private javax.inject.Provider<HttpUrl> httpUrlProvider6;
    /**
     * moshiProvider2 is a separate Moshi binding from moshiProvider. The two may carry different
     * adapters, so the JSON one service parses can differ from another's.
     */
    private javax.inject.Provider<Moshi> moshiProvider2;
    private javax.inject.Provider<HttpUrl> httpUrlProvider7;
    private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreApi> storeApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi> checkoutApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository> checkoutRepositoryProvider;
    private javax.inject.Provider<CartRepositoryImpl> cartRepositoryImplProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.util.rxjava.RxSchedulers> rxSchedulersProvider;
    private javax.inject.Provider<CaptivePortalTester> captivePortalTesterProvider;
    private javax.inject.Provider<com.selrinex.mobile.persistence.AppPreferences> appPreferencesProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.AppManager> appManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi> suggestedProductsApiProvider;
    private javax.inject.Provider<StaticContentServerAPI> staticContentServerAPIProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor> cartInteractorProvider;
    private javax.inject.Provider<com.selrinex.mobile.persistence.UserPreferences> userPreferencesProvider;
    private javax.inject.Provider<com.selrinex.mobile.core.models.store.StoreHolder> storeHolderProvider;
    private javax.inject.Provider<PreferencesAPIObservable> preferencesAPIObservableProvider;
    private javax.inject.Provider<LocationManager> locationManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi> orderSubstitutionApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductRepository> productRepositoryProvider;

    // Static accessors through which the component's nested provider and subcomponent classes reach its members.

    static javax.inject.Provider accessHomeCardManagementDaoProvider(AppComponent component) {
        return component.homeCardManagementDaoProvider;
    }

    /**
     * Instance accessors like this one resolve the dependency at once through the component's
     * factory method. By contrast, the Provider-returning accessors hand back something to resolve
     * later. Picking one form over the other changes when construction, and any failure during it,
     * happens.
     */
    static com.selrinex.mobile.digitalshopping.api.cart.CartService accessCartService(AppComponent component) {
        return component.cartService();
    }

    static DigitalMperksApi accessDigitalMperksApi2(AppComponent component) {
        return component.digitalMperksApi2();
    }

    /**
     * OkHttpClient has fourteen numbered accessors, okHttpClient() through okHttpClient14(). Each
     * returns a differently assembled client, so callers must keep using the numbered variant
     * their dependency was declared with.
     */
    static OkHttpClient accessOkHttpClient14(AppComponent component) {
        return component.okHttpClient14();
    }

    static javax.inject.Provider accessLocationManagerProvider(AppComponent component) {
        return component.locationManagerProvider;
    }

    static CartRepositoryImpl accessCartRepositoryImpl(AppComponent component) {
        return component.cartRepositoryImpl();
    }

    static MediaTaggingAPI accessMediaTaggingAPI(AppComponent component) {
        return component.mediaTaggingAPI();
    }

    static com.selrinex.mobile.products.ProductRepository accessProductRepository(AppComponent component) {
        return component.productRepository();
    }

    static javax.inject.Provider accessMediaTaggingAPIProvider(AppComponent component) {
        return component.mediaTaggingAPIProvider;
    }

    static CartRoomDatabase accessCartRoomDatabase(AppComponent component) {
        return component.cartRoomDatabase();
    }

    static com.selrinex.mobile.selrinex.managers.UserManager accessUserManager(AppComponent component) {
        return component.userManager();
    }

    static com.selrinex.mobile.products.ProductService accessProductService(AppComponent component) {
        return component.productService();
    }

    static javax.inject.Provider accessSelrinexLocalAPIObservableProvider(AppComponent component) {
        return component.selrinexLocalAPIObservableProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository accessCheckoutRepository(AppComponent component) {
        return component.checkoutRepository();
    }

    static com.selrinex.mobile.content.ContentRepository accessContentRepository(AppComponent component) {
        return component.contentRepository();
    }

    static StaticContentServerAPI accessStaticContentServerAPI(AppComponent component) {
        return component.staticContentServerAPI();
    }

    static javax.inject.Provider accessOrderSubstitutionApiProvider(AppComponent component) {
        return component.orderSubstitutionApiProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi accessCheckoutApi(AppComponent component) {
        return component.checkoutApi();
    }

    static SelrinexLocalAPIObservable accessSelrinexLocalAPIObservable(AppComponent component) {
        return component.selrinexLocalAPIObservable();
    }

    static com.selrinex.mobile.instoreshopping.service.store.StoreApi accessStoreApi(AppComponent component) {
        return component.storeApi();
    }

    static javax.inject.Provider accessMoshiProvider2(AppComponent component) {
        return component.moshiProvider2;
    }

    static com.selrinex.mobile.selrinex.managers.NotificationHelper accessNotificationHelper(AppComponent component) {
        return component.notificationHelper();
    }

    static com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi accessPersonalizedProductsApi(AppComponent component) {
        return component.personalizedProductsApi();
    }

    static com.selrinex.mobile.instoreshopping.service.store.StoreDataSource accessStoreDataSource(AppComponent component) {
        return component.storeDataSource();
    }

    static javax.inject.Provider accessPlacesClientProvider(AppComponent component) {
        return component.placesClientProvider;
    }

    static ConnectivityManager accessConnectivityManager(AppComponent component) {
        return component.connectivityManager();
    }

    static com.selrinex.mobile.products.ProductsApi accessProductsApi(AppComponent component) {
        return component.productsApi();
    }

    static com.selrinex.mobile.storeinfo.api.StoreInfoApi accessStoreInfoApi(AppComponent component) {
        return component.storeInfoApi();
    }

    static javax.inject.Provider accessPreferencesAPIObservableProvider(AppComponent component) {
        return component.preferencesAPIObservableProvider;
    }

    /**
     * The return type is taken as declared. This accessor only forwards to searchClient().
     */
    static io.constructor.core.ConstructorIo accessSearchClient(AppComponent component) {
        return component.searchClient();
    }

    static com.selrinex.mobile.products.network.hybris.ProductsOccApi accessProductsOccApi(AppComponent component) {
        return component.productsOccApi();
    }

    static com.selrinex.mobile.storeinfo.api.StoreInfoRepository accessStoreInfoRepository(AppComponent component) {
        return component.storeInfoRepository();
    }

    static javax.inject.Provider accessSuggestedProductsApiProvider(AppComponent component) {
        return component.suggestedProductsApiProvider;
    }

    static com.selrinex.mobile.coupons.CouponsRepository accessCouponsRepository(AppComponent component) {
        return component.couponsRepository();
    }

    static SelrinexRoomDatabase accessSelrinexRoomDatabase(AppComponent component) {
        return component.selrinexRoomDatabase();
    }

    static com.selrinex.mobile.persistence.SecureStorage accessSecureStorage(AppComponent component) {
        return component.secureStorage();
    }

    static javax.inject.Provider accessAccountRepositoryProvider(AppComponent component) {
        return component.accountRepositoryProvider;
    }

    static javax.inject.Provider accessMoshiProvider(AppComponent component) {
        return component.moshiProvider;
    }

    static com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentApi accessEnrollmentApi(AppComponent component) {
        return component.enrollmentApi();
    }

    static com.selrinex.mobile.selrinex.managers.CheckInManager accessCheckInManager(AppComponent component) {
        return component.checkInManager();
    }

    static com.selrinex.mobile.core.models.store.StoreHolder accessStoreHolder(AppComponent component) {
        return component.storeHolder();
    }

    static javax.inject.Provider accessAccountServiceProvider(AppComponent component) {
        return component.accountServiceProvider;
    }

    static javax.inject.Provider accessUrlShortenerApiProvider(AppComponent component) {
        return component.urlShortenerApiProvider;
    }

    static com.selrinex.mobile.products.ProductInfoApi accessProductInfoApi(AppComponent component) {
        return component.productInfoApi();
    }

    static MperksNotificationsAPI accessMperksNotificationsAPI(AppComponent component) {
        return component.mperksNotificationsAPI();
    }

    static com.selrinex.mobile.instoreshopping.service.store.StoreRepository accessStoreRepository(AppComponent component) {
        return component.storeRepository();
    }

    static javax.inject.Provider accessSessionManagerProvider(AppComponent component) {
        return component.sessionManagerProvider;
    }

    /**
     * productRepositoryProvider gives deferred access, while accessProductRepository resolves an
     * instance immediately. Both reach the same binding.
     */
    static javax.inject.Provider accessProductRepositoryProvider(AppComponent component) {
        return component.productRepositoryProvider;
    }

    static com.selrinex.mobile.products.network.hybris.occ.OccApi accessOccApi(AppComponent component) {
        return component.occApi();
    }

    static com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi accessMperksOffersApi(AppComponent component) {
        return component.mperksOffersApi();
    }

    /**
     * tokenProvider() and tokenProvider2() are two distinct TokenProvider bindings. Each has its
     * own accessor, and the two should not be mixed.
     */
    static com.selrinex.mobile.core.util.authentication.TokenProvider accessTokenProvider(AppComponent component) {
        return component.tokenProvider();
    }

    static javax.inject.Provider accessAppPreferencesProvider(AppComponent component) {
        return component.appPreferencesProvider;
    }

    static javax.inject.Provider accessStaticContentServerAPIProvider(AppComponent component) {
        return component.staticContentServerAPIProvider;
    }

    static OkHttpClient accessOkHttpClient(AppComponent component) {
        return component.okHttpClient();
    }

    static com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersRepository accessMperksOffersRepository(AppComponent component) {
        return component.mperksOffersRepository();
    }

    static com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway accessSystemTokenGateway(AppComponent component) {
        return component.systemTokenGateway();
    }

    /**
     * Exposes the module that supplies the application context, so nested factories can read the
     * context without holding their own copy.
     */
    static dagger.hilt.android.internal.modules.ApplicationContextModule accessApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    static javax.inject.Provider accessStoreHolderProvider(AppComponent component) {
        return component.storeHolderProvider;
    }

    static PartnerStoreApi accessPartnerStoreApi(AppComponent component) {
        return component.partnerStoreApi();
    }

    static OkHttpClient accessOkHttpClient10(AppComponent component) {
        return component.okHttpClient10();
    }

    static com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi accessTimeSlotApi(AppComponent component) {
        return component.timeSlotApi();
    }

    static javax.inject.Provider accessAppManagerProvider(AppComponent component) {
        return component.appManagerProvider;
    }

    static javax.inject.Provider accessAuthTokenProvider(AppComponent component) {
        return component.authTokenProvider;
    }

    static com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi accessDepartmentTiersApi(AppComponent component) {
        return component.departmentTiersApi();
    }

    static NewAzureAPIObservable accessNewAzureAPIObservable(AppComponent component) {
        return component.newAzureAPIObservable();
    }

    static com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository accessFulfillmentSlotRepository(AppComponent component) {
        return component.fulfillmentSlotRepository();
    }

    static javax.inject.Provider accessCaptivePortalTesterProvider(AppComponent component) {
        return component.captivePortalTesterProvider;
    }

    static javax.inject.Provider accessUserPreferencesProvider(AppComponent component) {
        return component.userPreferencesProvider;
    }

    static DigitalMMALoggingAPI accessDigitalMMALoggingAPI(AppComponent component) {
        return component.digitalMMALoggingAPI();
    }

    static NotificationManager accessNotificationManager(AppComponent component) {
        return component.notificationManager();
    }

    static TokenServerAPI accessTokenServerAPI(AppComponent component) {
        return component.tokenServerAPI();
    }

    static javax.inject.Provider accessCartInteractorProvider(AppComponent component) {
        return component.cartInteractorProvider;
    }

    static javax.inject.Provider accessCartRoomDatabaseProvider(AppComponent component) {
        return component.cartRoomDatabaseProvider;
    }

    /**
     * digitalMperksApi() and digitalMperksApi2() resolve the two separate DigitalMperksApi
     * bindings declared above.
     */
    static DigitalMperksApi accessDigitalMperksApi(AppComponent component) {
        return component.digitalMperksApi();
    }

    static OkHttpClient accessOkHttpClient11(AppComponent component) {
        return component.okHttpClient11();
    }

    static TokenServerAPIObservable accessTokenServerAPIObservable(AppComponent component) {
        return component.tokenServerAPIObservable();
    }

    static javax.inject.Provider accessCartRepositoryImplProvider(AppComponent component) {
        return component.cartRepositoryImplProvider;
    }

    static javax.inject.Provider accessMperksNotificationsAPIProvider(AppComponent component) {
        return component.mperksNotificationsAPIProvider;
    }

    static com.selrinex.mobile.selrinex.activity.orders.api.OrdersApi accessOrdersApi(AppComponent component) {
        return component.ordersApi();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi accessUrlShortenerApi(AppComponent component) {
        return component.urlShortenerApi();
    }

    static com.selrinex.mobile.core.util.authentication.TokenProvider accessTokenProvider2(AppComponent component) {
        return component.tokenProvider2();
    }

    static javax.inject.Provider accessCheckoutRepositoryProvider(AppComponent component) {
        return component.checkoutRepositoryProvider;
    }

    static javax.inject.Provider accessRxSchedulersProvider(AppComponent component) {
        return component.rxSchedulersProvider;
    }

    static OkHttpClient accessOkHttpClient2(AppComponent component) {
        return component.okHttpClient2();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi accessOrderSubstitutionApi(AppComponent component) {
        return component.orderSubstitutionApi();
    }

    static com.selrinex.mobile.persistence.SessionStore accessSessionStore(AppComponent component) {
        return component.sessionStore();
    }

    static javax.inject.Provider accessCheckoutApiProvider(AppComponent component) {
        return component.checkoutApiProvider;
    }

    static javax.inject.Provider accessCartApiImplProvider(AppComponent component) {
        return component.cartApiImplProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.orders.DigitalOrdersApi accessDigitalOrdersApi(AppComponent component) {
        return component.digitalOrdersApi();
    }

    static OkHttpClient accessOkHttpClient12(AppComponent component) {
        return component.okHttpClient12();
    }

    static com.selrinex.mobile.persistence.UserPreferences accessUserPreferences(AppComponent component) {
        return component.userPreferences();
    }

    static javax.inject.Provider accessConnectivityManagerProvider(AppComponent component) {
        return component.connectivityManagerProvider;
    }

    static javax.inject.Provider accessShoppingListRepositoryProvider(AppComponent component) {
        return component.shoppingListRepositoryProvider;
    }

    static com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository accessFavoritesListRepository(AppComponent component) {
        return component.favoritesListRepository();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.OrderDetailsApi accessOrderDetailsApi(AppComponent component) {
        return component.orderDetailsApi();
    }

    static com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway accessUserTokenGateway(AppComponent component) {
        return component.userTokenGateway();
    }

    static javax.inject.Provider accessCouponChangeManagerProvider(AppComponent component) {
        return component.couponChangeManagerProvider;
    }

    /**
     * Returns the singletonComponent field, which is typed as AppComponent. Nested classes that
     * hold another component instance use this to reach the singleton graph and its scoped
     * bindings.
     */
    static AppComponent accessSingletonComponent(AppComponent component) {
        return component.singletonComponent;
    }

    static com.selrinex.mobile.shoppinglist.service.ShoppingListClient accessShoppingListClient(AppComponent component) {
        return component.shoppingListClient();
    }

    static com.selrinex.mobile.digitalshopping.api.orders.OrderDetailsRepository accessOrderDetailsRepository(AppComponent component) {
        return component.orderDetailsRepository();
    }

    static com.selrinex.mobile.selrinex.async.gateway.AnonymousTokenGateway accessAnonymousTokenGateway(AppComponent component) {
        return component.anonymousTokenGateway();
    }

    static javax.inject.Provider accessNotificationManagerProvider(AppComponent component) {
        return component.notificationManagerProvider;
    }

    static javax.inject.Provider accessWifiManagerProvider(AppComponent component) {
        return component.wifiManagerProvider;
    }

    static com.selrinex.mobile.featureflag.FeatureFlagRepository accessFeatureFlagRepository(AppComponent component) {
        return component.featureFlagRepository();
    }

    static DigitalShoppingOrdersRepository accessDigitalShoppingOrdersRepository(AppComponent component) {
        return component.digitalShoppingOrdersRepository();
    }

    static WifiManager accessWifiManager(AppComponent component) {
        return component.wifiManager();
    }

    static javax.inject.Provider accessFirebaseAnalyticsProvider(AppComponent component) {
        return component.firebaseAnalyticsProvider;
    }

    static javax.inject.Provider accessCacheProvider(AppComponent component) {
        return component.cacheProvider;
    }

    static FetchGeneralSettingsCall accessFetchGeneralSettingsCall(AppComponent component) {
        return component.fetchGeneralSettingsCall();
    }

    static com.selrinex.mobile.accounts.payments.api.PaymentsApi accessPaymentsApi(AppComponent component) {
        return component.paymentsApi();
    }

    static javax.inject.Provider accessPicassoProvider(AppComponent component) {
        return component.picassoProvider;
    }

    static javax.inject.Provider accessSearchClientProvider(AppComponent component) {
        return component.searchClientProvider;
    }

    static FirebaseAnalytics accessFirebaseAnalytics(AppComponent component) {
        return component.firebaseAnalytics();
    }

    static com.selrinex.mobile.selrinex.managers.StoreSelectionManager accessStoreSelectionManager(AppComponent component) {
        return component.storeSelectionManager();
    }

    static javax.inject.Provider accessTokenServerAPIProvider(AppComponent component) {
        return component.tokenServerAPIProvider;
    }

    static javax.inject.Provider accessAccountServerAPIObservableProvider(AppComponent component) {
        return component.accountServerAPIObservableProvider;
    }

    static com.selrinex.mobile.utils.NetworkConnectionLiveData accessNetworkConnectionLiveData(AppComponent component) {
        return component.networkConnectionLiveData();
    }

    static OkHttpClient accessOkHttpClient13(AppComponent component) {
        return component.okHttpClient13();
    }

    static javax.inject.Provider accessFavoritesListRepositoryProvider(AppComponent component) {
        return component.favoritesListRepositoryProvider;
    }

    static javax.inject.Provider accessDigitalMMALoggingAPIProvider(AppComponent component) {
        return component.digitalMMALoggingAPIProvider;
    }

    static com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyApi accessFlybuyApi(AppComponent component) {
        return component.flybuyApi();
    }

    static com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository accessPersonalizedProductsRepository(AppComponent component) {
        return component.personalizedProductsRepository();
    }

    static javax.inject.Provider accessNewAzureAPIObservableProvider(AppComponent component) {
        return component.newAzureAPIObservableProvider;
    }

    static javax.inject.Provider accessTokenServerAPIObservableProvider(AppComponent component) {
        return component.tokenServerAPIObservableProvider;
    }

    static OkHttpClient accessOkHttpClient3(AppComponent component) {
        return component.okHttpClient3();
    }

    static com.selrinex.mobile.products.ProductDetailsRepository accessProductDetailsRepository(AppComponent component) {
        return component.productDetailsRepository();
    }

    static javax.inject.Provider accessFetchGeneralSettingsCallProvider(AppComponent component) {
        return component.fetchGeneralSettingsCallProvider;
    }

    static javax.inject.Provider accessStoreInfoApiProvider(AppComponent component) {
        return component.storeInfoApiProvider;
    }

    static com.selrinex.mobile.selrinex.managers.DeviceManager accessDeviceManager(AppComponent component) {
        return component.deviceManager();
    }

    static com.squareup.picasso.Picasso accessPicasso(AppComponent component) {
        return component.picasso();
    }

    static javax.inject.Provider accessFeatureFlagRepositoryProvider(AppComponent component) {
        return component.featureFlagRepositoryProvider;
    }

    static com.selrinex.mobile.accountlinking.api.AccountLinkingApi accessAccountLinkingApi(AppComponent component) {
        return component.accountLinkingApi();
    }

    static Cache accessCache(AppComponent component) {
        return component.cache();
    }

    static PlacesClient accessPlacesClient(AppComponent component) {
        return component.placesClient();
    }

    static javax.inject.Provider accessMPerksAccountManagerProvider(AppComponent component) {
        return component.mPerksAccountManagerProvider;
    }

    static com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository accessAccountRepository(AppComponent component) {
        return component.accountRepository();
    }

    static OkHttpClient accessOkHttpClient4(AppComponent component) {
        return component.okHttpClient4();
    }

    static PreferencesAPIObservable accessPreferencesAPIObservable(AppComponent component) {
        return component.preferencesAPIObservable();
    }

    static javax.inject.Provider accessEnrollmentApiProvider(AppComponent component) {
        return component.enrollmentApiProvider;
    }

    static AccountServerAPIObservable accessAccountServerAPIObservable(AppComponent component) {
        return component.accountServerAPIObservable();
    }

    static OkHttpClient accessOkHttpClient5(AppComponent component) {
        return component.okHttpClient5();
    }

    static com.selrinex.mobile.products.ProductListApi accessProductListApi(AppComponent component) {
        return component.productListApi();
    }

    static javax.inject.Provider accessCouponsRepositoryProvider(AppComponent component) {
        return component.couponsRepositoryProvider;
    }

    static AccountService accessAccountService(AppComponent component) {
        return component.accountService();
    }

    static OkHttpClient accessOkHttpClient6(AppComponent component) {
        return component.okHttpClient6();
    }

    static com.selrinex.mobile.products.ProductSearchRepository accessProductSearchRepository(AppComponent component) {
        return component.productSearchRepository();
    }

    static javax.inject.Provider accessFlybuyApiProvider(AppComponent component) {
        return component.flybuyApiProvider;
    }

    static com.selrinex.mobile.instoreshopping.service.accounts.AccountsApi accessAccountsApi(AppComponent component) {
        return component.accountsApi();
    }

    static OkHttpClient accessOkHttpClient7(AppComponent component) {
        return component.okHttpClient7();
    }

    /**
     * ProductQuery has five numbered accessors, productQuery() through productQuery5(). These are
     * distinct bindings of one type, and each is meant for the consumer it was declared for.
     * Renumbering or merging them would change which query configuration that consumer receives.
     */
    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery(AppComponent component) {
        return component.productQuery();
    }

    static javax.inject.Provider accessPaymentsApiProvider(AppComponent component) {
        return component.paymentsApiProvider;
    }

    static com.selrinex.mobile.instoreshopping.service.accounts.AccountsDataSource accessAccountsDataSource(AppComponent component) {
        return component.accountsDataSource();
    }

    static OkHttpClient accessOkHttpClient8(AppComponent component) {
        return component.okHttpClient8();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery2(AppComponent component) {
        return component.productQuery2();
    }

    static javax.inject.Provider accessAccountLinkingApiProvider(AppComponent component) {
        return component.accountLinkingApiProvider;
    }

    static com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository accessAccountsRepository(AppComponent component) {
        return component.accountsRepository();
    }

    static OkHttpClient accessOkHttpClient9(AppComponent component) {
        return component.okHttpClient9();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery3(AppComponent component) {
        return component.productQuery3();
    }

    static javax.inject.Provider accessProductSearchRepositoryProvider(AppComponent component) {
        return component.productSearchRepositoryProvider;
    }

    static com.selrinex.mobile.api.ApiClient accessApiClient(AppComponent component) {
        return component.apiClient();
    }

    static com.selrinex.mobile.selrinex.managers.LocationManagerHelper accessLocationManagerHelper(AppComponent component) {
        return component.locationManagerHelper();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery4(AppComponent component) {
        return component.productQuery4();
    }

    static javax.inject.Provider accessPersonalizedProductsRepositoryProvider(AppComponent component) {
        return component.personalizedProductsRepositoryProvider;
    }

    static com.selrinex.mobile.selrinex.managers.CartManager accessCartManager(AppComponent component) {
        return component.cartManager();
    }

    static com.selrinex.mobile.selrinex.service.PushNotificationService accessPushNotificationService(AppComponent component) {
        return component.pushNotificationService();
    }

    static com.selrinex.mobile.products.query.ProductQuery accessProductQuery5(AppComponent component) {
        return component.productQuery5();
    }

    static javax.inject.Provider accessFulfillmentSlotRepositoryProvider(AppComponent component) {
        return component.fulfillmentSlotRepositoryProvider;
    }
    /**
     * Several fields share a type such as OkHttpClient, HttpUrl or Moshi; they are told apart only by
     * field, so swapping two of them compiles but wires the wrong client or URL.
     */
    private javax.inject.Provider<OkHttpClient> flyBuyHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi> flyBuyApiProvider;
    private javax.inject.Provider<HttpUrl> shortenerUrlProvider;
    private javax.inject.Provider<OkHttpClient> shortenerHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.ShortenerApi> shortenerApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.hybris.HybrisApi> hybrisApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.network.deptnav.DeptNavApi> deptNavApiProvider;
    private javax.inject.Provider<Geocoder> provideGeocoderProvider;
    private javax.inject.Provider<SelrinexLocalAPIObservable> selrinexLocalApiProvider;
    private javax.inject.Provider<MediaTaggingAPI> mediaTaggingApiProvider;
    private javax.inject.Provider<HttpUrl> apiBaseUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.api.SelrinexApi> selrinexApiProvider;
    /**
     * Two providers of type Moshi exist, one for payments and one for account linking; they must not
     * be swapped.
     */
    private javax.inject.Provider<Moshi> paymentsMoshiProvider;
    private javax.inject.Provider<HttpUrl> paymentsUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.accounts.payments.api.PaymentsApi> paymentsApiProvider;
    private javax.inject.Provider<DigitalShoppingOrdersRepository> ordersRepositoryProvider;
    private javax.inject.Provider<Moshi> accountLinkingMoshiProvider;
    private javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;
    private javax.inject.Provider<com.selrinex.mobile.accountlinking.api.AccountLinkingApi> accountLinkingApiProvider;
    private javax.inject.Provider<HttpUrl> suggestedProductsUrlProvider;
    private javax.inject.Provider<AccountServerAPIObservable> accountServerApiProvider;
    private javax.inject.Provider<Cache> httpCacheProvider;
    private javax.inject.Provider<OkHttpClient> azureHttpClientProvider;
    private javax.inject.Provider<NewAzureAPIObservable> newAzureApiProvider;
    private javax.inject.Provider<com.selrinex.mobile.coupons.CouponsRepository> couponsRepositoryProvider;
    private javax.inject.Provider<com.selrinex.mobile.products.ProductsRepository> productsRepositoryProvider;
    private javax.inject.Provider<OkHttpClient> ordersHttpClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.orders.api.OrderHistoryApi> orderHistoryApiProvider;
    private javax.inject.Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;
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
    static retrofit2.Retrofit.Builder accessRetrofitBuilder(AppComponent component) {
        return component.retrofitBuilder();
    }

    static javax.inject.Provider accessDigitalOrdersApiProvider(AppComponent component) {
        return component.digitalOrdersApiProvider;
    }

    static CaptivePortalTester accessCaptivePortalTester(AppComponent component) {
        return component.captivePortalTester();
    }

    static LDClient accessLaunchDarklyClient(AppComponent component) {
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

    static OkHttpClient accessAuthenticatedOkHttpClient(AppComponent component) {
        return component.authenticatedOkHttpClient();
    }

    static javax.inject.Provider accessAppUtilsProvider(AppComponent component) {
        return component.appUtilsProvider;
    }

    static LocationManager accessLocationManager(AppComponent component) {
        return component.locationManager();
    }

    static com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListItemsRepository accessShoppingListItemsRepository(AppComponent component) {
        return component.shoppingListItemsRepository();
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

  private javax.inject.Provider<com.selrinex.mobile.utils.logging.MmaLogTree> logger;

  private javax.inject.Provider<HttpUrl> alternativeBaseUrl;

  private javax.inject.Provider<OkHttpClient> secondaryHttpClient;

  private javax.inject.Provider<HttpUrl> mperksHttpUrl;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponManager> couponManager;

  private javax.inject.Provider<GetCouponAdsCall> getCouponAdsCall;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository> cartStore;

  private javax.inject.Provider<HttpUrl> secondaryHttpUrl;

  private javax.inject.Provider<HttpUrl> accountUrlProvider;

  private javax.inject.Provider<OkHttpClient> accountOkHttpClientProvider;


  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.StateManager> stateManager;

  private javax.inject.Provider<com.selrinex.mobile.products.ProductAnalytics> productsRepository;

  private javax.inject.Provider<com.selrinex.mobile.utils.FirebaseLoggingUtil> appLogger;

  /**
   * Resolves a binding by its numeric id. The id picks both a block of one hundred and a case
   * inside that block's method.
   */
  private static final class SingletonSwitchingProvider<T> implements javax.inject.Provider<T> {
    private final AppComponent component;

    private final int id;

    /**
     * An id of 150 gives block 1 and goes to switchIdsFrom100. An id of 42 gives block 0 and goes
     * to switchIdsBelow100.
     */
    @Override
    public T get() {
      // ids are handled in blocks of 100, one method per block
      int block = id / 100;
      // Ids of 200 and above, and negative ids below -99, reach the AssertionError. Adding a
      // binding past 199 therefore needs a new block method and a new branch here.
      if (block != 0) {
        if (block != 1) {
          throw new AssertionError(id);
        }
        return switchIdsFrom100();
      }
      return switchIdsBelow100();
    }
  }


  private static final class ActivityRetainedComponent extends FragmentComponentBase {
    private javax.inject.Provider<EnrollmentState> enrollmentManagerProvider;
    /**
     * Static accessor for the scoped EnrollmentState provider, for callers outside this class.
     */
    static javax.inject.Provider getEnrollmentManagerProvider(ActivityRetainedComponent activityRetainedComponent) {
      return activityRetainedComponent.enrollmentManagerProvider;
    }

    private static final class ActivityRetainedSwitchingProvider<T> implements javax.inject.Provider<T> {
    }
  }

  /**
   * Per-ViewModel component built with a SavedStateHandle. Each ViewModel provider returns a new
   * instance on every get() unless it is wrapped below.
   */
  private static final class ViewModelComponent extends SelrinexViewModelComponentBase {
    private javax.inject.Provider<GasStationDetailViewModel> gasStationDetailViewModelProvider;

    private javax.inject.Provider<HighValuePromoSelectionsViewModel> highValuePromoSelectionsViewModelProvider;

    private javax.inject.Provider<com.selrinex.mobile.selrinex.products.ProductListStore> productListStoreProvider;

    private javax.inject.Provider<com.selrinex.mobile.selrinex.products.ProductStateCache> productsHelperProvider;

    private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.home.HomeViewModel> homeViewModelProvider;

    private javax.inject.Provider<OrderConfirmationViewModel> orderConfirmationViewModelProvider;

    private javax.inject.Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private javax.inject.Provider<OrderOptionsFulfillmentSlotsViewModel> orderOptionsFulfillmentSlotsViewModelProvider;

    private javax.inject.Provider<OrderOptionsViewModel> orderOptionsViewModelProvider;

    private javax.inject.Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

    private javax.inject.Provider<OrdersViewModel> orderListViewModelProvider;

    private javax.inject.Provider<OutOfStockViewModel> outOfStockViewModelProvider;

    private javax.inject.Provider<ValidatePhoneNumberCallChain> validatePhoneNumberCallChainProvider;

    private javax.inject.Provider<PhoneEnrollmentViewModel> phoneEnrollmentViewModelProvider;

    private javax.inject.Provider<PickupPersonFormViewModel> pickupPersonFormViewModelProvider;

    private javax.inject.Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private javax.inject.Provider<ProductsViewModel> productsViewModelProvider;

    private javax.inject.Provider<ProfileEnrollmentViewModel> profileEnrollmentViewModelProvider;

    private javax.inject.Provider<RateAndTipShopperViewModel> rateAndTipShopperViewModelProvider;

    private javax.inject.Provider<SearchProductViewModel> searchProductViewModelProvider;

    private javax.inject.Provider<StoreListViewModel> storesModalViewModelProvider;

    private javax.inject.Provider<StoreViewModel> storeViewModelProvider;

    private javax.inject.Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceCallProvider;

    private javax.inject.Provider<SubstitutionPreferenceFormViewModel> substitutionPreferenceFormViewModelProvider;

    private javax.inject.Provider<SubstitutionViewModel> substitutionViewModelProvider;

    private javax.inject.Provider<TextMessagesTermsAndConditionsViewModel> textMessagesTermsAndConditionsViewModelProvider;

    private javax.inject.Provider<AddressDetailsViewModel> addressDetailsViewModelProvider;

    private javax.inject.Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private javax.inject.Provider<AddressesListViewModel> addressListViewModelProvider;

    private javax.inject.Provider<BetaOptInViewModel> betaOptInViewModelProvider;

    private javax.inject.Provider<BillingDetailsViewModel> billingDetailsViewModelProvider;

    private javax.inject.Provider<BillingListViewModel> billingListViewModelProvider;

    private javax.inject.Provider<CartViewModel> cartViewModelProvider;

    private javax.inject.Provider<ChangeFulfillmentPreviewViewModel> changeFulfillmentPreviewViewModelProvider;

    private javax.inject.Provider<CheckoutPaymentHostViewModel> checkoutPaymentHostViewModelProvider;

    private javax.inject.Provider<CheckoutPaymentOptionsViewModel> checkoutPaymentOptionsViewModelProvider;

    private javax.inject.Provider<CheckoutPaymentUpdateCardViewModel> checkoutPaymentUpdateCardViewModelProvider;

    private javax.inject.Provider<CheckoutViewModel> checkoutViewModelProvider;

    private javax.inject.Provider<ContactInformationFormViewModel> contactInformationFormViewModelProvider;

    private javax.inject.Provider<CouponDetailViewModel> couponDetailViewModelProvider;

    private javax.inject.Provider<CustomerCheckInConfirmViewModel> customerCheckInConfirmViewModelProvider;

    private javax.inject.Provider<CustomerCheckInIntroViewModel> customerCheckInIntroViewModelProvider;

    private javax.inject.Provider<CustomerCheckInViewModel> customerCheckInViewModelProvider;

    private javax.inject.Provider<DepartmentTierViewModel> departmentTierViewModelProvider;

    private javax.inject.Provider<EditPhoneNumberViewModel> editPhoneNumberViewModelProvider;

    private javax.inject.Provider<EntryNoteViewModel> entryNoteViewModelProvider;

    private javax.inject.Provider<FilterViewModel> filterViewModelProvider;

    private javax.inject.Provider<FindSubstitutionViewModel> findSubstitutionViewModelProvider;

    private javax.inject.Provider<FulfillmentSlotsViewModel> fulfillmentSlotsViewModelProvider;

    private final ViewModelComponent self = this;

    private final ActivityRetainedComponent activityRetainedComponent;

    private ViewModelComponent(AppComponent component,
        ActivityRetainedComponent activityRetainedComponentParam, SavedStateHandle savedStateHandleParam) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponentParam;
      initializeProviders(savedStateHandleParam);
    }

    /**
     * Suggested products come from a local factory method. The cart dependencies come from
     * singleton-scoped providers.
     */
    private FindSubstitutionViewModel findSubstitutionViewModel() {
      return new FindSubstitutionViewModel(suggestedProductsClient(),
          (CartApiImpl) AppComponent.cartApiImplProvider(component).get(),
          (com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor) AppComponent.cartInteractorProvider(component).get());
    }

    private FulfillmentSlotsViewModel fulfillmentSlotsViewModel() {
      return new FulfillmentSlotsViewModel(
          (com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository) AppComponent.fulfillmentSlotRepositoryProvider(component).get(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository) AppComponent.checkoutViewModel2Provider(component).get(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutStateHolder) AppComponent.checkoutStateHolderProvider(component).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get());
    }

    private GasStationDetailViewModel gasStationDetailViewModel() {
      return new GasStationDetailViewModel(
          (com.selrinex.mobile.storeinfo.api.StoreInfoRepository) AppComponent.storeInfoRepositoryProvider(component).get(),
          searchStoresCall(),
          (com.selrinex.mobile.persistence.StoreManager) AppComponent.storeManagerProvider(component).get());
    }

    /**
     * A new GeocoderCall is created on every call. Only the Geocoder and LocationManager come from
     * shared providers.
     */
    private GeocoderCall geocoderCall() {
      return new GeocoderCall((Geocoder) AppComponent.geocoderProvider(component).get(),
          (LocationManager) AppComponent.locationManagerProvider(component).get());
    }

    private HighValuePromoSelectionsViewModel highValuePromoSelectionsViewModel() {
      return new HighValuePromoSelectionsViewModel((CartApiImpl) AppComponent.cartApiImplProvider(component).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get());
    }

    /**
     * A new repository on every call. Each HomeViewModel therefore gets its own HomeRepository
     * around the shared home API client.
     */
    private HomeRepository homeRepository() {
      return new HomeRepository(AppComponent.homeApiClient(component));
    }

    /**
     * productsHelperProvider is DoubleCheck-scoped, so all HomeViewModels from this component
     * share one ProductStateCache.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(
          (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get(),
          (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.featureFlagRepositoryProvider(component).get(),
          (com.selrinex.mobile.persistence.PersistenceManager) AppComponent.persistenceManagerProvider(component).get(),
          homeRepository(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get(),
          (DigitalShoppingOrdersRepository) AppComponent.ordersRepositoryProvider(component).get(),
          (com.selrinex.mobile.coupons.CouponsRepository) AppComponent.couponsRepositoryProvider(component).get(),
          (com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor) AppComponent.cartInteractorProvider(component).get(),
          productsRepository(), productsHelperProvider.get());
    }

    /**
     * Each provider is tagged with the id its SwitchingProvider switches on. Ids must stay unique
     * and match the cases in that provider, or get() hands back the wrong type.
     */
    private void initializeProviders(final SavedStateHandle savedStateHandleParam) {
      this.addressDetailsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 0);
      this.addressSearchViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 1);
      this.addressListViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 2);
      this.betaOptInViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 3);
      this.billingDetailsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 4);
      this.billingListViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 5);
      this.cartViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 6);
      this.changeFulfillmentPreviewViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 7);
      this.checkoutPaymentHostViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 8);
      this.checkoutPaymentOptionsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 9);
      this.checkoutPaymentUpdateCardViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 10);
      this.checkoutViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 11);
      this.contactInformationFormViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 12);
      this.couponDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 13);
      this.customerCheckInConfirmViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 14);
      this.customerCheckInIntroViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 15);
      this.customerCheckInViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 16);
      this.departmentTierViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 17);
      this.editPhoneNumberViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 18);
      this.entryNoteViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 19);
      this.filterViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 20);
      this.findSubstitutionViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 21);
      this.fulfillmentSlotsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 22);
      this.gasStationDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 23);
      this.highValuePromoSelectionsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 24);
      // Ids here are not in field order. 27 is assigned before 26 and 25, and 36 and 46 come
      // before 35 and 45. The id, not the order of assignment, is what selects the binding.
      this.productListStoreProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 27);
      // The ProductStateCache is held once per ViewModelComponent by DoubleCheck. Every consumer
      // in this component sees the same cache.
      this.productsHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.selrinex.mobile.selrinex.products.ProductStateCache>(component, activityRetainedComponent, self, 26));
      this.homeViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 25);
      this.orderConfirmationViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 28);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 29);
      this.orderOptionsFulfillmentSlotsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 30);
      this.orderOptionsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 31);
      this.orderSummaryViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 32);
      this.orderListViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 33);
      this.outOfStockViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 34);
      // SingleCheck caches the first value without the locking DoubleCheck uses. So there is one
      // ValidatePhoneNumberCallChain per component, but it is not guarded against concurrent first
      // access.
      this.validatePhoneNumberCallChainProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<ValidatePhoneNumberCallChain>(component, activityRetainedComponent, self, 36));
      this.phoneEnrollmentViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 35);
      this.pickupPersonFormViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 37);
      this.productDetailViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 38);
      this.productsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 39);
      this.profileEnrollmentViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 40);
      this.rateAndTipShopperViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 41);
      this.searchProductViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 42);
      this.storesModalViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 43);
      this.storeViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 44);
      // One SaveCustomerPreferenceCall per component, cached through SingleCheck as above.
      this.saveCustomerPreferenceCallProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<SaveCustomerPreferenceCall>(component, activityRetainedComponent, self, 46));
      this.substitutionPreferenceFormViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 45);
      this.substitutionViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 47);
      this.textMessagesTermsAndConditionsViewModelProvider = new SwitchingProvider<>(component, activityRetainedComponent, self, 48);
    }

    /**
     * Field injection runs after construction. The call chain is set only when the model passes
     * through here, not by its constructor.
     */
    private PhoneEnrollmentViewModel injectPhoneEnrollmentViewModel(PhoneEnrollmentViewModel model) {
      com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel_MembersInjector
          .injectValidatePhoneNumberCallChain(model, validatePhoneNumberCallChainProvider.get());
      return model;
    }

    private com.selrinex.mobile.selrinex.products.ProductStateCache productStateCache() {
      // Passes the provider rather than a ProductListStore. The cache can then pull a fresh store
      // on each get(), since that provider is unscoped.
      return new com.selrinex.mobile.selrinex.products.ProductStateCache(productListStoreProvider);
    }

    private OrderConfirmationViewModel orderConfirmationViewModel() {
      return new OrderConfirmationViewModel((DigitalShoppingOrdersRepository) AppComponent.ordersRepositoryProvider(component).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get());
    }

    private OrderDetailViewModel orderDetailViewModel() {
      return new OrderDetailViewModel((DigitalShoppingOrdersRepository) AppComponent.ordersRepositoryProvider(component).get(),
          (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get(),
          (CartApiImpl) AppComponent.cartApiImplProvider(component).get(),
          (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.featureFlagRepositoryProvider(component).get(),
          productsRepository(),
          (com.selrinex.mobile.selrinex.managers.CheckInManager) AppComponent.checkInManagerProvider(component).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.analyticsTrackerProvider(component).get());
    }

    private OrderOptionsFulfillmentSlotsViewModel orderOptionsFulfillmentSlotsViewModel() {
      return new OrderOptionsFulfillmentSlotsViewModel(
          (com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository) AppComponent.fulfillmentSlotRepositoryProvider(component).get(),
          (CartApiImpl) AppComponent.cartApiImplProvider(component).get());
    }
    private javax.inject.Provider<GasStationDetailViewModel> gasStationDetailProvider;

    private Provider<HighValuePromoSelectionsViewModel> highValuePromoSelectionsProvider;

    private Provider<HomeViewModel> homeProvider;

    private Provider<OrderConfirmationViewModel> orderConfirmationProvider;

    private Provider<OrderDetailViewModel> orderDetailProvider;

    private Provider<OrderOptionsFulfillmentSlotsViewModel> orderOptionsFulfillmentSlotsProvider;

    private Provider<OrderOptionsViewModel> orderOptionsProvider;

    private Provider<OrderSummaryViewModel> orderSummaryProvider;

    private Provider<OrdersViewModel> ordersProvider;

    private Provider<OutOfStockViewModel> outOfStockProvider;

    private Provider<PhoneEnrollmentViewModel> phoneEnrollmentProvider;

    private Provider<PickupPersonFormViewModel> pickupPersonFormProvider;

    private Provider<ProductDetailViewModel> productDetailProvider;

    private Provider<ProductsViewModel> productsProvider;

    private Provider<ProfileEnrollmentViewModel> profileEnrollmentProvider;

    private Provider<RateAndTipShopperViewModel> rateAndTipShopperProvider;

    private Provider<SearchProductViewModel> searchProductProvider;

    private Provider<StoreListViewModel> storeListProvider;

    private Provider<StoreViewModel> storeProvider;

    private Provider<SubstitutionPreferenceFormViewModel> substitutionPreferenceFormProvider;

    private Provider<SubstitutionViewModel> substitutionProvider;

    private Provider<TextMessagesTermsAndConditionsViewModel> textMessagesTermsProvider;

    private Provider<AddressDetailsViewModel> addressDetailsProvider;

    private Provider<AddressSearchViewModel> addressSearchProvider;

    private Provider<AddressesListViewModel> addressesListProvider;

    private Provider<BetaOptInViewModel> betaOptInProvider;

    private Provider<BillingDetailsViewModel> billingDetailsProvider;

    private Provider<BillingListViewModel> billingListProvider;

    private Provider<CartViewModel> cartProvider;

    private Provider<ChangeFulfillmentPreviewViewModel> changeFulfillmentPreviewProvider;

    private Provider<CheckoutPaymentHostViewModel> checkoutPaymentHostProvider;

    private Provider<CheckoutPaymentOptionsViewModel> checkoutPaymentOptionsProvider;

    private Provider<CheckoutPaymentUpdateCardViewModel> checkoutPaymentUpdateCardProvider;

    private Provider<CheckoutViewModel> checkoutProvider;

    private Provider<CustomerCheckInConfirmViewModel> customerCheckInConfirmProvider;

    private Provider<CustomerCheckInViewModel> customerCheckInProvider;

    private Provider<FulfillmentSlotsViewModel> fulfillmentSlotsProvider;

    /**
     * Each call builds a new instance. The analytics dependency is resolved at construction time,
     * not when the view model later uses it.
     */
    private TextMessagesTermsAndConditionsViewModel newTextMessagesTermsAndConditionsViewModel() {
      return new TextMessagesTermsAndConditionsViewModel(AppComponent.analyticsProvider(component).get());
    }

    /**
     * The arguments must match the constructor's parameter order. Several share supertypes, so a
     * swap may still compile but wire the wrong service.
     */
    private CheckoutPaymentOptionsViewModel newCheckoutPaymentOptionsViewModel() {
      return new CheckoutPaymentOptionsViewModel(paymentInteractor(), paymentsApiService(), AppComponent.checkoutApiProvider(component).get(), AppComponent.checkoutProvider(component).get(), AppComponent.analyticsProvider(component).get());
    }

    /**
     * Builds a new call object on each invocation, so no state is shared between validations.
     */
    private ValidateEmailAvailabilityCall newValidateEmailAvailabilityCall() {
      return new ValidateEmailAvailabilityCall(AppComponent.gatewayServiceProvider(component).get(), AppComponent.accountServerApiProvider(component).get());
    }

    private CheckoutPaymentUpdateCardViewModel newCheckoutPaymentUpdateCardViewModel() {
      return new CheckoutPaymentUpdateCardViewModel(paymentsApiService(), AppComponent.checkoutApiProvider(component).get());
    }

    /**
     * Takes the same two services as the email validation call but in the opposite order. Keep
     * each order matched to its own constructor rather than copying one to the other.
     */
    private ValidatePhoneNumberCallChain newValidatePhoneNumberCallChain() {
      return new ValidatePhoneNumberCallChain(AppComponent.accountServerApiProvider(component).get(), AppComponent.gatewayServiceProvider(component).get());
    }

    /**
     * Pulls seven dependencies, all resolved when the view model is created. A provider that fails
     * here fails creation of the whole checkout view model.
     */
    private CheckoutViewModel newCheckoutViewModel() {
      return new CheckoutViewModel(AppComponent.checkoutApiProvider(component).get(), AppComponent.userManagerProvider(component).get(), AppComponent.checkoutProvider(component).get(), AppComponent.fetchGeneralSettingsCallProvider(component).get(), AppComponent.featureFlagClientProvider(component).get(), AppComponent.analyticsProvider(component).get(), AppComponent.productAnalyticsProvider(component).get());
    }

    private ContactInformationFormViewModel newContactInformationFormViewModel() {
      return new ContactInformationFormViewModel(AppComponent.checkoutApiProvider(component).get(), accountLinkingClient(), AppComponent.userManagerProvider(component).get(), AppComponent.checkoutProvider(component).get(), AppComponent.analyticsProvider(component).get());
    }

    /**
     * Mixes three sources: graph-level providers, a locally built products query, and a data
     * source from the root component via createCouponsDataSource(). Each call gets a fresh
     * products query instance.
     */
    private CouponDetailViewModel newCouponDetailViewModel() {
      return new CouponDetailViewModel(AppComponent.userManagerProvider(component).get(), AppComponent.couponChangeManagerProvider(component).get(), AppComponent.storeModelProvider(component).get(), AppComponent.shoppingListRepositoryProvider(component).get(), AppComponent.cartRepositoryProvider(component).get(), newProductsQuery(), AppComponent.cartInteractorProvider(component).get(), AppComponent.analyticsProvider(component).get(), component.createCouponsDataSource());
    }

    /**
     * Fully qualified to keep it apart from any other MperksOffersDataSource name in scope. Each
     * call wraps the same repository provider's current instance.
     */
    private com.selrinex.mobile.products.query.MperksOffersDataSource newProductsQuery() {
      return new com.selrinex.mobile.products.query.MperksOffersDataSource(AppComponent.providesMperkOfferProductsRepositoryProvider(component).get());
    }

    /**
     * The confirm, intro and check-in view models all take the check-in manager from the same
     * provider. Any state they share comes only from what that provider returns.
     */
    private CustomerCheckInConfirmViewModel newCustomerCheckInConfirmViewModel() {
      return new CustomerCheckInConfirmViewModel(AppComponent.providesCheckInManagerProvider(component).get(), AppComponent.analyticsProvider(component).get());
    }

    private CustomerCheckInIntroViewModel newCustomerCheckInIntroViewModel() {
      return new CustomerCheckInIntroViewModel(AppComponent.providesCheckInManagerProvider(component).get(), AppComponent.analyticsProvider(component).get());
    }

    private CustomerCheckInViewModel newCustomerCheckInViewModel() {
      return new CustomerCheckInViewModel(AppComponent.digitalShoppingOrdersRepositoryProvider(component).get(), AppComponent.providesCheckInManagerProvider(component).get(), AppComponent.analyticsProvider(component).get());
    }

    /**
     * The filter view model depends on the same productsRepository() helper. Changing what that
     * helper returns affects both.
     */
    private DepartmentTierViewModel newDepartmentTierViewModel() {
      return new DepartmentTierViewModel(productsRepository(), AppComponent.userManagerProvider(component).get(), AppComponent.featureFlagClientProvider(component).get(), AppComponent.cartRepositoryProvider(component).get());
    }

    /**
     * Uses accountLinkingClient(), which is also used by the contact information form. The two
     * view models get whatever that helper produces on each call.
     */
    private EditPhoneNumberViewModel newEditPhoneNumberViewModel() {
      return new EditPhoneNumberViewModel(AppComponent.digitalShoppingOrdersRepositoryProvider(component).get(), accountLinkingClient());
    }

    private EntryNoteViewModel newEntryNoteViewModel() {
      return new EntryNoteViewModel(AppComponent.cartRepositoryProvider(component).get(), AppComponent.checkoutApiProvider(component).get(), AppComponent.analyticsProvider(component).get());
    }

    private FilterViewModel newFilterViewModel() {
      return new FilterViewModel(productsRepository(), AppComponent.userManagerProvider(component).get());
    }

    // Maps each view model's class name to the provider that builds it.
    @Override
    public Map<String, Provider<ViewModel>> getViewModelMap() {
      // Entries are listed alphabetically by simple class name, which keeps duplicates and
      // omissions easy to spot.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(45).put("com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel", addressDetailsProvider).put("com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressSearchViewModel", addressSearchProvider).put("com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel", addressesListProvider).put("com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel", betaOptInProvider).put("com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel", billingDetailsProvider).put("com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel", billingListProvider).put("com.selrinex.mobile.selrinex.activity.cart.CartViewModel", cartProvider).put("com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel", changeFulfillmentPreviewProvider).put("com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel", checkoutPaymentHostProvider).put("com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel", checkoutPaymentOptionsProvider).put("com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardViewModel", checkoutPaymentUpdateCardProvider).put("com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel", checkoutProvider).put("com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel", contactInformationFormProvider).put("com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel", couponDetailProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel", customerCheckInConfirmProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInIntroViewModel", customerCheckInIntroProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel", customerCheckInProvider).put("com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel", departmentTierProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel", editPhoneNumberProvider).put("com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel", entryNoteProvider).put("com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel", filterProvider).put("com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel", findSubstitutionProvider).put("com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel", fulfillmentSlotsProvider).put("com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel", gasStationDetailProvider).put("com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel", highValuePromoSelectionsProvider).put("com.selrinex.mobile.selrinex.activity.home.HomeViewModel", homeProvider).put("com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationViewModel", orderConfirmationProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel", orderDetailProvider).put("com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsViewModel", orderOptionsFulfillmentSlotsProvider).put("com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel", orderOptionsProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel", orderSummaryProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel", ordersProvider).put("com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel", outOfStockProvider).put("com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel", phoneEnrollmentProvider).put("com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel", pickupPersonFormProvider).put("com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel", productDetailProvider).put("com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel", productsProvider).put("com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel", profileEnrollmentProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel", rateAndTipShopperProvider).put("com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel", searchProductProvider).put("com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListViewModel", storeListProvider).put("com.selrinex.mobile.selrinex.activity.enrollment.StoreViewModel", storeProvider).put("com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel", substitutionPreferenceFormProvider).put("com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel", substitutionProvider).put("com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel", textMessagesTermsProvider).build();
    }

    /**
     * The static accessors below each take the component explicitly and forward to its instance
     * factory. Every call therefore builds a new object as that factory does; nothing is cached
     * here.
     */
    static HomeViewModel getHomeViewModel(ViewModelComponent component) {
      return component.createHomeViewModel();
    }

    /**
     * Returns a ProductStateCache, not a view model, through the same delegation pattern. It is
     * not among the view model map's keys.
     */
    static ProductStateCache getCartProductsProvider(ViewModelComponent component) {
      return component.createProductsHelper();
    }

    static OrderConfirmationViewModel getOrderConfirmationViewModel(ViewModelComponent component) {
      return component.createOrderConfirmationViewModel();
    }

    static OrderDetailViewModel getOrderDetailViewModel(ViewModelComponent component) {
      return component.createOrderDetailViewModel();
    }

    static OrderOptionsFulfillmentSlotsViewModel getOrderOptionsFulfillmentSlotsViewModel(
        ViewModelComponent component) {
      return component.createOrderOptionsFulfillmentSlotsViewModel();
    }

    static OrderOptionsViewModel getOrderOptionsViewModel(ViewModelComponent component) {
      return component.orderOptionsViewModel();
    }

    static OrderSummaryViewModel getOrderSummaryViewModel(ViewModelComponent component) {
      return component.orderSummaryViewModel();
    }

    static OrdersViewModel getOrdersViewModel(ViewModelComponent component) {
      return component.ordersViewModel();
    }

    static OutOfStockViewModel getOutOfStockViewModel(ViewModelComponent component) {
      return component.outOfStockViewModel();
    }

    static PhoneEnrollmentViewModel getPhoneEnrollmentViewModel(ViewModelComponent component) {
      return component.phoneEnrollmentViewModel();
    }

    static PickupPersonFormViewModel getPickupPersonFormViewModel(ViewModelComponent component) {
      return component.pickupPersonFormViewModel();
    }

    static ProductDetailViewModel getProductDetailViewModel(ViewModelComponent component) {
      return component.productDetailViewModel();
    }

    /**
     * Returns a ProductListStore built by productsHelper(), again outside the view model map.
     * Callers get whatever that helper creates on each call.
     */
    static ProductListStore getProductsRepository(ViewModelComponent component) {
      return component.productsHelper();
    }

    static ProductsViewModel getProductsViewModel(ViewModelComponent component) {
      return component.productsViewModel();
    }

    static ProfileEnrollmentViewModel getProfileEnrollmentViewModel(ViewModelComponent component) {
      return component.profileEnrollmentViewModel();
    }

    static RateAndTipShopperViewModel getRateAndTipShopperViewModel(ViewModelComponent component) {
      return component.rateAndTipShopperViewModel();
    }

        private javax.inject.Provider<ProductListStore> productsFactory;

        private javax.inject.Provider<ProductStateCache> productsBuilder;

        private javax.inject.Provider<ValidatePhoneNumberCallChain> validatePhoneNumberCall;

        private javax.inject.Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceProvider;

        private javax.inject.Provider<CouponDetailViewModel> couponDetailProvider;

        private javax.inject.Provider<CustomerCheckInIntroViewModel> customerCheckInIntroProvider;

        private javax.inject.Provider<DepartmentTierViewModel> departmentTierProvider;

        private javax.inject.Provider<EditPhoneNumberViewModel> editPhoneNumberProvider;

        private javax.inject.Provider<EntryNoteViewModel> entryNoteProvider;

        private javax.inject.Provider<FilterViewModel> filterProvider;

        /**
         * Each static provide* method forwards to the instance method of the same name. This gives
         * SwitchingProvider one uniform static entry point per id.
         */
        static SaveCustomerPreferenceCall provideSaveCustomerPreferenceCall(ViewModelComponent viewModelComponent) {
            return viewModelComponent.saveCustomerPreferenceCall();
        }

        static SearchProductViewModel provideSearchProductViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.searchProductViewModel();
        }

        static StoreListViewModel provideStoreListViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.storeListViewModel();
        }

        static StoreViewModel provideStoreViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.storeViewModel();
        }

        static SubstitutionPreferenceFormViewModel provideSubstitutionPreferenceFormViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.substitutionPreferenceFormViewModel();
        }

        static SubstitutionViewModel provideSubstitutionViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.substitutionViewModel();
        }

        static TextMessagesTermsAndConditionsViewModel provideTextMessagesTermsAndConditionsViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.textMessagesTermsAndConditionsViewModel();
        }

        static ValidatePhoneNumberCallChain provideValidatePhoneNumberCall(ViewModelComponent viewModelComponent) {
            return viewModelComponent.validatePhoneNumberCallChain();
        }

        static AddressDetailsViewModel provideAddressDetailsViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.addressDetailsViewModel();
        }

        static AddressSearchViewModel provideAddressSearchViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.addressSearchViewModel();
        }

        static AddressesListViewModel provideAddressesListViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.addressesListViewModel();
        }

        static BetaOptInViewModel provideBetaOptInViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.betaOptInViewModel();
        }

        static BillingDetailsViewModel provideBillingDetailsViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.billingDetailsViewModel();
        }

        static BillingListViewModel provideBillingListViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.billingListViewModel();
        }

        static CartViewModel provideCartViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.cartViewModel();
        }

        static ChangeFulfillmentPreviewViewModel provideChangeFulfillmentPreviewViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.changeFulfillmentPreviewViewModel();
        }

        static CheckoutPaymentHostViewModel provideCheckoutPaymentHostViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.checkoutPaymentHostViewModel();
        }

        static CheckoutPaymentOptionsViewModel provideCheckoutPaymentOptionsViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.checkoutPaymentOptionsViewModel();
        }

        static CheckoutPaymentUpdateCardViewModel provideCheckoutPaymentUpdateCardViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.checkoutPaymentUpdateCardViewModel();
        }

        static CheckoutViewModel provideCheckoutViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.checkoutViewModel();
        }

        static ContactInformationFormViewModel provideContactInformationFormViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.contactInformationFormViewModel();
        }

        static CouponDetailViewModel provideCouponDetailViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.couponDetailViewModel();
        }

        static CustomerCheckInConfirmViewModel provideCustomerCheckInConfirmViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.customerCheckInConfirmViewModel();
        }

        static CustomerCheckInIntroViewModel provideCustomerCheckInIntroViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.customerCheckInIntroViewModel();
        }

        static CustomerCheckInViewModel provideCustomerCheckInViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.customerCheckInViewModel();
        }

        static DepartmentTierViewModel provideDepartmentTierViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.departmentTierViewModel();
        }

        static EditPhoneNumberViewModel provideEditPhoneNumberViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.editPhoneNumberViewModel();
        }

        static EntryNoteViewModel provideEntryNoteViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.entryNoteViewModel();
        }

        static FilterViewModel provideFilterViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.filterViewModel();
        }

        static FindSubstitutionViewModel provideFindSubstitutionViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.findSubstitutionViewModel();
        }

        static FulfillmentSlotsViewModel provideFulfillmentSlotsViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.fulfillmentSlotsViewModel();
        }

        static GasStationDetailViewModel provideGasStationDetailViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.gasStationDetailViewModel();
        }

        static HighValuePromoSelectionsViewModel provideHighValuePromoSelectionsViewModel(ViewModelComponent viewModelComponent) {
            return viewModelComponent.highValuePromoSelectionsViewModel();
        }

        /**
         * Maps a fixed integer id to one view-model factory so each binding needs only one small
         * provider object rather than its own class. The id given at construction must match the
         * case that returns the type the holder of this provider expects.
         */
        private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
            private final ViewModelComponent viewModelComponent;

            private final int id;

            /**
             * Only viewModelComponent is kept; the component and activityRetainedComponent
             * arguments are accepted but not stored, so every case must reach its dependencies
             * through viewModelComponent.
             */
            SwitchingProvider(AppComponent component, ActivityRetainedComponent activityRetainedComponent,
      ViewModelComponent viewModelComponent, int id) {
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            /**
             * The cast is unchecked. If a provider is built with an id whose case returns a
             * different type than its declared T, nothing fails here; a ClassCastException appears
             * later, where the caller uses the value.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Every call to get() runs the matching factory method again. Whether that yields
                // a new instance or a shared one depends on the ViewModelComponent method behind
                // it, not on this switch.
                switch (id) {
                    case 0: // com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel
                    return (T) ViewModelComponent.provideAddressDetailsViewModel(viewModelComponent);

                    case 1: // com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressSearchViewModel
                    return (T) ViewModelComponent.provideAddressSearchViewModel(viewModelComponent);

                    case 2: // com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel
                    return (T) ViewModelComponent.provideAddressesListViewModel(viewModelComponent);

                    case 3: // com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel
                    return (T) ViewModelComponent.provideBetaOptInViewModel(viewModelComponent);

                    case 4: // com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel
                    return (T) ViewModelComponent.provideBillingDetailsViewModel(viewModelComponent);

                    case 5: // com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel
                    return (T) ViewModelComponent.provideBillingListViewModel(viewModelComponent);

                    case 6: // com.selrinex.mobile.selrinex.activity.cart.CartViewModel
                    return (T) ViewModelComponent.provideCartViewModel(viewModelComponent);

                    case 7: // com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel
                    return (T) ViewModelComponent.provideChangeFulfillmentPreviewViewModel(viewModelComponent);

                    case 8: // com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel
                    return (T) ViewModelComponent.provideCheckoutPaymentHostViewModel(viewModelComponent);

                    case 9: // com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
                    return (T) ViewModelComponent.provideCheckoutPaymentOptionsViewModel(viewModelComponent);

                    case 10: // com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardViewModel
                    return (T) ViewModelComponent.provideCheckoutPaymentUpdateCardViewModel(viewModelComponent);

                    case 11: // com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
                    return (T) ViewModelComponent.provideCheckoutViewModel(viewModelComponent);

                    case 12: // com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel
                    return (T) ViewModelComponent.provideContactInformationFormViewModel(viewModelComponent);

                    case 13: // com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel
                    return (T) ViewModelComponent.provideCouponDetailViewModel(viewModelComponent);

                    case 14: // com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel
                    return (T) ViewModelComponent.provideCustomerCheckInConfirmViewModel(viewModelComponent);

                    case 15: // com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInIntroViewModel
                    return (T) ViewModelComponent.provideCustomerCheckInIntroViewModel(viewModelComponent);

                    case 16: // com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel
                    return (T) ViewModelComponent.provideCustomerCheckInViewModel(viewModelComponent);

                    case 17: // com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel
                    return (T) ViewModelComponent.provideDepartmentTierViewModel(viewModelComponent);

                    case 18: // com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel
                    return (T) ViewModelComponent.provideEditPhoneNumberViewModel(viewModelComponent);

                    case 19: // com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel
                    return (T) ViewModelComponent.provideEntryNoteViewModel(viewModelComponent);

                    case 20: // com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel
                    return (T) ViewModelComponent.provideFilterViewModel(viewModelComponent);

                    case 21: // com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel
                    return (T) ViewModelComponent.provideFindSubstitutionViewModel(viewModelComponent);

                    case 22: // com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel
                    return (T) ViewModelComponent.provideFulfillmentSlotsViewModel(viewModelComponent);

                    case 23: // com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel
                    return (T) ViewModelComponent.provideGasStationDetailViewModel(viewModelComponent);

                    case 24: // com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel
                    return (T) ViewModelComponent.provideHighValuePromoSelectionsViewModel(viewModelComponent);

                    // Cases 25 to 35 and 37 to 41 call the get* accessors directly instead of a
                    // provide* wrapper. Renumbering any case must be matched wherever these ids
                    // are handed out.
                    case 25:
                    return (T) ViewModelComponent.getHomeViewModel(viewModelComponent);

                    // Cases 26 and 27 return the product list store and product state cache used
                    // by other view models, not a view model. The productsFactory and
                    // productsBuilder fields hold those two types.
                    case 26:
                    return (T) ViewModelComponent.getCartProductsProvider(viewModelComponent);

                    case 27:
                    return (T) ViewModelComponent.getProductsRepository(viewModelComponent);

                    case 28:
                    return (T) ViewModelComponent.getOrderConfirmationViewModel(viewModelComponent);

                    case 29:
                    return (T) ViewModelComponent.getOrderDetailViewModel(viewModelComponent);

                    case 30:
                    return (T) ViewModelComponent.getOrderOptionsFulfillmentSlotsViewModel(viewModelComponent);

                    case 31:
                    return (T) ViewModelComponent.getOrderOptionsViewModel(viewModelComponent);

                    case 32:
                    return (T) ViewModelComponent.getOrderSummaryViewModel(viewModelComponent);

                    case 33:
                    return (T) ViewModelComponent.getOrdersViewModel(viewModelComponent);

                    case 34:
                    return (T) ViewModelComponent.getOutOfStockViewModel(viewModelComponent);

                    case 35:
                    return (T) ViewModelComponent.getPhoneEnrollmentViewModel(viewModelComponent);

                    // Call objects such as ValidatePhoneNumberCallChain (36) and
                    // SaveCustomerPreferenceCall (46) share this id space with the view models, so
                    // ids are unique across both kinds.
                    case 36: // com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain
                    return (T) ViewModelComponent.provideValidatePhoneNumberCall(viewModelComponent);

                    case 37:
                    return (T) ViewModelComponent.getPickupPersonFormViewModel(viewModelComponent);

                    case 38:
                    return (T) ViewModelComponent.getProductDetailViewModel(viewModelComponent);

                    case 39:
                    return (T) ViewModelComponent.getProductsViewModel(viewModelComponent);

                    case 40: // com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel
                    return (T) ViewModelComponent.getProfileEnrollmentViewModel(viewModelComponent);

                    case 41: // com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel
                    return (T) ViewModelComponent.getRateAndTipShopperViewModel(viewModelComponent);

                    case 42: // com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel
                    return (T) ViewModelComponent.provideSearchProductViewModel(viewModelComponent);

                    case 43: // com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListViewModel
                    return (T) ViewModelComponent.provideStoreListViewModel(viewModelComponent);

                    case 44: // com.selrinex.mobile.selrinex.activity.enrollment.StoreViewModel
                    return (T) ViewModelComponent.provideStoreViewModel(viewModelComponent);

                    case 45: // com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel
                    return (T) ViewModelComponent.provideSubstitutionPreferenceFormViewModel(viewModelComponent);

                    case 46: // com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall
                    return (T) ViewModelComponent.provideSaveCustomerPreferenceCall(viewModelComponent);

                    case 47: // com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel
                    return (T) ViewModelComponent.provideSubstitutionViewModel(viewModelComponent);

                    case 48: // com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel
                    return (T) ViewModelComponent.provideTextMessagesTermsAndConditionsViewModel(viewModelComponent);

                    // An id with no case is a wiring error, not a runtime condition to recover
                    // from. The AssertionError carries the bad id so the mismatch can be traced.
                    default: throw new AssertionError(id);
                }
            }
        }


    /**
     * A new PaymentsMapper is made per repository rather than taken from a provider; the Moshi
     * instance comes from the shared provider.
     */
    private com.selrinex.mobile.accounts.payments.api.PaymentsRepository paymentsRepository() {
      return new com.selrinex.mobile.accounts.payments.api.PaymentsRepository(
          (com.selrinex.mobile.core.util.authentication.AuthenticationManager)
              AppComponent.getAuthenticationManagerProvider(appComponent).get(),
          (com.selrinex.mobile.accounts.payments.api.PaymentsApi) AppComponent.getPaymentsApiProvider(appComponent).get(),
          new com.selrinex.mobile.accounts.payments.util.PaymentsMapper(),
          (Moshi) AppComponent.getMoshiProvider(appComponent).get());
    }

    /**
     * Each loader and the tracker come from AppComponent create methods, so a new set is made on
     * every call; a new PersonalizedProductsRepository is included too.
     */
    private com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedModalsState personalizedModalsState() {
      return new com.selrinex.mobile.selrinex.activity.personalized.modals.PersonalizedModalsState(
          AppComponent.createPersonalizedProductsLoader(appComponent),
          AppComponent.createPersonalizedCouponsLoader(appComponent),
          AppComponent.createPersonalizedOffersLoader(appComponent),
          AppComponent.createPersonalizedDealsLoader(appComponent),
          AppComponent.createPersonalizedRewardsLoader(appComponent),
          personalizedProductsRepository(),
          AppComponent.createPersonalizedModalsTracker(appComponent));
    }

    /**
     * Pulls six shared dependencies, among them CartApiImpl and CouponsRepository; the decorator
     * itself is new per caller.
     */
    private com.selrinex.mobile.selrinex.products.ProductDecorator productDecorator() {
      return new com.selrinex.mobile.selrinex.products.ProductDecorator(
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.core.models.store.StoreSelection)
              AppComponent.getStoreSelectionProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository)
              AppComponent.getShoppingListRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository)
              AppComponent.getFavoritesListRepositoryProvider(appComponent).get(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          (com.selrinex.mobile.coupons.CouponsRepository) AppComponent.getCouponsRepositoryProvider(appComponent).get());
    }

    private com.selrinex.mobile.products.ProductsInteractor productsInteractor() {
      return new com.selrinex.mobile.products.ProductsInteractor(
          (com.selrinex.mobile.core.models.store.StoreSelection)
              AppComponent.getStoreSelectionProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          AppComponent.createProductSearchService(appComponent),
          (com.selrinex.mobile.products.ProductsRepository)
              AppComponent.getProductsRepositoryProvider(appComponent).get());
    }

    /**
     * Uses getAccountLinkingMoshiProvider, a separate Moshi handle from getMoshiProvider; swapping
     * them changes how account-linking JSON is parsed.
     */
    private com.selrinex.mobile.accountlinking.api.AccountLinkingRepository accountLinkingRepository() {
      return new com.selrinex.mobile.accountlinking.api.AccountLinkingRepository(
          (com.selrinex.mobile.accountlinking.api.AccountLinkingApi)
              AppComponent.getAccountLinkingApiProvider(appComponent).get(),
          (Moshi) AppComponent.getAccountLinkingMoshiProvider(appComponent).get());
    }

    /**
     * Takes SecureStore and AuthenticationManager along with ProductsApi and StoreSelection.
     */
    private com.selrinex.mobile.products.ProductsRemoteSource productsRemoteSource() {
      return new com.selrinex.mobile.products.ProductsRemoteSource(
          (com.selrinex.mobile.core.util.authentication.AuthenticationManager)
              AppComponent.getAuthenticationManagerProvider(appComponent).get(),
          (com.selrinex.mobile.core.models.store.StoreSelection)
              AppComponent.getStoreSelectionProvider(appComponent).get(),
          (com.selrinex.mobile.products.ProductsApi) AppComponent.getProductsApiProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.SecureStore) AppComponent.getSecureStoreProvider(appComponent).get());
    }
}

  private Provider<HttpUrl> baseUrl3;

  private Provider<InstoreAccountHelper> accountHelperProvider;

  private Provider<PartnerStoreApi> partnerStoreApi;

  private Provider<InstoreStoreService> storeService;

    /**
     * Application-wide providers. Several fields have the same type but separate roles: three
     * OkHttpClient, four HttpUrl and two SharedPreferences providers. Each must stay wired to its
     * own binding, since swapping two same-typed fields still compiles.
     */
    private javax.inject.Provider<TokenProvider> tokenProvider;

    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    private javax.inject.Provider<String> stringProvider;

    private javax.inject.Provider<SystemTokenGateway> systemTokenGatewayProvider;

    private javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private javax.inject.Provider<ApiSessionHolder> apiSessionHolderProvider;

    private javax.inject.Provider<Headers> headersProvider;

    private javax.inject.Provider<LDClient> launchDarklyProvider;

    private javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private javax.inject.Provider<FeatureFlagHelper> featureFlagHelperProvider;

    private javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

    /**
     * A client separate from okHttpClientProvider that the cart API path uses. Changes to the
     * general client do not reach cart calls through this field.
     */
    private javax.inject.Provider<OkHttpClient> cartOkHttpClientProvider;

    private javax.inject.Provider<CartApi> cartApiProvider;

    private javax.inject.Provider<CartStore> cartStoreProvider;

    private javax.inject.Provider<HttpUrl> partnerStoreUrlProvider;

    private javax.inject.Provider<CartChangesRepository> cartChangesRepositoryProvider;

    /**
     * The gateway URL and gateway client are paired. Keep them consistent when changing either
     * one.
     */
    private javax.inject.Provider<HttpUrl> gatewayUrlProvider;

    private javax.inject.Provider<OkHttpClient> gatewayOkHttpClientProvider;

    /**
     * Separate from sharedPreferencesProvider. The two fields may point to different preference
     * files, so reads and writes through one are not seen through the other.
     */
    private javax.inject.Provider<SharedPreferences> defaultSharedPreferencesProvider;

    private javax.inject.Provider<WifiManager> wifiManagerProvider;

    private javax.inject.Provider<Cache> cacheProvider;

    private javax.inject.Provider<ProductAnalytics> productAnalyticsProvider;

    private javax.inject.Provider<HttpUrl> productsBaseUrlProvider;

    /**
     * Per-activity component that injects activity members. The activity is passed only to
     * initialize and is not kept as a field here.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {

        /**
         * A self-reference kept so that providers built in initialize can point back to this
         * instance.
         */
        private final ActivityComponentImpl activityComponent = this;

        private javax.inject.Provider<com.squareup.whorlwind.Whorlwind> whorlwindProvider;

        private javax.inject.Provider<DigitalShoppingOrdersRepository> ordersApiProvider;

        private javax.inject.Provider<GetAndroidPayLoyaltyCardInfoCall> androidPayLoyaltyCallProvider;

        private javax.inject.Provider<SelrinexFingerprintManager> fingerprintManagerProvider;

        private javax.inject.Provider<ReplaceMPerksCardCall> replaceMPerksCardCall;

        private javax.inject.Provider<SendEmailVerificationCall> sendEmailVerificationCallProvider;

        private javax.inject.Provider<ReceiptState> digitalReceiptsManager;

        private javax.inject.Provider<ViewDigitalReceiptCall> viewDigitalReceiptCallProvider;

        /**
         * Fills the base-activity members in a fixed order from the application-wide providers.
         * All but the connection change helper come from AppComponent providers.
         */
        private CreditCardTermsAndConditionsActivity injectCreditCardTermsAndConditionsActivity2(
                CreditCardTermsAndConditionsActivity instance) {
            BaseActivityMembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            BaseActivityMembersInjector.injectBaseBus(instance, AppComponent.getRxjavaProvider(component).get());
            BaseActivityMembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            BaseActivityMembersInjector.injectAccountManager(instance, AppComponent.getAccountManagerProvider(component).get());
            BaseActivityMembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            BaseActivityMembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, AppComponent.provideUtilsPrefsProvider(component).get());
            // A new network manager is created for each injected activity rather than taken from a
            // shared provider, so two activities never receive the same helper instance from this
            // call.
            BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
            BaseActivityMembersInjector.injectFeatureManager(instance, AppComponent.getFeatureManagerProvider(component).get());
            BaseActivityMembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            BaseActivityMembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            BaseActivityMembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            return instance;
        }

        /**
         * Same base-activity injection as the credit-card terms screen, followed by the
         * settings-specific preference members. The base members are set first, matching the
         * superclass-before-subclass order.
         */
        private SettingsPreferencesActivity injectSettingsPreferencesActivity2(
                SettingsPreferencesActivity instance) {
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
            // The save and fetch preference calls are built fresh for each injection. The email
            // verification call comes from a provider that initialize must have set, otherwise
            // this line throws NullPointerException.
            PreferencesMembersInjector.injectSavePreferencesCall(instance, newSavePreferencesCall());
            PreferencesMembersInjector.injectFetchPreferencesCall(instance, newFetchPreferencesCall());
            PreferencesMembersInjector.injectSendEmailVerificationCall(instance, sendEmailVerificationCallProvider.get());
            // The persistence store comes from the application component, so all settings screens
            // share whatever that provider returns.
            PreferencesMembersInjector.injectPersistenceStore(instance, AppComponent.getPersistenceStoreProvider(component).get());
            return instance;
        }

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
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(component).get());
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
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(component).get());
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
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(component).get());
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
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(component).get());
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
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(component).get());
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
      BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(component).get());
      BaseActivityMembersInjector.injectConnectionChangeHelper(instance, createNetworkManager());
      BaseActivityMembersInjector.injectFeatureManager(instance, (FeatureFlagRepository) AppComponent.getFeatureFlagProvider(component).get());
      BaseActivityMembersInjector.injectSelrinexIntent(instance, (SelrinexIntent) AppComponent.getSelrinexIntentProvider(component).get());
      BaseActivityMembersInjector.injectAnalyticsEngine(instance, (AnalyticsTracker) AppComponent.provideAnalyticsProvider(component).get());
      BaseActivityMembersInjector.injectStaticContentServerApi(instance, (StaticContentServerAPI) AppComponent.getStaticContentProvider(component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
            BaseActivityMembersInjector.injectFirebaseLoggingUtil(instance, (FirebaseLoggingUtil) AppComponent.provideUtilsPrefsProvider(this.component).get());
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
        public void injectShoppingListFavoritesActivity(ShoppingListFavoritesActivity activity) {
            injectShoppingListFavoritesActivity2(activity);
        }

        @Override
        public void injectAddressDetailsActivity(AddressDetailsActivity activity) {
            injectAddressDetailsActivity2(activity);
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
        public void injectOutOfStockActivity(OutOfStockActivity activity) {
            injectOutOfStockActivity2(activity);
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
        public void injectPharmacyRewardsDetailActivity(PharmacyRewardsDetailActivity activity) {
            injectPharmacyRewardsDetailActivity2(activity);
        }

        @Override
        public void injectCheckoutActivity(CheckoutActivity activity) {
            injectCheckoutActivity2(activity);
        }

        @Override
        public void injectSearchProductActivity(SearchProductActivity activity) {
            injectSearchProductActivity2(activity);
        }

        @Override
        public void injectTextMessagesTermsAndConditionsActivity(TextMessagesTermsAndConditionsActivity activity) {
            injectTextMessagesTermsAndConditionsActivity2(activity);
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

        static com.squareup.whorlwind.Whorlwind accessWhorlwind(ActivityComponentImpl activityComponent) {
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


        /**
         * Base sequence first, then the scan gateway. Subclass members come last, so they are set
         * on an activity whose base members are already filled in.
         */
        private ShopAndScanActivity injectShopAndScanActivity(ShopAndScanActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            // Only this activity gets a ScanGateway. The other activities here never receive one.
            com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanActivity_MembersInjector.injectGateway(activity,
                    (com.selrinex.mobile.selrinex.async.gateway.ScanGateway) AppComponent.scanGatewayProvider(component).get());
            return activity;
        }

        /**
         * Base sequence, then the store manager, the cart database and FirebaseMessaging, which
         * only this activity is given.
         */
        private DebugOptionsActivity injectDebugOptionsActivity(DebugOptionsActivity activity) {
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppPrefManager(activity, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.appPrefManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectBaseBus(activity, (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAppBackgroundManager(activity, (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.appManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAccountManager(activity, (MPerksAccountManager) AppComponent.mPerksAccountManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectUserManager(activity, (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectNotificationManager(activity, (com.selrinex.mobile.selrinex.managers.NotificationHelper) AppComponent.notificationHelperProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFirebaseLoggingUtil(activity, (com.selrinex.mobile.utils.FirebaseLoggingUtil) AppComponent.firebaseLoggingUtilProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectConnectionChangeHelper(activity, createNetworkManager());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectFeatureManager(activity, (com.selrinex.mobile.featureflag.FeatureManager) AppComponent.featureManagerProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectSelrinexIntent(activity, (com.selrinex.mobile.content.SelrinexIntent) AppComponent.selrinexIntentProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectAnalyticsEngine(activity, (com.selrinex.mobile.core.analytics.AnalyticsEngine) AppComponent.analyticsEngineProvider(component).get());
            com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector.injectStaticContentServerApi(activity, (StaticContentServerAPI) AppComponent.staticContentServerApiProvider(component).get());
            com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectStoreManager(activity,
                    (com.selrinex.mobile.core.models.store.StoreManager) AppComponent.storeManagerProvider(component).get());
            // The cart database comes from the app component, so this activity and the cart code
            // work against the same database instance.
            com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectCartRoomDatabase(activity, (CartRoomDatabase) AppComponent.cartRoomDatabaseProvider(component).get());
            com.selrinex.mobile.selrinex.activity.settings.debug.DebugOptionsMembersInjector.injectFirebaseMessaging(activity, (FirebaseMessaging) AppComponent.firebaseMessagingProvider(component).get());
            return activity;
        }

        /**
         * Not a BaseActivity path. Only SelrinexIntent is set, through its own injector. None of the
         * base members (prefs, bus, account, analytics and the rest) are set on this activity.
         * Code in it that expects them gets nothing from this method.
         */
        /**
         * Unlike the other screens, this never calls BaseActivityMembersInjector. Every field it
         * needs is set through HomeActivity_MembersInjector instead. Base fields such as the base
         * bus, account manager, feature manager and connection helper are not set here. A new base
         * field that HomeActivity needs must be added to this method by hand.
         */
        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            // This is the first step, unlike the legacy home, which sets the nav bar item after
            // its base fields. No step in this method reads a field set by another, so the order
            // of these calls carries no dependency.
            HomeActivity_MembersInjector.injectNavBarItem(instance, createNavBarItem());
            HomeActivity_MembersInjector.injectUserManager(instance, AppComponent.getUserManagerProvider(component).get());
            HomeActivity_MembersInjector.injectAnalyticsEngine(instance, AppComponent.provideAnalyticsProvider(component).get());
            HomeActivity_MembersInjector.injectSelrinexIntent(instance, AppComponent.getSelrinexIntentProvider(component).get());
            HomeActivity_MembersInjector.injectInboxManager(instance, AppComponent.getInboxManagerProvider(component).get());
            HomeActivity_MembersInjector.injectSavePreferencesCall(instance, newSavePreferencesCall());
            HomeActivity_MembersInjector.injectAppPrefManager(instance, AppComponent.getPersistenceProvider(component).get());
            HomeActivity_MembersInjector.injectAppBackgroundManager(instance, AppComponent.getAppManagerProvider(component).get());
            HomeActivity_MembersInjector.injectNotificationManager(instance, AppComponent.getNotificationManagerProvider(component).get());
            HomeActivity_MembersInjector.injectStaticContentServerApi(instance, AppComponent.getStaticContentProvider(component).get());
            return instance;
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
}
  private Provider<StoreApi> storeRepository;
  private Provider<StoreRepositoryImpl> specialBuyClient;
  private Provider<CheckoutStateHolder> checkoutApi2;
  private Provider<HttpUrl> baseUrlQuinary;
  private Provider<okhttp3.OkHttpClient> cacheHttpClient;
  private Provider<Moshi> moshi2;
  private Provider<okhttp3.OkHttpClient> okHttpClient;
  private Provider<ConnectionChecker> managersProvider;
  private Provider<DigitalOrdersApi> orderHistory;
    private Provider<CartRepositoryImpl> cartRepositoryImpl;
    /**
     * There are three OkHttpClient providers (default, secondary and authorized), and each is a
     * separate binding. Injecting the wrong one compiles fine but sends requests through a
     * different client.
     */
    private Provider<OkHttpClient> defaultHttpClient;
    /**
     * Both contentBaseUrl and baseUrl are HttpUrl providers, so the compiler cannot tell them
     * apart. Keep each consumer wired to the field whose name matches its purpose.
     */
    private Provider<HttpUrl> contentBaseUrl;
    private Provider<InstoreStoreService> instoreStoreService;
    private Provider<MainThreadExecutor> mainThreadExecutor;
    private Provider<NewAzureAPIObservable> newAzureAPIObservable;
    /**
     * This is the authorized client, kept apart from the default and secondary clients so that
     * callers reach it only through this field.
     */
    private Provider<OkHttpClient> authorizedHttpClient;
  private Provider<HttpUrl> accountUrl;
  private Provider<SharedPreferences> preferences;
  private Provider<ActionManager> actionManager;
  private Provider<EnrollmentApi> enrollmentApi;
  private Provider<OkHttpClient> apiHttpClient;
  private Provider<CriteoModule.CriteoApiDelegate> hybrisApi;

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagStore> featureFlagStoreProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartDataSource> cartDataSourceProvider;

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

  private javax.inject.Provider<com.selrinex.mobile.persistence.AppPrefManager> appPrefManagerProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.OrdersApi> ordersApiProvider;

  private javax.inject.Provider<OkHttpClient> productsOkHttpClientProvider;

  private javax.inject.Provider<OkHttpClient> substitutionOkHttpClientProvider;

  private javax.inject.Provider<com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi> personalizedProductsProvider;

  private javax.inject.Provider<HttpUrl> substitutionBaseUrlProvider;
    private Provider<com.selrinex.mobile.utils.logging.AppLogger> appLoggerProvider;
    private Provider<HttpUrl> shoppingListBaseUrlProvider;
    private Provider<OkHttpClient> accountServiceOkHttpClientProvider;
    private Provider<OkHttpClient> shoppingListOkHttpClientProvider;
    private Provider<HttpUrl> mperksBaseUrlProvider;
    private Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponsManager> couponsManagerProvider;
    private Provider<com.selrinex.mobile.core.util.authentication.AuthenticationTokenProvider> authenticationTokenProviderProvider;
    private Provider<DigitalMperksApi> secondaryDigitalMperksApiProvider;
    private Provider<OkHttpClient> instoreOkHttpClientProvider;
    private Provider<HttpUrl> instoreAccountsBaseUrlProvider;
    private Provider<OkHttpClient> instoreAccountsOkHttpClientProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountsApi> instoreAccountsApiProvider;
    private Provider<HttpUrl> addressBaseUrlProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountsService> instoreAccountsServiceProvider;
    private Provider<com.selrinex.mobile.api.AddressApi> addressApiProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountsRepository> instoreAccountsRepositoryProvider;
    private Provider<HttpUrl> instoreStoreBaseUrlProvider;
    private Provider<Moshi> ordersMoshiProvider;
    private Provider<HttpUrl> ordersBaseUrlProvider;
    private Provider<com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService> instoreStoreServiceProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi> specialBuyApiProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.checkout.CheckoutStateHolder> checkoutStateHolderProvider;
    private Provider<retrofit2.Retrofit.Builder> converterFactoryProvider;
    private Provider<SharedPreferences> persistenceSharedPreferencesProvider;
    private Provider<com.selrinex.mobile.persistence.PersistencePref> persistencePrefProvider;
    private Provider<com.selrinex.mobile.persistence.PersistenceManager> persistenceManagerProvider;
    private Provider<Moshi> productsMoshiProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi> timeSlotApiProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository> fulfillmentSlotRepositoryProvider;
    private Provider<com.selrinex.mobile.products.network.hybris.api.HybrisProductsApi> hybrisProductsApiProvider;
    private Provider<OkHttpClient> hybrisOkHttpClientProvider;
    private Provider<com.selrinex.mobile.products.ProductsQueryRepository> productsQueryRepositoryProvider;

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
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectAppPrefManager(instance,
                    (com.selrinex.mobile.persistence.PersistenceManager) AppComponent.accessPersistenceManagerProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectRepository(instance,
                    (com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository) AppComponent.accessShoppingListRepositoryProvider(appComponent).get());
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectFavorites(instance,
                    (com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository) AppComponent.accessFavoritesListRepositoryProvider(appComponent).get());
            // The customer properties and products managers come from factory methods rather than
            // providers, so every injection builds its own instance.
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectManagerL(instance,
                    ActivityComponentImpl.accessCustomerPropertiesManager(activityComponent));
            com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragmentMembersInjector.injectRxEventBus(instance,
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
         * Only analytics is injected here, so UnauthenticatedShoppingListFragment gets none of the other members
         * set on ShoppingListFragment.
         */
        private com.selrinex.mobile.selrinex.activity.shoppinglist.UnauthenticatedShoppingListFragment injectShoppingListView2(
                com.selrinex.mobile.selrinex.activity.shoppinglist.UnauthenticatedShoppingListFragment instance) {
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

    private com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment injectEnrollmentFragment2(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment instance) {
      // The enrollment manager comes from the activity-retained component, not the fragment. All
      // enrollment fragments under the same retained scope therefore draw from one provider, and
      // that scope outlives configuration changes.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment_MembersInjector.injectEnrollmentManager(instance,
          (com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentManager) ActivityRetainedCImpl.getEnrollmentManagerProvider(activityRetainedCImpl).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailsFragment injectOrderDetailsFragment2(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailsFragment instance) {
      // The content manager is resolved from the application-level component.
      OrderDetailsFragment_MembersInjector.injectContentManager(instance, (com.selrinex.mobile.content.ContentManager) AppComponent.getContentManagerProvider(appComponent).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSummaryFragment injectOrderSummaryFragment2(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSummaryFragment instance) {
      com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSummaryFragment_MembersInjector.injectFeatureFlagRepository(instance, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(appComponent).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentPhoneFragment injectEnrollmentPhoneFragment2(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentPhoneFragment instance) {
      // Every dependency is fetched with get() at injection time. A provider that is not scoped
      // gives this fragment its own instance instead of sharing one.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentPhoneFragment_MembersInjector.injectEnrollmentManager(instance,
          (com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentManager) ActivityRetainedCImpl.getEnrollmentManagerProvider(activityRetainedCImpl).get());
      // The validation chain comes from this fragment component's own provider field rather than
      // from an outer component.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentPhoneFragment_MembersInjector.injectValidatePhoneNumberCallChain(instance, validatePhoneNumberCallChainProvider.get());
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentPhoneFragment_MembersInjector.injectContentManager(instance, (com.selrinex.mobile.content.ContentManager) AppComponent.getContentManagerProvider(appComponent).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment injectFindResultsFragment2(com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment instance) {
      // The find results fragment takes all of its dependencies from the app-level component.
      com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment_MembersInjector.injectCartInteractor(instance,
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor) AppComponent.getCartInteractorProvider(appComponent).get());
      com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment_MembersInjector.injectUserManager(instance, (com.selrinex.mobile.persistence.UserManager) AppComponent.getUserManagerProvider(appComponent).get());
      com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment_MembersInjector.injectAppPrefManager(instance, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(appComponent).get());
      com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment_MembersInjector.injectFeatureFlagRepository(instance, (com.selrinex.mobile.featureflag.FeatureFlagRepository) AppComponent.getFeatureFlagRepositoryProvider(appComponent).get());
      com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment_MembersInjector.injectAnalyticsTracker(instance, (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentEmailFragment injectEnrollmentEmailFragment2(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentEmailFragment instance) {
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentEmailFragment_MembersInjector.injectEnrollmentManager(instance,
          (com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentManager) ActivityRetainedCImpl.getEnrollmentManagerProvider(activityRetainedCImpl).get());
      // The email availability call is built fresh by a factory method of this component on each
      // injection; no provider is cached for it.
      com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentEmailFragment_MembersInjector.injectValidateEmailAvailabilityCall(instance, validateEmailAvailabilityCall());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.rewards.RewardsCardFragment injectRewardsCardFragment2(com.selrinex.mobile.selrinex.activity.rewards.RewardsCardFragment instance) {
      com.selrinex.mobile.selrinex.activity.rewards.RewardsCardFragment_MembersInjector.injectAppPrefManager(instance, (com.selrinex.mobile.persistence.AppPrefManager) AppComponent.getAppPrefManagerProvider(appComponent).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsListFragment injectDigitalReceiptsListFragment2(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsListFragment instance) {
      // The digital receipts fragments all draw the receipts manager from the activity component's
      // provider, not from the fragment scope.
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsListFragment_MembersInjector.injectDigitalReceiptsManager(instance,
          (com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.DigitalReceiptsManager) ActivityCImpl.getDigitalReceiptsManagerProvider(activityCImpl).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptDetailFragment injectDigitalReceiptDetailFragment2(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptDetailFragment instance) {
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptDetailFragment_MembersInjector.injectDigitalReceiptsManager(instance,
          (com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.DigitalReceiptsManager) ActivityCImpl.getDigitalReceiptsManagerProvider(activityCImpl).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptItemsFragment injectDigitalReceiptItemsFragment2(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptItemsFragment instance) {
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptItemsFragment_MembersInjector.injectDigitalReceiptsManager(instance,
          (com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.DigitalReceiptsManager) ActivityCImpl.getDigitalReceiptsManagerProvider(activityCImpl).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptSearchFragment injectDigitalReceiptSearchFragment2(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptSearchFragment instance) {
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptSearchFragment_MembersInjector.injectDigitalReceiptsManager(instance,
          (com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.DigitalReceiptsManager) ActivityCImpl.getDigitalReceiptsManagerProvider(activityCImpl).get());
      return instance;
    }

    private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptFilterFragment injectDigitalReceiptFilterFragment2(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptFilterFragment instance) {
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptFilterFragment_MembersInjector.injectDigitalReceiptsManager(instance,
          (com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.DigitalReceiptsManager) ActivityCImpl.getDigitalReceiptsManagerProvider(activityCImpl).get());
      return instance;
    }

    @Override
    public void injectOrderDetailsFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailsFragment fragment) {
      injectOrderDetailsFragment2(fragment);
    }

    @Override
    public void injectOrdersFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrdersFragment fragment) {
      injectOrdersFragment2(fragment);
    }

    @Override
    public void injectRewardsFragment(com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsFragment fragment) {
      injectRewardsFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptSearchFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptSearchFragment fragment) {
      injectDigitalReceiptSearchFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptFilterFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptFilterFragment fragment) {
      injectDigitalReceiptFilterFragment2(fragment);
    }

    @Override
    public void injectRewardsCardFragment(com.selrinex.mobile.selrinex.activity.rewards.RewardsCardFragment fragment) {
      injectRewardsCardFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptsListFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsListFragment fragment) {
      injectDigitalReceiptsListFragment2(fragment);
    }

    @Override
    public void injectFindResultsFragment(com.selrinex.mobile.selrinex.activity.find.fragment.FindResultsFragment fragment) {
      injectFindResultsFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptsOnboardingFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsOnboardingFragment fragment) {
      injectDigitalReceiptsOnboardingFragment2(fragment);
    }

    @Override
    public void injectFindFragment(com.selrinex.mobile.selrinex.activity.find.fragment.FindFragment fragment) {
      injectFindFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptsSettingsFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsSettingsFragment fragment) {
      injectDigitalReceiptsSettingsFragment2(fragment);
    }

    @Override
    public void injectEnrollmentEmailFragment(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentEmailFragment fragment) {
      injectEnrollmentEmailFragment2(fragment);
    }

    @Override
    public com.selrinex.mobile.selrinex.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view builder is given all four enclosing scopes, so views created under it can reach
      // fragment, activity, retained and app bindings.
      return new ViewWithFragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectOrderSummaryFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSummaryFragment fragment) {
      injectOrderSummaryFragment2(fragment);
    }

    @Override
    public void injectSettingsPreferencesFragment(com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsPreferencesFragment fragment) {
      injectSettingsPreferencesFragment2(fragment);
    }

    @Override
    public void injectEnrollmentPhoneFragment(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentPhoneFragment fragment) {
      injectEnrollmentPhoneFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptItemsFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptItemsFragment fragment) {
      injectDigitalReceiptItemsFragment2(fragment);
    }

    @Override
    public void injectShoppingListDetailFragment(com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListDetailFragment fragment) {
      injectShoppingListDetailFragment2(fragment);
    }

    @Override
    public void injectEnrollmentDetailsFragment(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentDetailsFragment fragment) {
      injectEnrollmentDetailsFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptDetailFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptDetailFragment fragment) {
      injectDigitalReceiptDetailFragment2(fragment);
    }

    @Override
    public void injectEnrollmentConfirmationFragment(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentConfirmationFragment fragment) {
      injectEnrollmentConfirmationFragment2(fragment);
    }

    @Override
    public void injectCartFragment(com.selrinex.mobile.selrinex.activity.cart.CartFragment fragment) {

    }

    @Override
    public void injectTrackShopperFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.TrackShopperFragment fragment) {

    }

    @Override
    public void injectOrderSearchFragment(OrderSearchFragment fragment) {

    }

    // Creates the fragment-scoped calls on demand, chosen by id.
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      /**
       * Only the fragment component is kept; the app, retained and activity components passed to
       * the constructor are not stored, because every case reaches its dependencies through the
       * fragment component.
       */
      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(AppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The id picks which fragment-scoped call this provider builds: 0 is the
        // customer-properties call, 1 the phone-number validation chain and 2 the save-preference
        // call. Any other id throws AssertionError, so a new provider needs its own case here
        // under the same id it is created with.
        switch (id) {
          case 0:
          return (T) FragmentCImpl.accessFetchCustomerPropertiesCall(fragmentCImpl);

          case 1:
          return (T) FragmentCImpl.accessValidatePhoneNumberCallChain(fragmentCImpl);

          case 2:
          return (T) FragmentCImpl.accessSaveCustomerPreferenceCall(fragmentCImpl);

          default: throw new AssertionError(id);
        }
      }
  }
}
    private Provider<HttpUrl> digitalShoppingBaseUrl;
    private Provider<String> occGatewayName;
    private Provider<com.selrinex.mobile.occ.gateway.api.ApiManager> occApiManager;
    private Provider<Headers> personalizedProductsHeaders;
    private Provider<OkHttpClient> digitalShoppingHttpClient;
    private Provider<CartRoomDatabase> cartRoomDatabase;
    private Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> couponsTokenProvider;
    private Provider<com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource> cartRemoteDataSource;
    private Provider<Cache> httpCache;
    private Provider<NewAzureAPIObservable> newAzureApi;
    private Provider<com.selrinex.mobile.products.ProductsManager> productsManager;
    private Provider<OkHttpClient> tokenServerHttpClient;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi> timeSlotApi;
    private Provider<com.selrinex.mobile.persistence.ShopperSession> shopperSession;
    private Provider<HttpUrl> fulfillmentBaseUrl;
    private Provider<com.selrinex.mobile.digitalshopping.api.timeslots.SlotSetCache> slotSetCache;
    private Provider<com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue> tokenRequestQueue;
    /**
     * Held so that subcomponent builders receive the parent component and can resolve
     * application-wide bindings through it.
     */
    private final AppComponent appComponent = this;
    private final PicassoModule picassoModule;

    /**
     * Token provider backed by the system token gateway rather than the user one. Bindings that
     * must work without a signed-in user depend on this variant.
     */
    private com.selrinex.mobile.core.util.authentication.TokenProvider provideSystemTokenProvider() {
        return com.selrinex.mobile.selrinex.dagger.SystemTokenAuthFactory.provide(systemTokenGateway.get());
    }

    private com.selrinex.mobile.core.analytics.AnalyticsService createAnalyticsService() {
        return com.selrinex.mobile.core.analytics.AnalyticsServiceFactory.provide(
                new com.selrinex.mobile.core.analytics.AdobeAnalyticsService());
    }

    /**
     * Each OkHttpClient factory below takes its own freshly created networking client factory. The
     * default, secondary, tertiary, cached and OCC clients therefore share no builder state with
     * one another.
     */
    private OkHttpClient createDefaultOkHttpClient() {
        return DefaultOkHttpClientFactory.provide(createNetworkingClientFactory());
    }

    /**
     * Argument order follows the factory's signature. The OCC client combines the gateway name,
     * the logging interceptor, the OCC API manager and the feature flags, so those bindings must
     * resolve before this client can.
     */
    private OkHttpClient createOccOkHttpClient() {
        return com.selrinex.mobile.occ.gateway.OccHttpClientFactory.provide(occGatewayName.get(),
                createNetworkingClientFactory(), httpLoggingInterceptor.get(), occApiManager.get(),
                featureFlagManager.get());
    }

    /**
     * The system gateway needs only the user manager, the token server observable and app
     * utilities. Unlike the user gateway, it takes no event bus, analytics tracker or request
     * queue.
     */
    private com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway createSystemTokenGateway() {
        return new com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway(userManager.get(),
                tokenServerApiObservable.get(), appUtils.get());
    }

    private com.selrinex.mobile.selrinex.managers.ActionManager createActionManager() {
        return new com.selrinex.mobile.selrinex.managers.ActionManager(rxEventBus.get(), userManager.get());
    }

    private OkHttpClient createSecondaryOkHttpClient() {
        return SecondaryOkHttpClientFactory.provide(createNetworkingClientFactory());
    }

    private com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi createUrlShortenerApi() {
        return com.selrinex.mobile.digitalshopping.api.orders.ShortenerApiFactory.provide(shortenerBaseUrl.get(),
                shortenerHttpClient.get());
    }

    /**
     * Time slots and order history use the fulfillment base URL, while orders and cart use the
     * digital shopping base URL. All four share the digital shopping HTTP client.
     */
    private com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApi createTimeSlotApi() {
        return com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotApiFactory.provide(fulfillmentBaseUrl.get(),
                digitalShoppingHttpClient.get());
    }

    private com.selrinex.mobile.persistence.AppPrefManager createAppPrefManager() {
        return new com.selrinex.mobile.persistence.AppPrefManager(appPreferences.get());
    }

    /**
     * The only client built on the shared HTTP cache. Callers that want cached responses must ask
     * for this one, not the default client.
     */
    private OkHttpClient createCachedOkHttpClient() {
        return CachedOkHttpClientFactory.provide(httpCache.get(), createNetworkingClientFactory());
    }

    private com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi createOrderSubstitutionApi() {
        return com.selrinex.mobile.digitalshopping.api.orders.substitution.SubstitutionApiFactory.provide(
                substitutionBaseUrl.get(), substitutionHttpClient.get());
    }

    private com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository createFulfillmentSlotRepository() {
        return new com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository(tokenProvider.get(),
                timeSlotApi.get(), slotSetCache.get());
    }

    /**
     * Built from the application context, so every caller reads and writes the same default
     * preference file.
     */
    private SharedPreferences createDefaultSharedPreferences() {
        return com.selrinex.mobile.selrinex.dagger.DefaultSharedPreferencesFactory.provide(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OkHttpClient createTertiaryOkHttpClient() {
        return TertiaryOkHttpClientFactory.provide(createNetworkingClientFactory());
    }

    /**
     * The substitution client adds the shared logging interceptor on top of a new networking
     * client factory.
     */
    private OkHttpClient createSubstitutionHttpClient() {
        return com.selrinex.mobile.digitalshopping.api.orders.substitution.SubstitutionClientFactory.provide(
                createNetworkingClientFactory(), httpLoggingInterceptor.get());
    }

    /**
     * TokenServerAPI and TokenServerAPIObservable are two separate bindings. Both are built from
     * the same base URL and the same token server client.
     */
    private TokenServerAPI createTokenServerApi() {
        return TokenServerApiFactory.provide(tokenServerBaseUrl.get(), tokenServerHttpClient.get());
    }

    private AzureAPIObservable createAzureApi() {
        return com.selrinex.mobile.selrinex.dagger.AzureApiObservableFactory.provide(azureBaseUrl.get(),
                defaultHttpClient.get());
    }

    private com.selrinex.mobile.selrinex.managers.PushNotificationManager createPushNotificationManager() {
        return new com.selrinex.mobile.selrinex.managers.PushNotificationManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                rxEventBus.get(), userManager.get());
    }

    private TokenServerAPIObservable createTokenServerApiObservable() {
        return TokenServerApiObservableFactory.provide(tokenServerBaseUrl.get(), tokenServerHttpClient.get());
    }

    /**
     * A new legacy home data source is built for each Azure home data source, and the Azure source
     * uses it together with the new Azure API.
     */
    private AzureHomeDataSource createAzureHomeDataSource() {
        return new AzureHomeDataSource(newAzureApi.get(), createLegacyHomeDataSource(), storeService.get(),
                userManager.get());
    }

    private com.selrinex.mobile.selrinex.service.GeofenceSetupChecker createGeofenceSetupChecker() {
        return new com.selrinex.mobile.selrinex.service.GeofenceSetupChecker(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                userManager.get());
    }

    private com.selrinex.mobile.digitalshopping.api.orders.OrderHistoryApi createOrderHistoryApi() {
        return com.selrinex.mobile.digitalshopping.api.orders.OrderHistoryApiFactory.provide(fulfillmentBaseUrl.get(),
                digitalShoppingHttpClient.get());
    }

    /**
     * The user-scoped counterpart of the system token provider. Requests made through it depend on
     * the user token gateway, and so on the signed-in user's state.
     */
    private com.selrinex.mobile.core.util.authentication.TokenProvider provideUserTokenProvider() {
        return com.selrinex.mobile.selrinex.dagger.UserTokenAuthFactory.provide(userTokenGateway.get());
    }


    /**
     * The context and WorkerParameters come from WorkManager on each run. Every other dependency
     * is resolved from this component at the moment the worker is built.
     */
    private GeoFenceStoreSetupWorker createGeoFenceStoreSetupWorker(Context context, WorkerParameters parameters) {
        return new GeoFenceStoreSetupWorker(context, parameters, storeInfoRepository.get(), tokenServerApi.get(),
                storeService.get(), rxEventBus.get(), locationManager.get());
    }

    /**
     * The constructor's argument order is significant. Swapping two APIs that share a type would
     * compile silently and send requests to the wrong service.
     */
    private DigitalShoppingOrdersRepository createDigitalShoppingOrdersRepository() {
        return new DigitalShoppingOrdersRepository(tokenProvider.get(), storeService.get(), ordersApi.get(),
                orderHistoryApi.get(), orderSubstitutionApi.get(), flyBuyApi.get(), urlShortenerApi.get(),
                cartStore.get(), moshi.get());
    }

    private com.selrinex.mobile.persistence.UserManager createUserManager() {
        return new com.selrinex.mobile.persistence.UserManager(userPreferences.get());
    }


    private com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory createGeoFenceStoreSetupWorkerFactory() {
        // Each create() call returns a new worker. The factory stores no per-worker state, so
        // WorkManager can invoke it any number of times, concurrently included.
        return new com.selrinex.mobile.selrinex.service.GeoFenceStoreSetupWorkerFactory() {
            @Override
            public GeoFenceStoreSetupWorker create(Context context, WorkerParameters parameters) {
                // Goes through static accessors rather than a direct call, so that this nested
                // class can reach the component's private members.
                return AppComponent.createGeoFenceWorker(AppComponent.getComponent(AppComponent.this), context,
                        parameters);
            }
        };
    }

    /**
     * Payments reuses the digital shopping HTTP client but has its own Retrofit builder and its
     * own base URL.
     */
    private com.selrinex.mobile.accounts.payments.api.PaymentsApi createPaymentsApi() {
        return com.selrinex.mobile.accounts.payments.di.PaymentsApiFactory.provide(createPaymentsRetrofitBuilder(),
                paymentsBaseUrl.get(), digitalShoppingHttpClient.get());
    }

    private com.selrinex.mobile.persistence.ShopperSession createShopperSession() {
        return ShopperSessionFactory.provide(userManager.get());
    }

    private CaptivePortalTester createCaptivePortalTester() {
        return new CaptivePortalTester(defaultHttpClient.get());
    }

    private Geocoder createGeocoder() {
        return com.selrinex.mobile.selrinex.dagger.GeocoderFactory.provide(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new GeofenceSetupChecker is built for every GeofenceManager, so two managers never share
     * checker state.
     */
    private com.selrinex.mobile.selrinex.managers.GeofenceManager createGeofenceManager() {
        return new com.selrinex.mobile.selrinex.managers.GeofenceManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                rxEventBus.get(), userManager.get(), createGeofenceSetupChecker(), contentManager.get());
    }

    /**
     * Depends only on the application context.
     */
    private com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue createTokenRequestQueue() {
        return new com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Coupon ads are fetched with the system gateway, so they do not need a signed-in user.
     */
    private GetCouponAdsCall createGetCouponAdsCall() {
        return new GetCouponAdsCall(systemTokenGateway.get(), digitalMperksApi.get());
    }

    private com.selrinex.mobile.products.query.PersonalizedProductsDataSource createPersonalizedProductsDataSource() {
        return new com.selrinex.mobile.products.query.PersonalizedProductsDataSource(productsRepository.get());
    }

    /**
     * Argument order matches the constructor. The user gateway reports through the event bus and
     * the analytics tracker, and it queues token requests through the request queue.
     */
    private com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway createUserTokenGateway() {
        return new com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway(userManager.get(),
                tokenServerApiObservable.get(), rxEventBus.get(), analyticsTracker.get(), tokenRequestQueue.get(),
                appUtils.get());
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager createCartModificationManager() {
        return new com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager(cartRemoteDataSource.get(),
                storeService.get());
    }

    /**
     * The barcode call authenticates with the user gateway, so it depends on a signed-in user's
     * token.
     */
    private GetMPerksBarcodeCall createGetMPerksBarcodeCall() {
        return new GetMPerksBarcodeCall(accountServerApi.get(), userTokenGateway.get());
    }

    /**
     * Sends the personalized-products headers binding on every request made through this client.
     */
    private OkHttpClient createPersonalizedProductsHttpClient() {
        return com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsClientFactory.provide(
                personalizedProductsHeaders.get(), httpLoggingInterceptor.get(), createNetworkingClientFactory());
    }

    private WifiManager createWifiManager() {
        return com.selrinex.mobile.selrinex.dagger.AppServicesModule.INSTANCE.provideWifiManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource createCartRemoteDataSource() {
        return new com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource(tokenProvider.get(),
                cartApi.get());
    }


    private com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository createPersonalizedProductsRepository() {
        return new com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository(
                personalizedProductsApi.get(), storeService.get(), userManager.get(), tokenProvider.get());
    }

    private com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor createCartInteractor() {
        return new com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor(cartRepository.get(),
                productsManager.get());
    }

    private HomeCardManagementDao createHomeCardManagementDao() {
        return HomeCardManagementDaoFactory.provide(selrinexRoomDatabase.get());
    }

    private com.selrinex.mobile.products.ProductsRepository createProductsRepository() {
        return new com.selrinex.mobile.products.ProductsRepository(productsApi.get(), storeService.get(),
                tokenProvider.get());
    }

    /**
     * The local cart source depends on feature flags as well as the Room database, so the flag
     * manager must be resolvable before the cart can be read.
     */
    private com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource createCartLocalDataSource() {
        return new com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource(cartRoomDatabase.get(),
                featureFlagManager.get());
    }

    private HomeDataSource createHomeDataSource() {
        return com.selrinex.mobile.selrinex.dagger.HomeDataSourceFactory.provide(createAzureHomeDataSource());
    }

    /**
     * Picasso gets its own HTTP client binding, which keeps image traffic apart from API traffic.
     */
    private com.squareup.picasso.Picasso createPicasso() {
        return PicassoFactory.provide(picassoModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                picassoHttpClient.get());
    }

    private com.selrinex.mobile.digitalshopping.api.cart.CartService createCartService() {
        return com.selrinex.mobile.digitalshopping.api.cart.CartServiceFactory.provide(cartStore.get());
    }

    /**
     * Takes only the logging interceptor, and no networking client factory, unlike the other
     * clients built here.
     */
    private OkHttpClient createInStoreOkHttpClient() {
        return com.selrinex.mobile.instoreshopping.injection.InStoreHttpClientFactory.provide(
                httpLoggingInterceptor.get());
    }

    private PlacesClient createPlacesClient() {
        return PlacesClientFactory.provide(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway systemTokenGateway() {
        return systemTokenGateway.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.managers.AppManager appManager() {
        return appManager.get();
    }

    @Override
    public com.selrinex.mobile.persistence.StoreManager storeManager() {
        return storeManager.get();
    }


    @Override
    public com.selrinex.mobile.core.util.rxjava.RxEventBus rxEventBus() {
        return rxEventBus.get();
    }

    @Override
    public MPerksAccountManager mPerksAccountManager() {
        return mPerksAccountManager.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager couponChangeManager() {
        return couponChangeManager.get();
    }

    @Override
    public com.selrinex.mobile.storeinfo.api.StoreInfoRepository storeInfoRepository() {
        return storeInfoRepository.get();
    }

    @Override
    public void injectNotificationDismissedReceiver(NotificationDismissedReceiver receiver) {
        injectNotificationReceiver(receiver);
    }



    @Override
    public com.selrinex.mobile.content.ContentManager contentManager() {
        return contentManager.get();
    }

    @Override
    public com.selrinex.mobile.featureflag.FeatureFlagManager featureFlagManager() {
        return featureFlagManager.get();
    }

    @Override
    public com.selrinex.mobile.core.analytics.AnalyticsTracker analyticsTracker() {
        return analyticsTracker.get();
    }

    @Override
    public com.selrinex.mobile.persistence.AppPrefManager appPrefManager() {
        // Serves the same binding as prefManager(), so both accessors reach the same preferences
        // manager.
        return persistenceDatabase.get();
    }

    @Override
    public com.selrinex.mobile.core.models.store.StoreService storeService() {
        return storeService.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.managers.ActionManager actionManager() {
        return managerProvider.get();
    }

    @Override
    public AzureAPIObservable getAzureApi() {
        return azureApi.get();
    }

    /**
     * The value comes from an injected String binding. It is returned as-is and is never built
     * here.
     */
    @Override
    public String getAzureCode() {
        return apiSecret.get();
    }

    @Override
    public com.selrinex.mobile.core.util.rxjava.RxEventBus eventBus() {
        return rxEventBus.get();
    }

    @Override
    public CartRepository cartRepository() {
        return cartRepository.get();
    }

    @Override
    public com.selrinex.mobile.featurenavigation.NavigationIntentFactory navigationIntentFactory() {
        return new com.selrinex.mobile.featurenavigation.NavigationIntentFactory(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public com.selrinex.mobile.instoreshopping.service.store.StoreRepository storeRepository() {
        return storeRepository.get();
    }

    @Override
    public com.selrinex.mobile.persistence.AppPrefManager prefManager() {
        return persistenceDatabase.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        // Serves the same binding as defaultOkHttpClient(), which makes the two accessors
        // interchangeable.
        return defaultHttpClient.get();
    }

    @Override
    public com.selrinex.mobile.core.util.authentication.TokenProvider tokenProvider() {
        return tokenProvider.get();
    }

    @Override
    public com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway userTokenGateway() {
        return userTokenGateway.get();
    }

    @Override
    public OkHttpClient cachedOkHttpClient() {
        return cacheHttpClient.get();
    }

    @Override
    public OkHttpClient defaultOkHttpClient() {
        return defaultHttpClient.get();
    }

    @Override
    public com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository accountsRepository() {
        return accountsServiceThirdProvider.get();
    }

    @Override
    public Context applicationContext() {
        // Always the application context held by the context module, never an activity or service
        // context.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public com.selrinex.mobile.selrinex.managers.NotificationHelper notificationManager() {
        return notificationHelper.get();
    }

    @Override
    public com.selrinex.mobile.utils.AppUtils appUtils() {
        return appUtils.get();
    }

    @Override
    public GetCouponAdsCall getCouponAdsCall() {
        return couponAdsCall.get();
    }

    // Static accessors to private members, used by the nested provider classes.
    static Provider accessFirebaseMessaging(AppComponent component) {
        // These static accessors let nested provider classes reach private fields and factory
        // methods. The ones that call a create method build a new instance on each call.
        return component.firebaseMessaging;
    }

    static com.selrinex.mobile.digitalshopping.api.cart.CartRemoteDataSource accessCartRemoteDataSource(
            AppComponent component) {
        // Each call builds a new remote data source with the current token provider and cart API.
        return component.createCartRemoteDataSource();
    }

    static com.selrinex.mobile.utils.logging.LogTreeProvider accessLoggerBinding(AppComponent component) {
        return component.createLoggerBinding();
    }

    static com.selrinex.mobile.shoppinglist.service.ShoppingListService accessShoppingListService(
            AppComponent component) {
        return component.createShoppingListServiceImpl();
    }

    static Provider accessFlyBuyApi(AppComponent component) {
        return component.flyBuyApi;
    }

    static com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor accessCartInteractor(
            AppComponent component) {
        // Each call builds a new interactor over the cart repository and products manager.
        return component.createCartInteractor();
    }

    static com.selrinex.mobile.utils.logging.MmaLogTree accessLoggingDelegate(AppComponent component) {
        return component.createLoggingDelegate();
    }

    static OkHttpClient accessDigitalOrdersClient(AppComponent component) {
        return component.createDigitalOrdersClient();
    }

    static com.selrinex.mobile.digitalshopping.api.cart.CartLocalDataSource accessCartLocalDataSource(
            AppComponent component) {
        // Each call builds a new local data source over the shared cart database binding.
        return component.createCartLocalDataSource();
    }

    static MPerksAccountManager accessMPerksAccountManager(AppComponent component) {
        return component.createMPerksAccountManager();
    }

    static com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi accessSpecialBuyApi(
            AppComponent component) {
        return component.createSpecialBuyApi();
    }

    /*
     * cart: the members of ActivityComponentImpl for the cycle's cart screens, to move into AppComponent.java with the
     * cycle (add CartActivityComponent and OrderOptionsActivityInjector to its implements list, and the two activities
     * to the manifest: .activity.cart.CartActivity, .activity.orderoptions.OrderOptionsActivity).
     * (Session 9: the screens these two open - high-value offers, out of stock, substitute picker, change preview -
     * are in AppComponent.java with their view models; their older members higher in this file are superseded.)
     *
     *  @Override
     *  public void injectCartActivity(com.selrinex.mobile.selrinex.activity.cart.CartActivity activity) {
     *    injectSelrinexBaseActivity(activity);
     *    com.selrinex.mobile.selrinex.activity.cart.CartActivity_MembersInjector.injectInteractor(activity,
     *        new com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor(component.cartApi.get(),
     *            new ProductAnalytics(component.analyticsTracker.get())));
     *  }
     *
     *  @Override
     *  public void injectActivity(com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivity activity) {
     *    injectSelrinexBaseActivity(activity);
     *    com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsActivityMembersInjector.injectLocationManager(activity,
     *        (LocationManager) ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
     *            .getSystemService(Context.LOCATION_SERVICE));
     *  }
     */

    private Provider<HttpUrl> cartBaseUrl;
    private Provider<SharedPreferences> defaultSharedPreferences;
    private Provider<OccGateway> occGateway;
    private Provider<Headers> headers;
    private Provider<OkHttpClient> sharedHttpClient;
    private Provider<OkHttpClient> instoreAccountsHttpClient;
    private Provider<AccountsRepositoryImpl> instoreAccountsRepository;
    private Provider<SharedPreferences> appSharedPreferences;
    private Provider<HttpUrl> accountServerBaseUrl;
    private Provider<OkHttpClient> accountServerHttpClient;
    private Provider<UserPrefManager> userPrefManager;
    private Provider<HttpUrl> tokenBaseUrl;

    /**
     * Unscoped. Each call returns a new ProductDataSource, while debugConstructor and
     * persistenceProvider are shared singletons. Callers must not count on this object's identity
     * or state lasting across calls.
     */
    private ProductDataSource productDataSource() {
        return new ProductDataSource(debugConstructor.get(), persistenceProvider.get());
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

    private SearchQueryFactory searchQueryFactory() {
        return new SearchQueryFactory(productSearchDataSource());
    }
  /**
   * Fields are provider handles, not instances; each dependency is created or looked up only when
   * get() is called, so fields stay unset until the component wires them.
   */
  private javax.inject.Provider<HttpUrl> serviceBaseUrlProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.AppStateManager> appStateManagerProvider;
  private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.AuthenticationManager> authenticationManagerProvider;
  /**
   * One of several OkHttpClient handles; each client pairs with its own base URL provider, so
   * swapping one client for another points calls at the wrong host.
   */
  private javax.inject.Provider<OkHttpClient> mperksOkHttpClientProvider;
  private javax.inject.Provider<HttpUrl> inStoreAccountsBaseUrlProvider;
  private javax.inject.Provider<OkHttpClient> inStoreAccountsOkHttpClientProvider;
  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartClient> cartClientProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsService> accountsServiceProvider;
  private javax.inject.Provider<HttpUrl> inStoreStoreBaseUrlProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreRepository> storeRepositoryProvider;
  /**
   * One of several HttpUrl handles of the same type; each names a distinct service root, and only
   * the field name tells them apart.
   */
  private javax.inject.Provider<HttpUrl> digitalShoppingBaseUrlProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.async.AsyncScheduler> asyncSchedulerProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.NetworkStateManager> networkStateManagerProvider;
    private javax.inject.Provider<com.selrinex.mobile.utils.logging.Logger> loggerProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlybuyService> flybuyServiceProvider;
    private javax.inject.Provider<OkHttpClient> shortenerClientProvider;
    private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerService> urlShortenerServiceProvider;
    /**
     * Accounts client and URL are kept apart from the shortener and store ones so each service can
     * be pointed at its own host and client.
     */
    private javax.inject.Provider<OkHttpClient> accountsClientProvider;
    private javax.inject.Provider<HttpUrl> accountsUrlProvider;
    /**
     * The store URL has its own provider, separate from the accounts and shortener URLs.
     */
    private javax.inject.Provider<HttpUrl> storeUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.WifiStateManager> wifiStateManagerProvider;
    private Provider<HttpUrl> accountsBaseUrl;

  /**
   * A second OkHttpClient provider, kept apart from the plain client. Code asking for an HTTP
   * client must pick the right one of the two.
   */
  private Provider<OkHttpClient> cachingOkHttpClientProvider;

  private Provider<HttpUrl> contentBaseUrlProvider;

  private Provider<HttpUrl> accountLinkingUrlProvider;

  /**
   * Distinct from the general shared preferences provider above; both have the same type, so the
   * field chosen decides which preference store is used.
   */
  private Provider<SharedPreferences> cacheSharedPreferencesProvider;

  private Provider<HttpUrl> accountBaseUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.async.gateway.AccountCallGateway> accountCallGatewayProvider;
    private javax.inject.Provider<HttpUrl> shoppingListUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.AppBackgroundManager> appBackgroundManagerProvider;
    private javax.inject.Provider<HttpUrl> mperksUrlProvider;
    private javax.inject.Provider<Moshi> cartMoshiProvider;
    private javax.inject.Provider<OkHttpClient> inStoreClientProvider;
    private javax.inject.Provider<HttpUrl> cartUrlProvider;
    private javax.inject.Provider<HttpUrl> specialBuyUrlProvider;
    private javax.inject.Provider<OkHttpClient> specialBuyClientProvider;
    private javax.inject.Provider<HttpUrl> productsUrlProvider;
    private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.DeviceManager> deviceManagerProvider;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.async.gateway.AsyncGateway> asyncGatewayProvider;

  private javax.inject.Provider<com.selrinex.mobile.occ.gateway.api.OccGatewayApi> occGatewayApiProvider;

  /**
   * This builder creates a view component under an activity, with no fragment scope in between.
   */
  private static final class ViewCBuilder implements com.selrinex.mobile.selrinex.ViewComponentBuilder {
    private View view;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;
  }

  /**
   * This builder creates a view component nested under a fragment, so it carries the fragment
   * component in addition to the activity, retained and app scopes.
   */
  private static final class ViewWithFragmentCBuilder implements com.selrinex.mobile.selrinex.ViewWithFragmentComponentBuilder {
    private View view;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    @Override
    public ViewWithFragmentC build() {
      // As with the plain view builder, the View must be set before build().
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * This builder creates a fragment component under an activity component. Each fragment passed in
   * gets its own component instance.
   */
  private static final class FragmentCBuilder implements com.selrinex.mobile.selrinex.FragmentComponentBuilder {

    private final ActivityCImpl activityCImpl;
  }
}

/**
 * One Hilt fragment-scoped component implements every fragment injector and entry point interface
 * listed here, so the generated graph can serve any of these fragments through a single type. A
 * fragment's own inject call casts the generated component to its injector interface; removing an
 * interface from this list makes that cast fail at runtime with a ClassCastException.
 * FragmentComponent, the default view model factory entry point and the view-with-fragment builder
 * entry point are required by Hilt itself for fragment injection, view model factories and views
 * created inside fragments. GeneratedComponent marks it as a component Hilt built, so component
 * managers accept it. Adding a new injected fragment means adding its injector interface here as
 * well, or injection of that fragment breaks.
 */
public abstract class SelrinexAppComponent implements CartFragmentComponent, ReceiptsAndSavingsComponent,
        ReceiptsFragmentBinder, ReceiptsDetailFragmentBinder, ReceiptsSummaryFragmentBinder,
        ReceiptsListFragmentBinder, ReceiptsOverviewComponent, ReceiptsSummaryComponent,
        ReceiptsHistoryComponent, EnrollmentTermsFragmentComponent, EnrollmentFragmentComponent,
        PhoneFragmentComponent, EmailFragmentComponent, EnrollmentStoreFragmentComponent,
        FindFragmentComponent, ListFragmentComponent, GasStationRewardsInjector, HomeFragment_GeneratedInjector,
        HomeAuthenticatedFragment_GeneratedInjector, HomeUnauthenticatedFragment_GeneratedInjector,
        OrderListFragmentInjector, OrderDetailFragmentInjector, OrderHistoryFragmentInjector,
        OrderSearchFragmentInjector, OrderCartFragmentInjector, OrderFragmentInjector,
        OrderReviewFragmentInjector, RewardsFragmentEntryPoint, AvailableRewardsInjector,
        EarnedRewardsFragmentInjector, InProgressRewardsInjector, BaseRewardsInjector,
        SettingsFragmentComponent, SettingsFragmentAltComponent, ShoppingListFragmentComponent,
        ShoppingListFragmentInjector, StoreFragmentComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent
{
}
