package com.selrinex.mobile.selrinex;
import android.net.wifi.WifiManager;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel;
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel;
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel;
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel;
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressSearchViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountDeleteAddressCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountGetAddressesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountSaveAddressCall;
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall;
import com.squareup.moshi.Moshi;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

// Application-wide dependency graph holding the singleton providers.
public final class AppComponent extends SelrinexComponent {
  /**
   * Fields are provider handles, not instances; each dependency is created or looked up only when
   * get() is called, so fields stay unset until the component wires them.
   */
  private javax.inject.Provider<HttpUrl> serviceBaseUrlProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.AppStateManager> appStateManagerProvider;
  private javax.inject.Provider<HttpUrl> mperksBaseUrlProvider;
  private javax.inject.Provider<DigitalMperksApi> digitalMperksApiProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponManager> couponManagerProvider;
  private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.AuthenticationManager> authenticationManagerProvider;
  /**
   * A second DigitalMperksApi handle kept apart from digitalMperksApiProvider; both have the same
   * type, so a caller must pick the field by name, not by type.
   */
  private javax.inject.Provider<DigitalMperksApi> authenticatedDigitalMperksApiProvider;
  private javax.inject.Provider<CartRepositoryImpl> cartRepositoryImplProvider;
  /**
   * One of several OkHttpClient handles; each client pairs with its own base URL provider, so
   * swapping one client for another points calls at the wrong host.
   */
  private javax.inject.Provider<OkHttpClient> mperksOkHttpClientProvider;
  private javax.inject.Provider<HttpUrl> inStoreAccountsBaseUrlProvider;
  private javax.inject.Provider<OkHttpClient> inStoreAccountsOkHttpClientProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsApi> accountsApiProvider;
  private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsRepository> accountsRepositoryProvider;
  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartClient> cartClientProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.accounts.AccountsService> accountsServiceProvider;
  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartDataSource> cartDataSourceProvider;
  private javax.inject.Provider<HttpUrl> inStoreStoreBaseUrlProvider;
  private javax.inject.Provider<HttpUrl> specialBuyBaseUrlProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreApi> storeApiProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreRepository> storeRepositoryProvider;
  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi> specialBuyApiProvider;
  private javax.inject.Provider<com.selrinex.mobile.instoreshopping.service.store.StoreService> storeServiceProvider;
  /**
   * One of several HttpUrl handles of the same type; each names a distinct service root, and only
   * the field name tells them apart.
   */
  private javax.inject.Provider<HttpUrl> digitalShoppingBaseUrlProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.async.AsyncScheduler> asyncSchedulerProvider;
  private javax.inject.Provider<WifiManager> wifiManagerProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.NetworkStateManager> networkStateManagerProvider;
  private javax.inject.Provider<Cache> httpCacheProvider;
  private javax.inject.Provider<com.selrinex.mobile.products.ProductsRepository> productsRepositoryProvider;
  private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor> cartInteractorProvider;
  private javax.inject.Provider<HttpUrl> apiBaseUrlProvider;

  // Builds the view models of the view-model scope from the application's providers.
  private static final class ViewModelComponent extends SelrinexViewModelComponentBase {
    private javax.inject.Provider<ProductDetailViewModel> productDetailViewModelProvider;
    private javax.inject.Provider<SearchProductViewModel> searchProductViewModelProvider;
    private javax.inject.Provider<StoreListViewModel> storeListViewModelProvider;
    private javax.inject.Provider<StoreViewModel> storeViewModelProvider;
    private javax.inject.Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceCallProvider;
    private javax.inject.Provider<SubstitutionViewModel> substitutionViewModelProvider;
    private javax.inject.Provider<TextMessagesTermsAndConditionsViewModel> textMessagesTermsAndConditionsViewModelProvider;
    private javax.inject.Provider<AddressDetailsViewModel> addressDetailsViewModelProvider;
    private javax.inject.Provider<AddressSearchViewModel> addressSearchViewModelProvider;
    private javax.inject.Provider<BetaOptInViewModel> betaOptInViewModelProvider;
    private javax.inject.Provider<BillingDetailsViewModel> billingDetailsViewModelProvider;
    private javax.inject.Provider<BillingListViewModel> billingListViewModelProvider;
    private javax.inject.Provider<CheckoutViewModel> checkoutViewModelProvider;
    private javax.inject.Provider<CouponDetailViewModel> couponDetailViewModelProvider;
    private javax.inject.Provider<CustomerCheckInConfirmViewModel> customerCheckInConfirmViewModelProvider;
    private javax.inject.Provider<CustomerCheckInViewModel> customerCheckInViewModelProvider;
    private javax.inject.Provider<DepartmentTierViewModel> departmentTierViewModelProvider;
    private javax.inject.Provider<EntryNoteViewModel> entryNoteViewModelProvider;
    private javax.inject.Provider<FulfillmentSlotsViewModel> fulfillmentSlotsViewModelProvider;
    /**
     * All AppComponent.getXxxProvider calls below go through this reference; it must be set before
     * any factory method runs or each call fails on a null component.
     */
    private final AppComponent appComponent;

    /**
     * Every call returns a new view model with its own helper objects: accountGetAddressesCall()
     * and searchStoresCall() are built fresh each time, never shared with other view models.
     */
    private OrderOptionsViewModel orderOptionsViewModel() {
      return new OrderOptionsViewModel(
          (com.selrinex.mobile.persistence.LocalStore) AppComponent.getLocalStoreProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotsRepository)
              AppComponent.getTimeSlotsRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.storeinfo.api.StoreInfoApi) AppComponent.getStoreInfoApiProvider(appComponent).get(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          accountGetAddressesCall(),
          searchStoresCall(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    /**
     * Reads the same CartApiImpl and CartInteractor providers as the cart screens, so cart state
     * seen here matches the cart view model.
     */
    private OrderSummaryViewModel orderSummaryViewModel() {
      return new OrderSummaryViewModel(
          (DigitalShoppingOrdersRepository) AppComponent.getOrdersRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor)
              AppComponent.getCartInteractorProvider(appComponent).get(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    /**
     * OrdersViewModel takes both the orders repository and OrdersApi; the argument order must
     * follow the constructor, since several parameters are distinct types passed positionally.
     */
    private OrdersViewModel ordersViewModel() {
      return new OrdersViewModel(
          (DigitalShoppingOrdersRepository) AppComponent.getOrdersRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.activity.orders.api.OrdersApi)
              AppComponent.getOrdersApiProvider(appComponent).get(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.AppStore) AppComponent.getAppStoreProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.managers.OrdersManager) AppComponent.getOrdersManagerProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    /**
     * productsInteractor() builds a new ProductsInteractor for this view model, so that instance
     * is not shared with other view models.
     */
    private OutOfStockViewModel outOfStockViewModel() {
      return new OutOfStockViewModel(
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          productsInteractor(),
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor)
              AppComponent.getCartInteractorProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get());
    }

    /**
     * paymentsRepository() is called here to build a new PaymentsRepository, so this repository
     * does not share that one with BillingDetailsViewModel, even though both may exist at once.
     */
    private com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptionsRepository paymentOptionsRepository() {
      return new com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptionsRepository(
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository)
              AppComponent.getCheckoutRepositoryProvider(appComponent).get(),
          paymentsRepository());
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

    private com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository
        personalizedProductsRepository() {
      return new com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository(
          (com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApi)
              AppComponent.getPersonalizedProductsApiProvider(appComponent).get());
    }

    /**
     * The instance from the factory goes through injectPhoneEnrollmentViewModel before being
     * returned, so members set by that step are present only when built through this method.
     */
    private PhoneEnrollmentViewModel phoneEnrollmentViewModel() {
      return injectPhoneEnrollmentViewModel(
          com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModelFactory.newInstance(
              (com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentRepository)
                  AppComponent.getEnrollmentRepositoryProvider(appComponent).get(),
              (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
              (com.selrinex.mobile.core.analytics.AnalyticsTracker)
                  AppComponent.getAnalyticsTrackerProvider(appComponent).get()));
    }

    /**
     * accountLinkingRepository() is created fresh here and uses the account-linking Moshi
     * provider, not the general Moshi one.
     */
    private PickupPersonFormViewModel pickupPersonFormViewModel() {
      return new PickupPersonFormViewModel(
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository)
              AppComponent.getCheckoutRepositoryProvider(appComponent).get(),
          accountLinkingRepository(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi)
              AppComponent.getCheckoutApiProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private ProductDetailViewModel productDetailViewModel() {
      return new ProductDetailViewModel(
          productsInteractor(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          (com.selrinex.mobile.core.models.store.StoreSelection)
              AppComponent.getStoreSelectionProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoritesListRepository)
              AppComponent.getFavoritesListRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository)
              AppComponent.getShoppingListRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor)
              AppComponent.getCartInteractorProvider(appComponent).get(),
          (com.google.firebase.crashlytics.FirebaseCrashlytics)
              AppComponent.getCrashlyticsProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get(),
          (com.selrinex.mobile.products.network.hybris.client.HybrisProductsClient)
              AppComponent.getHybrisProductsClientProvider(appComponent).get());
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
     * Groups the delete and save address calls with a new ApiClient; each call object is a new
     * instance made per interactor.
     */
    private com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsInteractor addressDetailsInteractor() {
      return new com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsInteractor(
          accountDeleteAddressCall(),
          accountSaveAddressCall(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          apiClient());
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

    /**
     * Delete, get and save address calls all share the same AccountServerAPIObservable and
     * ServerGateway instances from the outer component.
     */
    private AccountDeleteAddressCall accountDeleteAddressCall() {
      return new AccountDeleteAddressCall(
          (AccountServerAPIObservable) AppComponent.getAccountServerApiProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.async.gateway.ServerGateway)
              AppComponent.getServerGatewayProvider(appComponent).get());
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

    private AccountGetAddressesCall accountGetAddressesCall() {
      return new AccountGetAddressesCall(
          (AccountServerAPIObservable) AppComponent.getAccountServerApiProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.async.gateway.ServerGateway)
              AppComponent.getServerGatewayProvider(appComponent).get());
    }

    /**
     * productDecorator(), personalizedModalsState() and productsRemoteSource() are each built
     * fresh here, so this view model builds a large helper graph on every creation.
     */
    private ProductsViewModel productsViewModel() {
      return new ProductsViewModel(
          (com.selrinex.mobile.core.models.store.StoreSelection)
              AppComponent.getStoreSelectionProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get(),
          productDecorator(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository)
              AppComponent.getShoppingListRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor)
              AppComponent.getCartInteractorProvider(appComponent).get(),
          (com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotsRepository)
              AppComponent.getTimeSlotsRepositoryProvider(appComponent).get(),
          personalizedModalsState(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get(),
          (com.selrinex.mobile.products.ProductsRepository)
              AppComponent.getProductsRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.products.network.hybris.client.HybrisProductsClient)
              AppComponent.getHybrisProductsClientProvider(appComponent).get(),
          productsRemoteSource());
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

    private ProfileEnrollmentViewModel profileEnrollmentViewModel() {
      return new ProfileEnrollmentViewModel(
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          profileEnrollmentHelper(),
          (com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentRepository)
              AppComponent.getEnrollmentRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    /**
     * The save call alone among the address calls also takes UserStore.
     */
    private AccountSaveAddressCall accountSaveAddressCall() {
      return new AccountSaveAddressCall(
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (AccountServerAPIObservable) AppComponent.getAccountServerApiProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.async.gateway.ServerGateway)
              AppComponent.getServerGatewayProvider(appComponent).get());
    }

    private RateAndTipShopperViewModel rateAndTipShopperViewModel() {
      return new RateAndTipShopperViewModel(
          (DigitalShoppingOrdersRepository) AppComponent.getOrdersRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private AddressDetailsViewModel addressDetailsViewModel() {
      return new AddressDetailsViewModel(
          addressDetailsInteractor(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    /**
     * Reached through saveCustomerPreferenceCallProvider in substitutionPreferenceFormViewModel
     * rather than called directly.
     */
    private SaveCustomerPreferenceCall saveCustomerPreferenceCall() {
      return new SaveCustomerPreferenceCall(
          (com.selrinex.mobile.selrinex.async.gateway.ServerGateway)
              AppComponent.getServerGatewayProvider(appComponent).get(),
          (PreferencesAPIObservable) AppComponent.getPreferencesApiProvider(appComponent).get());
    }

    private com.selrinex.mobile.api.ApiClient apiClient() {
      return new com.selrinex.mobile.api.ApiClient(
          (com.selrinex.mobile.api.ApiService) AppComponent.getApiServiceProvider(appComponent).get());
    }

    private SearchProductViewModel searchProductViewModel() {
      return new SearchProductViewModel(
          productsInteractor(),
          (com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotsRepository)
              AppComponent.getTimeSlotsRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.products.ProductsRepository)
              AppComponent.getProductsRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get());
    }

    private AddressSearchViewModel addressSearchViewModel() {
      return new AddressSearchViewModel((PlacesClient) AppComponent.getPlacesClientProvider(appComponent).get());
    }

    private SearchStoresCall searchStoresCall() {
      return new SearchStoresCall(
          (com.selrinex.mobile.storeinfo.api.StoreInfoApi) AppComponent.getStoreInfoApiProvider(appComponent).get(),
          storeSearchHelper());
    }

    private AddressesListViewModel addressesListViewModel() {
      return new AddressesListViewModel(
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          accountGetAddressesCall());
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

    private BetaOptInViewModel betaOptInViewModel() {
      return new BetaOptInViewModel(
          (com.selrinex.mobile.persistence.AppStore) AppComponent.getAppStoreProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private StoreListViewModel storeListViewModel() {
      return new StoreListViewModel(
          searchStoresCall(),
          (com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentRepository)
              AppComponent.getEnrollmentRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private BillingDetailsViewModel billingDetailsViewModel() {
      return new BillingDetailsViewModel(
          paymentsRepository(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          paymentOptionsRepository(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutApi)
              AppComponent.getCheckoutApiProvider(appComponent).get(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository)
              AppComponent.getCheckoutRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private StoreViewModel storeViewModel() {
      return new StoreViewModel(
          (com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentRepository)
              AppComponent.getEnrollmentRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private BillingListViewModel billingListViewModel() {
      return new BillingListViewModel(
          paymentsRepository(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    /**
     * Takes the preference call through saveCustomerPreferenceCallProvider.get(), unlike the other
     * helpers, so its lifetime follows how that provider field is wired.
     */
    private SubstitutionPreferenceFormViewModel substitutionPreferenceFormViewModel() {
      return new SubstitutionPreferenceFormViewModel(
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository)
              AppComponent.getCheckoutRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.persistence.UserStore) AppComponent.getUserStoreProvider(appComponent).get(),
          saveCustomerPreferenceCallProvider.get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private CartViewModel cartViewModel() {
      return new CartViewModel(
          (CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor)
              AppComponent.getCartInteractorProvider(appComponent).get(),
          (com.selrinex.mobile.featureflag.FeatureFlags) AppComponent.getFeatureFlagsProvider(appComponent).get(),
          (com.selrinex.mobile.digitalshopping.api.timeslots.TimeSlotsRepository)
              AppComponent.getTimeSlotsRepositoryProvider(appComponent).get(),
          (DigitalShoppingOrdersRepository) AppComponent.getOrdersRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutRepository)
              AppComponent.getCheckoutRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private SubstitutionViewModel substitutionViewModel() {
      return new SubstitutionViewModel(
          (DigitalShoppingOrdersRepository) AppComponent.getOrdersRepositoryProvider(appComponent).get(),
          (com.selrinex.mobile.core.models.store.StoreSelection)
              AppComponent.getStoreSelectionProvider(appComponent).get(),
          (com.selrinex.mobile.selrinex.managers.OrdersManager) AppComponent.getOrdersManagerProvider(appComponent).get(),
          (com.selrinex.mobile.core.analytics.AnalyticsTracker)
              AppComponent.getAnalyticsTrackerProvider(appComponent).get());
    }

    private ChangeFulfillmentPreviewViewModel changeFulfillmentPreviewViewModel() {
      return new ChangeFulfillmentPreviewViewModel((CartApiImpl) AppComponent.getCartApiImplProvider(appComponent).get());
    }

    /**
     * Has no caller within this class.
     */
    private com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsRepository
        suggestedProductsRepository() {
      return new com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsRepository(
          (com.selrinex.mobile.core.util.authentication.AuthenticationManager)
              AppComponent.getAuthenticationManagerProvider(appComponent).get(),
          (com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi)
              AppComponent.getSuggestedProductsApiProvider(appComponent).get());
    }

    /**
     * Gets its own new PaymentsRepository, apart from the billing view models.
     */
    private CheckoutPaymentHostViewModel checkoutPaymentHostViewModel() {
      return new CheckoutPaymentHostViewModel(paymentsRepository());
    }
  }
}
