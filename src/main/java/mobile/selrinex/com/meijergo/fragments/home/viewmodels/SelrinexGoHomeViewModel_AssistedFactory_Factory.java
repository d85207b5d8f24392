/*
 * Supplies the home assisted factory to Dagger. It keeps the same ten providers that the assisted
 * factory needs. get forwards them unchanged through newInstance, so each get returns a new
 * assisted factory, and no service value is fetched until that factory's create runs. The static
 * create builds this Factory from the providers. newInstance builds an assisted factory directly,
 * without needing an instance of this Factory.
 */
package mobile.selrinex.com.meijergo.fragments.home.viewmodels;

import com.selrinex.mobile.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider;
import mobile.selrinex.com.meijergo.managers.ApplicationManager;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.AccountsService;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.StoreRepository;
import mobile.selrinex.com.meijergo.utils.LocationHelper;

/**
 * Every field here is a Provider that is passed on as is and never resolved inside this class.
 */
public final class SelrinexGoHomeViewModel_AssistedFactory_Factory implements Factory<SelrinexGoHomeViewModel_AssistedFactory> {
  private final Provider<TripManager> tripManagerProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider;

  private final Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureManagerProvider;

  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<RecreateCartProcessProvider> recreateCartProcessProvider;

  /**
   * The parameter order in this constructor, in create and in newInstance is the order the
   * assisted factory constructor expects. The types are all different, so a swapped argument fails
   * to compile instead of silently landing in the wrong slot.
   */
  public SelrinexGoHomeViewModel_AssistedFactory_Factory(Provider<TripManager> tripManagerProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<ApplicationManager> appManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<RecreateCartProcessProvider> recreateCartProcessProvider) {
    this.tripManagerProvider = tripManagerProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.selfScanShoppingTripRepositoryProvider = selfScanShoppingTripRepositoryProvider;
    this.nextGenShoppingTripRepositoryProvider = nextGenShoppingTripRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.recreateCartProcessProvider = recreateCartProcessProvider;
  }

  /**
   * This does the same as calling the constructor with the same ten providers. It gives callers a
   * static way to obtain this Factory.
   */
  public static SelrinexGoHomeViewModel_AssistedFactory_Factory create(
      Provider<TripManager> tripManagerProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<ApplicationManager> appManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<RecreateCartProcessProvider> recreateCartProcessProvider) {
    return new SelrinexGoHomeViewModel_AssistedFactory_Factory(tripManagerProvider, accountsServiceProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeRepositoryProvider, featureManagerProvider, appManagerProvider, locationHelperProvider, recreateCartProcessProvider);
  }

  /**
   * The providers themselves are handed over, not their values. Calling this therefore triggers no
   * get on any of them.
   */
  public static SelrinexGoHomeViewModel_AssistedFactory newInstance(Provider<TripManager> tripManagerProvider,
      Provider<AccountsService> accountsServiceProvider,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<ApplicationManager> appManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<RecreateCartProcessProvider> recreateCartProcessProvider) {
    return new SelrinexGoHomeViewModel_AssistedFactory(tripManagerProvider, accountsServiceProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeRepositoryProvider, featureManagerProvider, appManagerProvider, locationHelperProvider, recreateCartProcessProvider);
  }

  /**
   * Nothing is cached here. Each get builds a separate assisted factory, so whether one instance
   * is shared depends on how the caller scopes or stores the result.
   */
  @Override
  public SelrinexGoHomeViewModel_AssistedFactory get() {
    // The same ten stored providers are reused on every call. Every assisted factory built here
    // therefore draws from the same sources.
    return newInstance(tripManagerProvider, accountsServiceProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeRepositoryProvider, featureManagerProvider, appManagerProvider, locationHelperProvider, recreateCartProcessProvider);
  }
}
