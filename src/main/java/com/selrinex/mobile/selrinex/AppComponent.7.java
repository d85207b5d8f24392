package com.selrinex.mobile.selrinex;

import android.app.NotificationManager;
import android.app.Service;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import androidx.lifecycle.SavedStateHandle;
import com.launchdarkly.sdk.android.h0;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository;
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
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.StoreViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState;
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel;
import com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListViewModel;
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDetailViewModel;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel;
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailViewModel;
import com.selrinex.mobile.selrinex.activity.home.HomeViewModel;
import com.selrinex.mobile.selrinex.activity.home.api.HomeRepository;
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
import com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.selrinex.service.DailyAlarmService;
import com.selrinex.mobile.selrinex.service.DailyAlarmService_MembersInjector;
import com.selrinex.mobile.selrinex.service.GeoFenceTransitionsIntentService;
import com.selrinex.mobile.selrinex.service.GeoFenceTransitionsIntentService_MembersInjector;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.serverapi.rxjava.observables.store.GeocoderCall;
import com.squareup.moshi.Moshi;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the application-wide bindings. Every provider field here is shared by all child
 * components, which reach them through static accessors that take this component.
 */
public final class AppComponent extends SelrinexEntryPoints {
  private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.TokenProvider> authenticationHelper;

  private javax.inject.Provider<com.selrinex.mobile.utils.logging.MmaLogTree> logger;

  private javax.inject.Provider<HttpUrl> baseUrl;

  private javax.inject.Provider<SharedPreferences> sharedPreferences;

  private javax.inject.Provider<String> apiKey;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway> asyncGateway;

  private javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptor;

  private javax.inject.Provider<HttpUrl> alternativeBaseUrl;

  private javax.inject.Provider<com.selrinex.mobile.occ.gateway.api.ApiSessionHolder> occGatewayApi;

  private javax.inject.Provider<OkHttpClient> secondaryHttpClient;

  private javax.inject.Provider<Headers> defaultHeaders;

  private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListApi> shoppingListApi;

  private javax.inject.Provider<h0> launchDarklyClient;

  private javax.inject.Provider<com.selrinex.mobile.shoppinglist.service.ShoppingListService> shoppingListService;

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagManager> featureFlagManager;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository> shoppingListRepository;

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagHelper> featureFlagHelper;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.DataManager> dataManager;

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagRepository> featureFlagClient;

  private javax.inject.Provider<HttpUrl> mperksHttpUrl;

  private javax.inject.Provider<OkHttpClient> httpClient;

  private javax.inject.Provider<DigitalMperksApi> digitalMperksApi;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartApi> cartApi;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponManager> couponManager;

  private javax.inject.Provider<CartRoomDatabase> cartDatabase;

  private javax.inject.Provider<GetCouponAdsCall> getCouponAdsCall;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartModificationManager> cartDao;

  private javax.inject.Provider<Moshi> moshi;

  private javax.inject.Provider<CartRepositoryImpl> cartApi2;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartService> cartRepository;

  private javax.inject.Provider<MPerksAccountManager> mPerksAccountManager;

  private javax.inject.Provider<HttpUrl> accountHttpUrl;

  private javax.inject.Provider<PartnerStoreApi> cartService;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartChangesRepository> cartStore;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartStore> cartFactory;

  private javax.inject.Provider<HttpUrl> secondaryHttpUrl;

  private javax.inject.Provider<HttpUrl> accountUrlProvider;

  private javax.inject.Provider<OkHttpClient> accountOkHttpClientProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi> specialBuyApi;

  private javax.inject.Provider<HttpUrl> cartApiHttpUrl;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.async.MainThreadExecutor> asyncExecutor;

  private javax.inject.Provider<WifiManager> wifiManager;

  private javax.inject.Provider<com.selrinex.mobile.persistence.UserManager> userManager;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.StateManager> stateManager;

  private javax.inject.Provider<NotificationManager> notificationManager;

  private javax.inject.Provider<com.selrinex.mobile.products.ProductAnalytics> productsRepository;

  private javax.inject.Provider<TokenServerAPIObservable> tokenApi;

  private javax.inject.Provider<OkHttpClient> gatewayHttpClient;

  private javax.inject.Provider<com.selrinex.mobile.utils.AppUtils2> appLogger;

  /**
   * Child components are handed this reference so they can resolve application-wide bindings
   * without holding their own copies.
   */
  private final AppComponent component = this;

  private final NetworkModule appModule;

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

  /**
   * Creates a fresh activity-retained component each time build() is called. All of them share the
   * one singleton component passed in.
   */
  private static final class ActivityRetainedCBuilder implements com.selrinex.mobile.selrinex.ActivityRetainedComponentBuilder {
    private final AppComponent singletonComponent;

    private ActivityRetainedCBuilder(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public FragmentComponentBase build() {
      return new ActivityRetainedComponent(singletonComponent);
    }
  }

  /**
   * Builder for the service-scoped component. service(...) must be called before build().
   */
  private static final class ServiceCBuilder implements com.selrinex.mobile.selrinex.ServiceComponentBuilder {
    private Service service;

    private final AppComponent singletonComponent;

    private ServiceCBuilder(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public SelrinexComponentBase build() {
      // Throws if service(...) was never called, so a ServiceComponent always has a non-null
      // Service.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponent(singletonComponent, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at the setter, so the builder never holds a null Service once set.
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Service-scoped component that performs member injection into the two service types. It keeps
   * no reference to the Service it was built with.
   */
  private static final class ServiceComponent extends SelrinexComponentBase {
    private final AppComponent singletonComponent;

    private ServiceComponent(AppComponent singletonComponent, Service serviceParam) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Fills the injected members of the service from the singleton component's providers. The
     * instance is returned only to keep the call chain uniform.
     */
    private DailyAlarmService injectDailyAlarmService2(DailyAlarmService instance) {
      DailyAlarmService_MembersInjector.injectPersistence(instance,
          (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(singletonComponent).get());
      DailyAlarmService_MembersInjector.injectRxBus(instance,
          (com.selrinex.mobile.core.util.rxjava.RxEventBus) AppComponent.rxEventBusProvider(singletonComponent).get());
      return instance;
    }

    /**
     * Fills the service's persistence and notification members from the singleton component's
     * providers.
     */
    private GeoFenceTransitionsIntentService injectGeoFenceTransitionsIntentService2(
        GeoFenceTransitionsIntentService instance) {
      GeoFenceTransitionsIntentService_MembersInjector.injectPersistence(instance,
          (com.selrinex.mobile.persistence.UserManager) AppComponent.userManagerProvider(singletonComponent).get());
      GeoFenceTransitionsIntentService_MembersInjector.injectManager(instance,
          (com.selrinex.mobile.selrinex.managers.NotificationHelper2) AppComponent.notificationHelperProvider(singletonComponent).get());
      return instance;
    }

    @Override
    public void injectGeoFenceTransitionsIntentService(
        GeoFenceTransitionsIntentService geoFenceTransitionsIntentService) {
      injectGeoFenceTransitionsIntentService2(geoFenceTransitionsIntentService);
    }

    @Override
    public void injectDailyAlarmService(DailyAlarmService dailyAlarmService) {
      injectDailyAlarmService2(dailyAlarmService);
    }
  }

  /**
   * Component that lives across configuration changes of an activity. Both of its bindings are
   * scoped to this one instance.
   */
  private static final class ActivityRetainedComponent extends FragmentComponentBase {
    private final AppComponent singletonComponent;

    private final ActivityRetainedComponent self = this;

    private javax.inject.Provider<EnrollmentState> enrollmentManagerProvider;

    private javax.inject.Provider activityRetainedLifecycleProvider;

    private ActivityRetainedComponent(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;

      initialize();
    }

    /**
     * DoubleCheck caches the first value, so every request within this component gets the same
     * lifecycle object and the same EnrollmentState. A new ActivityRetainedComponent gets new
     * ones.
     */
    private void initialize() {
      this.activityRetainedLifecycleProvider =
          dagger.internal.DoubleCheck.provider(
              new ActivityRetainedSwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonComponent, self, 0));
      this.enrollmentManagerProvider =
          dagger.internal.DoubleCheck.provider(
              new ActivityRetainedSwitchingProvider<EnrollmentState>(singletonComponent, self, 1));
    }

    @Override
    public com.selrinex.mobile.selrinex.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonComponent, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get());
    }

    /**
     * Static accessor for the scoped EnrollmentState provider, for callers outside this class.
     */
    static javax.inject.Provider getEnrollmentManagerProvider(ActivityRetainedComponent activityRetainedComponent) {
      return activityRetainedComponent.enrollmentManagerProvider;
    }

    /**
     * Resolves the two activity-retained bindings by id. It keeps only the id and ignores the
     * component references passed to its constructor.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements javax.inject.Provider<T> {
      private final int id;

      ActivityRetainedSwitchingProvider(AppComponent singletonComponent,
          ActivityRetainedComponent activityRetainedComponent, int id) {
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
          // A plain new instance on every call here. Scoping comes from the DoubleCheck wrapper
          // set up in initialize().
          return (T) new EnrollmentState();

          // Ids other than 0 and 1 are a wiring error, not a runtime condition.
          default: throw new AssertionError(id);
        }
      }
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

    private final AppComponent component;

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
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2) AppComponent.cartInteractorProvider(component).get());
    }

    private FulfillmentSlotsViewModel fulfillmentSlotsViewModel() {
      return new FulfillmentSlotsViewModel(
          (com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository) AppComponent.fulfillmentSlotRepositoryProvider(component).get(),
          (com.selrinex.mobile.digitalshopping.api.checkout.CheckoutViewModel2) AppComponent.checkoutViewModel2Provider(component).get(),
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
          (com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2) AppComponent.cartInteractorProvider(component).get(),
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
  }
}
