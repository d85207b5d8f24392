/*
 * Builds AvailableStoresViewModel instances for Dagger. Each get() call reads a StoreRepository
 * and a TripManager from the stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package mobile.selrinex.com.mfuel.fragments.stores.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository;

public final class AvailableStoresViewModel_Factory implements Factory<AvailableStoresViewModel> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  public AvailableStoresViewModel_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<TripManager> tripManagerProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.tripManagerProvider = tripManagerProvider;
  }

  @Override
  public AvailableStoresViewModel get() {
    // The store repository comes first and the trip manager second, matching the constructor's
    // parameter order.
    return newInstance(storeRepositoryProvider.get(), tripManagerProvider.get());
  }

  public static AvailableStoresViewModel_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<TripManager> tripManagerProvider) {
    return new AvailableStoresViewModel_Factory(storeRepositoryProvider, tripManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any provider.
   */
  public static AvailableStoresViewModel newInstance(StoreRepository storeRepository,
      TripManager tripManager) {
    return new AvailableStoresViewModel(storeRepository, tripManager);
  }
}
