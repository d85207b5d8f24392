/*
 * Produces LocationViewModel_AssistedFactory instances for the dependency graph. get hands the
 * stored providers themselves to newInstance, not values fetched from them. As a result, no store
 * repository, trip manager or location helper is resolved until the returned factory's create is
 * called. Every get builds a new assisted factory that shares the same three providers.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository;
import mobile.selrinex.com.mfuel.utils.LocationHelper;

public final class LocationViewModel_AssistedFactory_Factory implements Factory<LocationViewModel_AssistedFactory> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public LocationViewModel_AssistedFactory_Factory(
      Provider<StoreRepository> storeRepositoryProvider, Provider<TripManager> tripManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationViewModel_AssistedFactory get() {
    // Passing the providers instead of their get() results defers each dependency lookup to every
    // create(SessionData) call.
    return newInstance(storeRepositoryProvider, tripManagerProvider, locationHelperProvider);
  }

  public static LocationViewModel_AssistedFactory_Factory create(
      Provider<StoreRepository> storeRepositoryProvider, Provider<TripManager> tripManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationViewModel_AssistedFactory_Factory(storeRepositoryProvider, tripManagerProvider, locationHelperProvider);
  }

  /**
   * Usable without this factory when providers are already at hand; it does the same construction
   * that get performs.
   */
  public static LocationViewModel_AssistedFactory newInstance(
      Provider<StoreRepository> storeRepositoryProvider, Provider<TripManager> tripManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationViewModel_AssistedFactory(storeRepositoryProvider, tripManagerProvider, locationHelperProvider);
  }
}
