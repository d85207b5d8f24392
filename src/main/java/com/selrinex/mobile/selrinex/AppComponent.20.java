package com.selrinex.mobile.selrinex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.launchdarkly.sdk.android.LDClient;
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;
import com.selrinex.mobile.digitalshopping.api.cart.PartnerStoreApi;
import com.selrinex.mobile.selrinex.activity.home.HomeFragment;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeAuthenticatedFragment;
import com.selrinex.mobile.selrinex.activity.home.legacy.fragment.HomeUnauthenticatedFragment;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSearchFragment;
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailsFragment_MembersInjector;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment;
import com.selrinex.mobile.selrinex.dagger.NetworkModule;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain;
import com.selrinex.mobile.serverapi.rxjava.observables.customer.FetchCustomerPropertiesCall;
import com.squareup.moshi.Moshi;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppComponent extends SingletonC {

  private javax.inject.Provider<com.selrinex.mobile.core.util.authentication.AuthenticationManager> authenticationManagerProvider;

  private javax.inject.Provider<com.selrinex.mobile.utils.logging.AppLogger> appLoggerProvider;

  private javax.inject.Provider<HttpUrl> httpUrlProvider;

  private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private javax.inject.Provider<String> stringProvider;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.async.gateway.AsyncGateway> asyncGatewayProvider;

  private javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Several providers share the type HttpUrl or OkHttpClient, and the numeric suffix is the only
   * thing that tells them apart. Check which one feeds a given consumer before reusing it.
   */
  private javax.inject.Provider<HttpUrl> httpUrlProvider2;

  private javax.inject.Provider<com.selrinex.mobile.occ.gateway.api.OccGatewayApi> occGatewayApiProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private javax.inject.Provider<Headers> headersProvider;

  private javax.inject.Provider<LDClient> launchDarklyClientProvider;

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagClient> featureFlagClientProvider;

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagStore> featureFlagStoreProvider;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.managers.AppManager> appManagerProvider;

  private javax.inject.Provider<com.selrinex.mobile.featureflag.FeatureFlagRepository> featureFlagRepositoryProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider2;

  private javax.inject.Provider<DigitalMperksApi> digitalMperksApiProvider;

  private javax.inject.Provider<com.selrinex.mobile.digitalshopping.api.cart.CartApi> cartApiProvider;

  private javax.inject.Provider<com.selrinex.mobile.selrinex.activity.coupons.manager.CouponsManager> couponsManagerProvider;

  private javax.inject.Provider<CartRoomDatabase> cartRoomDatabaseProvider;

  private javax.inject.Provider<Moshi> moshiProvider;

  private javax.inject.Provider<CartRepositoryImpl> cartRepositoryProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider3;

  private javax.inject.Provider<PartnerStoreApi> partnerStoreApiProvider;

  private javax.inject.Provider<HttpUrl> httpUrlProvider3;

  private javax.inject.Provider<com.selrinex.mobile.core.util.rxjava.RxEventBus> rxEventBusProvider;

  private javax.inject.Provider<WifiManager> wifiManagerProvider;

  private javax.inject.Provider<com.selrinex.mobile.persistence.UserManager> userManagerProvider;

  private javax.inject.Provider<Cache> cacheProvider;

  private javax.inject.Provider<HttpUrl> httpUrlProvider4;

  /**
   * The network module is held so the component can consult it when building network-related
   * dependencies.
   */
  private final NetworkModule networkModule;

  /**
   * This fragment-level component injects fields into each supported fragment type by resolving
   * dependencies from its own, the activity, the activity-retained or the app scope.
   */
  private static final class FragmentCImpl extends FragmentC {

    private javax.inject.Provider<FetchCustomerPropertiesCall> fetchCustomerPropertiesCallProvider;

    private javax.inject.Provider<ValidatePhoneNumberCallChain> validatePhoneNumberCallChainProvider;

    private javax.inject.Provider<SaveCustomerPreferenceCall> saveCustomerPreferenceCallProvider;

    /**
     * This holds a reference to this same component so builders and providers created from inside
     * it can be handed the fragment scope explicitly.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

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

    /**
     * This method injects the members shared by the rewards fragments: the app manager, the
     * analytics tracker and the activity's rewards repository.
     */
    private BaseRewardsFragment injectBaseRewardsFragment2(BaseRewardsFragment instance) {
      com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAppManager(instance,
          (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(appComponent).get());
      com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectAnalyticsTracker(instance,
          (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get());
      // The rewards repository is taken directly from the activity component through a static
      // accessor, so it is not wrapped in a Provider.
      com.selrinex.mobile.selrinex.activity.rewards.fragment.BaseRewardsFragment_MembersInjector.injectRewardsRepository(instance, ActivityCImpl.getRewardsRepository(activityCImpl));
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

    private com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment injectDigitalReceiptsFragment2(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment instance) {
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment_MembersInjector.injectDigitalReceiptsManager(instance,
          (com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.DigitalReceiptsManager) ActivityCImpl.getDigitalReceiptsManagerProvider(activityCImpl).get());
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment_MembersInjector.injectAppManager(instance,
          (com.selrinex.mobile.selrinex.managers.AppManager) AppComponent.getAppManagerProvider(appComponent).get());
      com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment_MembersInjector.injectAnalyticsTracker(instance,
          (com.selrinex.mobile.core.analytics.AnalyticsTracker) AppComponent.getAnalyticsTrackerProvider(appComponent).get());
      return instance;
    }

    @Override
    public void injectOrderDetailsFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderDetailsFragment fragment) {
      injectOrderDetailsFragment2(fragment);
    }

    @Override
    public void injectEnrollmentFragment(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentFragment fragment) {
      injectEnrollmentFragment2(fragment);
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
    public void injectShoppingListFragment(com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragment fragment) {
      injectShoppingListFragment2(fragment);
    }

    @Override
    public void injectRewardsHistoryFragment(com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsHistoryFragment fragment) {
      injectRewardsHistoryFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptSearchFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptSearchFragment fragment) {
      injectDigitalReceiptSearchFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptFilterFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptFilterFragment fragment) {
      injectDigitalReceiptFilterFragment2(fragment);
    }

    /**
     * This delegates to the activity component, so a fragment gets the same result its hosting
     * activity would.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectRewardsCardFragment(com.selrinex.mobile.selrinex.activity.rewards.RewardsCardFragment fragment) {
      injectRewardsCardFragment2(fragment);
    }

    @Override
    public void injectBaseRewardsFragment(BaseRewardsFragment fragment) {
      injectBaseRewardsFragment2(fragment);
    }

    @Override
    public void injectRewardsDetailFragment(com.selrinex.mobile.selrinex.activity.rewards.fragment.RewardsDetailFragment fragment) {
      injectRewardsDetailFragment2(fragment);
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
    public void injectHomeAuthenticatedFragment(HomeAuthenticatedFragment fragment) {
      injectHomeAuthenticatedFragment2(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragment2(fragment);
    }

    @Override
    public void injectHomeUnauthenticatedFragment(HomeUnauthenticatedFragment fragment) {
      injectHomeUnauthenticatedFragment2(fragment);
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
    public void injectGasStationFragment(com.selrinex.mobile.selrinex.activity.gas_station.fragment.GasStationFragment fragment) {
      injectGasStationFragment2(fragment);
    }

    @Override
    public void injectDigitalReceiptsFragment(com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment fragment) {
      injectDigitalReceiptsFragment2(fragment);
    }

    @Override
    public void injectEnrollmentPhoneFragment(com.selrinex.mobile.selrinex.activity.enrollment.fragment.EnrollmentPhoneFragment fragment) {
      injectEnrollmentPhoneFragment2(fragment);
    }

    @Override
    public void injectStoreFragment(com.selrinex.mobile.selrinex.activity.store.fragment.StoreFragment fragment) {
      injectStoreFragment2(fragment);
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
    public void injectSettingsFragment(com.selrinex.mobile.selrinex.activity.settings.fragments.SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    /**
     * These static accessors let SwitchingProvider, a separate nested class, reach the fragment
     * component's private factory methods without widening their visibility.
     */
    static FetchCustomerPropertiesCall accessFetchCustomerPropertiesCall(FragmentCImpl fragmentCImpl) {
      return fragmentCImpl.fetchCustomerPropertiesCall();
    }

    static SaveCustomerPreferenceCall accessSaveCustomerPreferenceCall(FragmentCImpl fragmentCImpl) {
      return fragmentCImpl.saveCustomerPreferenceCall();
    }

    static ValidatePhoneNumberCallChain accessValidatePhoneNumberCallChain(FragmentCImpl fragmentCImpl) {
      return fragmentCImpl.validatePhoneNumberCallChain();
    }

    @Override
    public void injectCartFragment(com.selrinex.mobile.selrinex.activity.cart.CartFragment fragment) {

    }

    @Override
    public void injectRateAndTipShopperFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.RateAndTipShopperFragment fragment) {

    }

    @Override
    public void injectTrackShopperFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.TrackShopperFragment fragment) {

    }

    @Override
    public void injectOrderHistoryFragment(com.selrinex.mobile.selrinex.activity.orders.fragments.OrderHistoryFragment fragment) {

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

  private static final class ViewWithFragmentCImpl extends ViewWithFragmentC {

    private ViewWithFragmentCImpl(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
    }
  }

  /**
   * This builder creates one ViewModel component per SavedStateHandle, tied to the
   * activity-retained scope it was created from.
   */
  private static final class ViewModelCBuilder implements com.selrinex.mobile.selrinex.ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelC build() {
      // Building without first setting a SavedStateHandle throws IllegalStateException from
      // checkBuilderRequirement.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected right away with NullPointerException, so build() never sees a
      // null that was set explicitly.
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }
  }

  /**
   * This builder creates a view component under an activity, with no fragment scope in between.
   */
  private static final class ViewCBuilder implements com.selrinex.mobile.selrinex.ViewComponentBuilder {
    private View view;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewC build() {
      // A View is required, and build() fails with IllegalStateException if view() was never
      // called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponent, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null views are rejected when set rather than when built.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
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

    private ViewWithFragmentCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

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
    private Fragment fragment;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentC build() {
      // The fragment is required, and a missing one fails here rather than inside FragmentCImpl.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException at this point.
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * This builder creates an activity component under the activity-retained component.
   */
  private static final class ActivityCBuilder implements com.selrinex.mobile.selrinex.ActivityComponentBuilder {
    private Activity activity;

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponent appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // build() fails with IllegalStateException unless activity() was called first.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }
}
