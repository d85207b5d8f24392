package com.selrinex.mobile.selrinex;

import android.app.NotificationManager;
import android.net.wifi.WifiManager;
import androidx.lifecycle.ViewModel;
import com.launchdarkly.sdk.android.h0;
import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.digitalshopping.api.cart.CartApi;
import com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartService;
import com.selrinex.mobile.digitalshopping.api.cart.CartStore;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi;
import com.selrinex.mobile.featureflag.FeatureFlagHelper;
import com.selrinex.mobile.featureflag.FeatureFlagManager;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.instoreshopping.service.accounts.InstoreAccountHelper;
import com.selrinex.mobile.instoreshopping.service.store.InstoreStoreService;
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel;
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel;
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2;
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentUpdateCardViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel;
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel;
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListViewModel;
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel;
import com.selrinex.mobile.selrinex.activity.home.HomeViewModel;
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel;
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel;
import com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInIntroViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel;
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel;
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
import com.selrinex.mobile.selrinex.async.MainThreadExecutor;
import com.selrinex.mobile.selrinex.products.ProductListStore;
import com.selrinex.mobile.selrinex.products.ProductStateCache;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.occ.gateway.api.ApiSessionHolder;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.products.ProductAnalytics;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;
import com.selrinex.mobile.utils.AppUtils2;
import com.squareup.moshi.Moshi;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Root dependency graph. Each field holds a Provider, not an instance, so a dependency is only
 * built when its get() is called. Whether get() returns a shared instance or a new one depends on
 * how that provider was set up, not on this field.
 */
public final class AppComponent extends SelrinexEntryPoints {
  private Provider<TokenProvider> authenticationHelper;

  private Provider<HttpUrl> baseUrl;

  private Provider<ApiSessionHolder> occGatewayApi;

  private Provider<Headers> defaultHeaders;

  private Provider<h0> launchDarklyClient;

  private Provider<FeatureFlagManager> featureFlagManager;

  private Provider<FeatureFlagHelper> featureFlagHelper;

  private Provider<FeatureFlagRepository> featureFlagClient;

  /**
   * Separate OkHttpClient providers (this one and the account clients) let each API keep its own
   * client configuration. Reusing one for another may change which headers or authentication a
   * request carries.
   */
  private Provider<OkHttpClient> httpClient;

  private Provider<CartApi> cartApi;

  private Provider<CartModificationManager> cartDao;

  private Provider<Moshi> moshi;

  private Provider<CartRepositoryImpl> cartApi2;

  private Provider<CartService> cartRepository;

  private Provider<HttpUrl> baseUrl3;

  private Provider<MPerksAccountManager> mPerksAccountManager;

  private Provider<OkHttpClient> accountOkHttpClient;

  private Provider<HttpUrl> accountHttpUrl;

  private Provider<InstoreAccountHelper> accountHelperProvider;

  private Provider<PartnerStoreApi> partnerStoreApi;

  private Provider<CartChangesRepository> cartStore;

  private Provider<CartStore> cartFactory;

  private Provider<HttpUrl> cartApiHttpUrl;

  private Provider<OkHttpClient> accountOkHttpClientProvider;

  private Provider<InstoreStoreService> storeService;

  private Provider<SpecialBuyApi> specialBuyApi;

  private Provider<HttpUrl> storeBaseUrl;

  private Provider<MainThreadExecutor> asyncExecutor;

  private Provider<WifiManager> wifiManager;

  private Provider<UserManager> persistenceStore;

  private Provider<NotificationManager> notificationManager;

  private Provider<ProductAnalytics> productsRepository;

  private Provider<CartInteractor2> cartInteractor;

  private Provider<TokenServerAPIObservable> tokenApi;

  private Provider<HttpUrl> apiBaseUrl;

  private Provider<AppUtils2> appLogger;

  /**
   * Builds the view models. It keeps a back-reference to the root component and pulls shared
   * services through the AppComponent static accessors rather than holding its own copies.
   */
  private static final class ViewModelComponent extends SelrinexViewModelComponentBase {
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

    private Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceCallProvider;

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
     * Every dependency the view model factories need is reached through this reference. It must be
     * set before any provider in this class is used.
     */
    private final AppComponent component;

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
  }
}
