/*
 * Wires an object graph from an Application, a TokenProvider and shared HTTP Headers: APIs, one
 * TripManager, services, repositories, analytics and five map-backed view models, which are then
 * pushed into fragments. Callers get a LibraryComponent.Factory from factory(). Its create rejects
 * null arguments and runs the constructor, which calls initialize once to assign every provider
 * field in dependency order. After that, each inject method hands the fragment to a private
 * helper. The helper sets the shared ViewModelFactory and, for some fragments, a TripManager, the
 * assisted callback or a freshly built assisted view-model factory.
 */
package mobile.selrinex.com.mfuel.injection.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.SettingsClient;
import com.selrinex.mobile.core.util.authentication.TokenProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import mobile.selrinex.com.mfuel.fragments.fueling.FuelingFragment;
import mobile.selrinex.com.mfuel.fragments.fueling.FuelingFragment_MembersInjector;
import mobile.selrinex.com.mfuel.fragments.fueling.viewmodel.FuelingViewModel;
import mobile.selrinex.com.mfuel.fragments.fueling.viewmodel.FuelingViewModel_Factory;
import mobile.selrinex.com.mfuel.fragments.location.LocationFragment;
import mobile.selrinex.com.mfuel.fragments.location.LocationFragment_MembersInjector;
import mobile.selrinex.com.mfuel.fragments.location.viewmodel.LocationViewModel_AssistedFactory;
import mobile.selrinex.com.mfuel.fragments.payment.PaymentFragment;
import mobile.selrinex.com.mfuel.fragments.payment.PaymentFragment_MembersInjector;
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentViewModel;
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentViewModel_Factory;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.PumpInfoFragment;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.PumpInfoFragment_MembersInjector;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel_Factory;
import mobile.selrinex.com.mfuel.fragments.receipt.ReceiptFragment;
import mobile.selrinex.com.mfuel.fragments.receipt.ReceiptFragment_MembersInjector;
import mobile.selrinex.com.mfuel.fragments.receipt.viewmodel.ReceiptViewModel_AssistedFactory;
import mobile.selrinex.com.mfuel.fragments.stores.AvailableStoresFragment;
import mobile.selrinex.com.mfuel.fragments.stores.AvailableStoresFragment_MembersInjector;
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.AvailableStoresViewModel;
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.AvailableStoresViewModel_Factory;
import mobile.selrinex.com.mfuel.fragments.warning.ActivatePumpFragment;
import mobile.selrinex.com.mfuel.fragments.warning.ActivatePumpFragment_MembersInjector;
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpViewModel;
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpViewModel_Factory;
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallbackImpl;
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallbackImpl_Factory;
import mobile.selrinex.com.mfuel.injection.ViewModelFactory;
import mobile.selrinex.com.mfuel.injection.ViewModelFactory_Factory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideAnalyticsLogger$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideApplicationContextFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideDigitalAccountAPI$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideLocationManager$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideLocationSettingsClient$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvidePumpAPI$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideStoreAPI$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideTimeProvider$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.injection.module.LibraryModule_ProvideTripManagerSharedPrefs$mfuel_playstoreReleaseFactory;
import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.managers.TripManager_Factory;
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsManager;
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsManager_Factory;
import mobile.selrinex.com.mfuel.service.DigitalAccountService;
import mobile.selrinex.com.mfuel.service.DigitalAccountService_Factory;
import mobile.selrinex.com.mfuel.service.PumpService;
import mobile.selrinex.com.mfuel.service.PumpService_Factory;
import mobile.selrinex.com.mfuel.service.StoreService;
import mobile.selrinex.com.mfuel.service.StoreService_Factory;
import mobile.selrinex.com.mfuel.service.apis.DigitalAccountAPI;
import mobile.selrinex.com.mfuel.service.apis.PumpAPI;
import mobile.selrinex.com.mfuel.service.apis.StoreAPI;
import mobile.selrinex.com.mfuel.service.repositories.DigitalAccountRepository;
import mobile.selrinex.com.mfuel.service.repositories.DigitalAccountRepository_Factory;
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository;
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository_Factory;
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository;
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository_Factory;
import mobile.selrinex.com.mfuel.utils.LocationHelper;
import mobile.selrinex.com.mfuel.utils.LocationHelper_Factory;
import mobile.selrinex.com.mfuel.utils.TimeProvider;

import okhttp3.Headers;

public final class DaggerLibraryComponent implements LibraryComponent {
    /**
     * Each provider field is assigned once, in initialize. DoubleCheck-wrapped ones return one
     * cached instance, and SingleCheck-wrapped ones cache their first result. Unwrapped ones, such
     * as the view-model providers and locationHelperProvider, get no caching from this component.
     */
    private javax.inject.Provider<ActivatePumpViewModel> activatePumpViewModelProvider;
    private javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<AssistedViewModelCallbackImpl> assistedViewModelCallbackImplProvider;
    /**
     * Holds the TokenProvider given to create; PumpService and DigitalAccountService both read it.
     */
    private javax.inject.Provider<TokenProvider> authTokenProvider;
    private javax.inject.Provider<AvailableStoresViewModel> availableStoresViewModelProvider;
    private javax.inject.Provider<DigitalAccountRepository> digitalAccountRepositoryProvider;
    private javax.inject.Provider<DigitalAccountService> digitalAccountServiceProvider;
    private javax.inject.Provider<FuelingViewModel> fuelingViewModelProvider;
    /**
     * Holds the Headers given to create; only the DigitalAccountAPI provider reads it.
     */
    private javax.inject.Provider<Headers> globalHeadersProvider;
    private javax.inject.Provider<LocationHelper> locationHelperProvider;
    private final DaggerLibraryComponent libraryComponent = this;
    /**
     * Maps five ViewModel classes to their providers. LocationViewModel and ReceiptViewModel are
     * not keys; their fragments receive assisted factories instead.
     */
    private javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private javax.inject.Provider<PaymentViewModel> paymentViewModelProvider;
    private javax.inject.Provider<AnalyticsManager.AnalyticsLogger> provideAnalyticsLogger$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<Context> provideApplicationContextProvider;
    private javax.inject.Provider<DigitalAccountAPI> provideDigitalAccountAPI$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<LocationManager> provideLocationManager$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<SettingsClient> provideLocationSettingsClient$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<PumpAPI> providePumpAPI$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<StoreAPI> provideStoreAPI$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<TimeProvider> provideTimeProvider$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<SharedPreferences> provideTripManagerSharedPrefs$mfuel_playstoreReleaseProvider;
    private javax.inject.Provider<PumpInfoViewModel> pumpInfoViewModelProvider;
    private javax.inject.Provider<PumpRepository> pumpRepositoryProvider;
    private javax.inject.Provider<PumpService> pumpServiceProvider;
    private javax.inject.Provider<StoreRepository> storeRepositoryProvider;
    private javax.inject.Provider<StoreService> storeServiceProvider;
    private javax.inject.Provider<TripManager> tripManagerProvider;
    private javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Holds no state, so a new Factory from each factory() call behaves the same as a shared one
     * would.
     */
    private static final class Factory implements LibraryComponent.Factory {
        private Factory() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument. All three are
         * checked before construction, so no null reaches initialize or the InstanceFactory
         * wrappers.
         */
        @Override
        public LibraryComponent create(Application application, TokenProvider tokenProvider, Headers globalHeaders) {
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(tokenProvider);
            Preconditions.checkNotNull(globalHeaders);
            return new DaggerLibraryComponent(application, tokenProvider, globalHeaders);
        }
    }

    /**
     * Entry point for building the component, as factory().create(application, tokenProvider,
     * headers).
     */
    public static LibraryComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The constructor is private, so instances come only from Factory.create. All wiring finishes
     * before it returns, so inject can be called right after create.
     */
    private DaggerLibraryComponent(Application applicationParam, TokenProvider authTokenParam, Headers globalHeadersParam) {
        initialize(applicationParam, authTokenParam, globalHeadersParam);
    }

    /**
     * Builds a new assisted factory on each call over the component's StoreRepository, TripManager
     * and LocationHelper providers. Every LocationFragment injection therefore gets its own
     * factory object, but they all share the same providers.
     */
    private LocationViewModel_AssistedFactory createLocationViewModelFactory() {
        return new LocationViewModel_AssistedFactory(this.storeRepositoryProvider, this.tripManagerProvider, this.locationHelperProvider);
    }

    /**
     * Same pattern for ReceiptFragment, with the TripManager provider as the only input.
     */
    private ReceiptViewModel_AssistedFactory createReceiptViewModelFactory() {
        return new ReceiptViewModel_AssistedFactory(this.tripManagerProvider);
    }

    /**
     * Assignment order follows the dependency graph. Java passes each provider field's current
     * value into create, so a field must be set before any line that uses it; otherwise that
     * factory would receive null. For example, tripManagerProvider is set before
     * storeServiceProvider, pumpServiceProvider and every view-model provider that take it.
     */
    private void initialize(Application applicationParam, TokenProvider authTokenParam, Headers globalHeadersParam) {
        // Providers wrapped in DoubleCheck.provider are cached for the component's life, so every consumer shares
        // one instance.
        this.assistedViewModelCallbackImplProvider = DoubleCheck.provider(AssistedViewModelCallbackImpl_Factory.create());
        // The StoreAPI and PumpAPI providers take no inputs, so their position depends on nothing
        // earlier.
        this.provideStoreAPI$mfuel_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideStoreAPI$mfuel_playstoreReleaseFactory.create());
        // InstanceFactory turns the Application argument into a Provider that returns that same
        // object on every get().
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // The cached Context built here is the one source for the trip shared preferences, the
        // LocationManager and the SettingsClient below.
        this.provideApplicationContextProvider = DoubleCheck.provider(LibraryModule_ProvideApplicationContextFactory.create(this.applicationProvider));
        this.provideTripManagerSharedPrefs$mfuel_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideTripManagerSharedPrefs$mfuel_playstoreReleaseFactory.create(this.provideApplicationContextProvider));
        // TripManager depends only on the trip shared preferences. Because it is cached, one
        // TripManager is shared by all three services, PumpRepository, AnalyticsManager, the five
        // view models, both assisted factories and PumpInfoFragment.
        this.tripManagerProvider = DoubleCheck.provider(TripManager_Factory.create(this.provideTripManagerSharedPrefs$mfuel_playstoreReleaseProvider));
        // Services and repositories are wrapped in SingleCheck.provider rather than DoubleCheck.provider, so they follow a different
        // caching rule than the singletons above.
        this.storeServiceProvider = SingleCheck.provider(StoreService_Factory.create(this.provideStoreAPI$mfuel_playstoreReleaseProvider, this.tripManagerProvider));
        // StoreRepository wraps StoreService. With SingleCheck, the repository built first is
        // reused by AvailableStoresViewModel and every LocationViewModel_AssistedFactory.
        this.storeRepositoryProvider = SingleCheck.provider(StoreRepository_Factory.create(this.storeServiceProvider));
        // The LocationManager and SettingsClient providers are read only by LocationHelper.
        this.provideLocationManager$mfuel_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideLocationManager$mfuel_playstoreReleaseFactory.create(this.provideApplicationContextProvider));
        this.provideLocationSettingsClient$mfuel_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideLocationSettingsClient$mfuel_playstoreReleaseFactory.create(this.provideApplicationContextProvider));
        // LocationHelper gets neither DoubleCheck nor SingleCheck here, but the LocationManager
        // and SettingsClient it receives are cached.
        this.locationHelperProvider = LocationHelper_Factory.create(this.provideLocationManager$mfuel_playstoreReleaseProvider, this.provideLocationSettingsClient$mfuel_playstoreReleaseProvider);
        this.providePumpAPI$mfuel_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvidePumpAPI$mfuel_playstoreReleaseFactory.create());
        // Assigned just before its first user, PumpService; DigitalAccountService reads the same
        // provider later.
        this.authTokenProvider = InstanceFactory.create(authTokenParam);
        // PumpService combines the PumpAPI, the shared TripManager and the token provider;
        // PumpRepository then adds the same TripManager on top.
        this.pumpServiceProvider = SingleCheck.provider(PumpService_Factory.create(this.providePumpAPI$mfuel_playstoreReleaseProvider, this.tripManagerProvider, this.authTokenProvider));
        this.pumpRepositoryProvider = SingleCheck.provider(PumpRepository_Factory.create(this.pumpServiceProvider, this.tripManagerProvider));
        // The view-model providers get no caching wrapper here, unlike the services and
        // repositories they depend on.
        this.pumpInfoViewModelProvider = PumpInfoViewModel_Factory.create(this.pumpRepositoryProvider, this.tripManagerProvider);
        this.availableStoresViewModelProvider = AvailableStoresViewModel_Factory.create(this.storeRepositoryProvider, this.tripManagerProvider);
        // TimeProvider uses SingleCheck like the services; FuelingViewModel is its only reader.
        this.provideTimeProvider$mfuel_playstoreReleaseProvider = SingleCheck.provider(LibraryModule_ProvideTimeProvider$mfuel_playstoreReleaseFactory.create());
        this.provideAnalyticsLogger$mfuel_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideAnalyticsLogger$mfuel_playstoreReleaseFactory.create());
        // AnalyticsManager combines the shared TripManager with the cached AnalyticsLogger;
        // FuelingViewModel is its only consumer here.
        this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(this.tripManagerProvider, this.provideAnalyticsLogger$mfuel_playstoreReleaseProvider));
        this.fuelingViewModelProvider = FuelingViewModel_Factory.create(this.pumpRepositoryProvider, this.tripManagerProvider, this.provideTimeProvider$mfuel_playstoreReleaseProvider, this.analyticsManagerProvider);
        // The argument order, TripManager and then PumpRepository, matches the parameter order of
        // ActivatePumpViewModel_Factory.create.
        this.activatePumpViewModelProvider = ActivatePumpViewModel_Factory.create(this.tripManagerProvider, this.pumpRepositoryProvider);
        // Set here because the DigitalAccountAPI provider on the next line is the first to need
        // it.
        this.globalHeadersProvider = InstanceFactory.create(globalHeadersParam);
        this.provideDigitalAccountAPI$mfuel_playstoreReleaseProvider = DoubleCheck.provider(LibraryModule_ProvideDigitalAccountAPI$mfuel_playstoreReleaseFactory.create(this.globalHeadersProvider));
        // DigitalAccountService reuses the token provider set up for PumpService.
        // DigitalAccountRepository wraps it in turn, and only PaymentViewModel consumes that
        // repository.
        this.digitalAccountServiceProvider = SingleCheck.provider(DigitalAccountService_Factory.create(this.provideDigitalAccountAPI$mfuel_playstoreReleaseProvider, this.tripManagerProvider, this.authTokenProvider));
        this.digitalAccountRepositoryProvider = SingleCheck.provider(DigitalAccountRepository_Factory.create(this.digitalAccountServiceProvider));
        this.paymentViewModelProvider = PaymentViewModel_Factory.create(this.tripManagerProvider, this.digitalAccountRepositoryProvider);
        // builder(5) is given the entry count, which matches the five puts. The raw Provider casts
        // let each typed view-model provider be stored under Provider<ViewModel> and the whole map
        // be assigned to the field's generic type.
        this.mapOfClassOfAndProviderOfViewModelProvider = (javax.inject.Provider) MapProviderFactory.builder(5).put(PumpInfoViewModel.class, (javax.inject.Provider) this.pumpInfoViewModelProvider).put(AvailableStoresViewModel.class, (javax.inject.Provider) this.availableStoresViewModelProvider).put(FuelingViewModel.class, (javax.inject.Provider) this.fuelingViewModelProvider).put(ActivatePumpViewModel.class, (javax.inject.Provider) this.activatePumpViewModelProvider).put(PaymentViewModel.class, (javax.inject.Provider) this.paymentViewModelProvider).build();
        // Built last because it needs the finished map and the callback provider. DoubleCheck
        // means every fragment receives the same ViewModelFactory.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider, this.assistedViewModelCallbackImplProvider));
    }

    /**
     * Sets only the shared ViewModelFactory and returns the same fragment object it was given.
     */
    private ActivatePumpFragment injectActivatePumpFragment(ActivatePumpFragment activatePumpFragment) {
        ActivatePumpFragment_MembersInjector.injectViewModelFactory(activatePumpFragment, this.viewModelFactoryProvider.get());
        return activatePumpFragment;
    }

    private AvailableStoresFragment injectAvailableStoresFragment(AvailableStoresFragment availableStoresFragment) {
        AvailableStoresFragment_MembersInjector.injectViewModelFactory(availableStoresFragment, this.viewModelFactoryProvider.get());
        return availableStoresFragment;
    }

    private FuelingFragment injectFuelingFragment(FuelingFragment fuelingFragment) {
        FuelingFragment_MembersInjector.injectViewModelFactory(fuelingFragment, this.viewModelFactoryProvider.get());
        return fuelingFragment;
    }

    /**
     * LocationFragment receives three values: the shared assisted callback, an assisted factory
     * made fresh for this call, and the shared ViewModelFactory. The callback is the same instance
     * the ViewModelFactory was built with, since both come from one DoubleCheck provider.
     */
    private LocationFragment injectLocationFragment(LocationFragment locationFragment) {
        LocationFragment_MembersInjector.injectAssistedViewModelCallback(locationFragment, this.assistedViewModelCallbackImplProvider.get());
        LocationFragment_MembersInjector.injectLocationViewModelFactory(locationFragment, createLocationViewModelFactory());
        LocationFragment_MembersInjector.injectViewModelFactory(locationFragment, this.viewModelFactoryProvider.get());
        return locationFragment;
    }

    private PaymentFragment injectPaymentFragment(PaymentFragment paymentFragment) {
        PaymentFragment_MembersInjector.injectViewModelFactory(paymentFragment, this.viewModelFactoryProvider.get());
        return paymentFragment;
    }

    /**
     * Only PumpInfoFragment also receives the TripManager directly. It is the same cached instance
     * its PumpInfoViewModel gets through the map.
     */
    private PumpInfoFragment injectPumpInfoFragment(PumpInfoFragment pumpInfoFragment) {
        PumpInfoFragment_MembersInjector.injectTripManager(pumpInfoFragment, this.tripManagerProvider.get());
        PumpInfoFragment_MembersInjector.injectViewModelFactory(pumpInfoFragment, this.viewModelFactoryProvider.get());
        return pumpInfoFragment;
    }

    /**
     * Mirrors injectLocationFragment, but the assisted factory built here depends only on
     * TripManager.
     */
    private ReceiptFragment injectReceiptFragment(ReceiptFragment receiptFragment) {
        ReceiptFragment_MembersInjector.injectAssistedViewModelCallback(receiptFragment, this.assistedViewModelCallbackImplProvider.get());
        ReceiptFragment_MembersInjector.injectReceiptViewModelFactory(receiptFragment, createReceiptViewModelFactory());
        ReceiptFragment_MembersInjector.injectViewModelFactory(receiptFragment, this.viewModelFactoryProvider.get());
        return receiptFragment;
    }

    /**
     * Each public inject overload routes to the matching private helper and ignores its return
     * value, because the fragment is changed in place.
     */
    @Override
    public void inject(LocationFragment locationFragment) {
        injectLocationFragment(locationFragment);
    }

    @Override
    public void inject(AvailableStoresFragment availableStoresFragment) {
        injectAvailableStoresFragment(availableStoresFragment);
    }

    @Override
    public void inject(PumpInfoFragment pumpInfoFragment) {
        injectPumpInfoFragment(pumpInfoFragment);
    }

    @Override
    public void inject(PaymentFragment paymentFragment) {
        injectPaymentFragment(paymentFragment);
    }

    @Override
    public void inject(ActivatePumpFragment activatePumpFragment) {
        injectActivatePumpFragment(activatePumpFragment);
    }

    @Override
    public void inject(ReceiptFragment receiptFragment) {
        injectReceiptFragment(receiptFragment);
    }

    /**
     * FuelingFragment, like the ActivatePump, AvailableStores and Payment fragments, receives only
     * the shared ViewModelFactory.
     */
    @Override
    public void inject(FuelingFragment fuelingFragment) {
        injectFuelingFragment(fuelingFragment);
    }
}
