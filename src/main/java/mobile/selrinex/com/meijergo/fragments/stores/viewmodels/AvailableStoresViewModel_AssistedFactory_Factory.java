/*
 * Implements Dagger's Factory for AvailableStoresViewModel_AssistedFactory and keeps the six
 * providers it needs. The static create builds this factory from those providers. The static
 * newInstance builds the assisted factory from the same providers, and get forwards the stored
 * providers to newInstance. No service is resolved in this class. AccountsService, TripManager,
 * both trip repositories, CouponRepository and StoreService are resolved only when the assisted
 * factory's create runs for a listener.
 */
package mobile.selrinex.com.meijergo.fragments.stores.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.AccountsService;
import mobile.selrinex.com.meijergo.service.StoreService;
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;

public final class AvailableStoresViewModel_AssistedFactory_Factory implements Factory<AvailableStoresViewModel_AssistedFactory> {
  /**
   * The six provider fields are set once in the constructor and never change, so every assisted
   * factory built by get sees the same provider objects.
   */
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider;

  private final Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<StoreService> storeServiceProvider;

  public AvailableStoresViewModel_AssistedFactory_Factory(
      Provider<AccountsService> accountsServiceProvider, Provider<TripManager> tripManagerProvider,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<StoreService> storeServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.selfScanShoppingTripRepositoryProvider = selfScanShoppingTripRepositoryProvider;
    this.nextGenShoppingTripRepositoryProvider = nextGenShoppingTripRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  /**
   * Static entry point for wiring. It allocates this factory and stores the providers, with
   * nothing resolved.
   */
  public static AvailableStoresViewModel_AssistedFactory_Factory create(
      Provider<AccountsService> accountsServiceProvider, Provider<TripManager> tripManagerProvider,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<StoreService> storeServiceProvider) {
    return new AvailableStoresViewModel_AssistedFactory_Factory(accountsServiceProvider, tripManagerProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeServiceProvider);
  }

  /**
   * Lets callers build the assisted factory without a Factory instance. Since only providers are
   * passed, the services it reaches may be created long after this call, and creating the factory
   * costs no service lookups.
   */
  public static AvailableStoresViewModel_AssistedFactory newInstance(
      Provider<AccountsService> accountsServiceProvider, Provider<TripManager> tripManagerProvider,
      Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider,
      Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<StoreService> storeServiceProvider) {
    return new AvailableStoresViewModel_AssistedFactory(accountsServiceProvider, tripManagerProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeServiceProvider);
  }

  @Override
  public AvailableStoresViewModel_AssistedFactory get() {
    // Each call returns a new AvailableStoresViewModel_AssistedFactory because nothing is cached
    // here. Whether repeated view models share, for example, one StoreService is decided by the
    // providers' bindings, not by this method.
    return newInstance(accountsServiceProvider, tripManagerProvider, selfScanShoppingTripRepositoryProvider, nextGenShoppingTripRepositoryProvider, couponRepositoryProvider, storeServiceProvider);
  }
}
