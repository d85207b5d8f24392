package com.selrinex.mobile.selrinex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import com.launchdarkly.sdk.android.h0;
import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.digitalshopping.api.cart.CartApi;
import com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository;
import com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.CartService;
import com.selrinex.mobile.digitalshopping.api.cart.CartStore;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
import com.selrinex.mobile.featureflag.FeatureFlagHelper;
import com.selrinex.mobile.featureflag.FeatureFlagManager;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.activity.BaseActivityMembersInjector;
import com.selrinex.mobile.selrinex.activity.cart.CartViewModel;
import com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel;
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel;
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
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState;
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
import com.selrinex.mobile.selrinex.activity.settings.CreditCardTermsAndConditionsActivity;
import com.selrinex.mobile.selrinex.activity.settings.PreferencesMembersInjector;
import com.selrinex.mobile.selrinex.activity.settings.SettingsPreferencesActivity;
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressSearchViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel;
import com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.dagger.AppModule;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.products.ProductListStore;
import com.selrinex.mobile.selrinex.products.ProductStateCache;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.occ.gateway.api.ApiSessionHolder;
import com.selrinex.mobile.products.ProductAnalytics;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.ViewDigitalReceiptCall;
import com.selrinex.mobile.utils.logging.MmaLogTree;
import com.squareup.moshi.Moshi;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

// Application-wide dependency component: holds the singleton providers, with nested components
// that build view models and inject activities.
public final class AppComponent extends SelrinexEntryPoints {

    /**
     * Application-wide providers. Several fields have the same type but separate roles: three
     * OkHttpClient, four HttpUrl and two SharedPreferences providers. Each must stay wired to its
     * own binding, since swapping two same-typed fields still compiles.
     */
    private javax.inject.Provider<TokenProvider> tokenProvider;

    private javax.inject.Provider<MmaLogTree> logTreeProvider;

    private javax.inject.Provider<HttpUrl> baseUrlProvider;

    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    private javax.inject.Provider<String> stringProvider;

    private javax.inject.Provider<SystemTokenGateway> systemTokenGatewayProvider;

    private javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private javax.inject.Provider<ApiSessionHolder> apiSessionHolderProvider;

    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private javax.inject.Provider<Headers> headersProvider;

    private javax.inject.Provider<h0> launchDarklyProvider;

    private javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private javax.inject.Provider<FeatureFlagHelper> featureFlagHelperProvider;

    private javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider;

    /**
     * A client separate from okHttpClientProvider that the cart API path uses. Changes to the
     * general client do not reach cart calls through this field.
     */
    private javax.inject.Provider<OkHttpClient> cartOkHttpClientProvider;

    private javax.inject.Provider<CartApi> cartApiProvider;

    private javax.inject.Provider<CartRoomDatabase> cartRoomDatabaseProvider;

    private javax.inject.Provider<CartStore> cartStoreProvider;

    private javax.inject.Provider<Moshi> moshiProvider;

    private javax.inject.Provider<CartService> cartServiceProvider;

    private javax.inject.Provider<CartRepositoryImpl> cartRepositoryProvider;

    private javax.inject.Provider<MPerksAccountManager> mPerksAccountManagerProvider;

    private javax.inject.Provider<HttpUrl> partnerStoreUrlProvider;

    private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;

    private javax.inject.Provider<CartModificationManager> cartModificationManagerProvider;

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
     * The module is held for the life of the component and supplies the bindings that this class
     * does not build itself.
     */
    private final AppModule appModule;

    /**
     * Builds the view models and the call objects they need. It holds the parent AppComponent and
     * the ActivityRetainedComponent, so its bindings can draw on both application-wide and
     * retained-scope objects.
     */
    private static final class ViewModelComponent extends SelrinexViewModelComponentBase {

        private javax.inject.Provider<GasStationDetailViewModel> gasStationDetailProvider;

        private javax.inject.Provider<HighValuePromoSelectionsViewModel> highValuePromoSelectionsProvider;

        private javax.inject.Provider<ProductListStore> productsFactory;

        private javax.inject.Provider<ProductStateCache> productsBuilder;

        private javax.inject.Provider<HomeViewModel> homeProvider;

        private javax.inject.Provider<OrderConfirmationViewModel> orderConfirmationProvider;

        private javax.inject.Provider<OrderDetailViewModel> orderDetailProvider;

        private javax.inject.Provider<OrderOptionsFulfillmentSlotsViewModel> orderOptionsFulfillmentSlotsProvider;

        private javax.inject.Provider<OrderOptionsViewModel> orderOptionsProvider;

        private javax.inject.Provider<OrderSummaryViewModel> orderSummaryProvider;

        private javax.inject.Provider<OrdersViewModel> ordersProvider;

        private javax.inject.Provider<OutOfStockViewModel> outOfStockProvider;

        private javax.inject.Provider<ValidatePhoneNumberCallChain> validatePhoneNumberCall;

        private javax.inject.Provider<PhoneEnrollmentViewModel> phoneEnrollmentProvider;

        private javax.inject.Provider<PickupPersonFormViewModel> pickupPersonFormProvider;

        private javax.inject.Provider<ProductDetailViewModel> productDetailProvider;

        private javax.inject.Provider<ProductsViewModel> productsProvider;

        private javax.inject.Provider<ProfileEnrollmentViewModel> profileEnrollmentProvider;

        private javax.inject.Provider<RateAndTipShopperViewModel> rateAndTipShopperProvider;

        private javax.inject.Provider<SearchProductViewModel> searchProductProvider;

        private javax.inject.Provider<StoreListViewModel> storeListProvider;

        private javax.inject.Provider<StoreViewModel> storeProvider;

        private javax.inject.Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceProvider;

        private javax.inject.Provider<SubstitutionPreferenceFormViewModel> substitutionPreferenceFormProvider;

        private javax.inject.Provider<AddressDetailsViewModel> addressDetailsProvider;

        private javax.inject.Provider<AddressSearchViewModel> addressSearchProvider;

        private javax.inject.Provider<BetaOptInViewModel> betaOptInProvider;

        private javax.inject.Provider<BillingDetailsViewModel> billingDetailsProvider;

        private javax.inject.Provider<BillingListViewModel> billingListProvider;

        private javax.inject.Provider<ChangeFulfillmentPreviewViewModel> changeFulfillmentPreviewProvider;

        private javax.inject.Provider<CheckoutPaymentHostViewModel> checkoutPaymentHostProvider;

        private javax.inject.Provider<CheckoutPaymentOptionsViewModel> checkoutPaymentOptionsProvider;

        private javax.inject.Provider<CheckoutPaymentUpdateCardViewModel> checkoutPaymentUpdateCardProvider;

        private javax.inject.Provider<CheckoutViewModel> checkoutProvider;

        private javax.inject.Provider<CouponDetailViewModel> couponDetailProvider;

        private javax.inject.Provider<CustomerCheckInConfirmViewModel> customerCheckInConfirmProvider;

        private javax.inject.Provider<CustomerCheckInIntroViewModel> customerCheckInIntroProvider;

        private javax.inject.Provider<CustomerCheckInViewModel> customerCheckInProvider;

        private javax.inject.Provider<DepartmentTierViewModel> departmentTierProvider;

        private javax.inject.Provider<EditPhoneNumberViewModel> editPhoneNumberProvider;

        private javax.inject.Provider<EntryNoteViewModel> entryNoteProvider;

        private javax.inject.Provider<FilterViewModel> filterProvider;

        private javax.inject.Provider<FulfillmentSlotsViewModel> fulfillmentSlotsProvider;

        /**
         * Parent scopes are referenced, not copied. This component must not outlive the
         * AppComponent or the ActivityRetainedComponent it was built from.
         */
        private final AppComponent component;
        private final ActivityRetainedComponent activityRetainedComponent;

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
    }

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

        private final AppComponent component;
        private final ActivityRetainedComponent activityModule;

        private javax.inject.Provider<com.squareup.whorlwind.g> whorlwindProvider;

        private javax.inject.Provider<DigitalShoppingOrdersRepository> ordersApiProvider;

        private javax.inject.Provider<GetAndroidPayLoyaltyCardInfoCall> androidPayLoyaltyCallProvider;

        private javax.inject.Provider<SelrinexFingerprintManager> fingerprintManagerProvider;

        private javax.inject.Provider<ReplaceMPerksCardCall> replaceMPerksCardCall;

        private javax.inject.Provider<SendEmailVerificationCall> sendEmailVerificationCallProvider;

        private javax.inject.Provider<ReceiptState> digitalReceiptsManager;

        private javax.inject.Provider<ViewDigitalReceiptCall> viewDigitalReceiptCallProvider;

        /**
         * component and activityModule are assigned before initialize runs so they are already set
         * if initialize reads them. Moving initialize above these assignments would expose nulls.
         */
        private ActivityComponentImpl(AppComponent component, ActivityRetainedComponent activityModule, Activity activity) {
            this.component = component;
            this.activityModule = activityModule;
            initialize(activity);
        }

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
    }
}
