/*
 * Creates LocationViewModel instances by combining three dependencies from the graph with a
 * SessionData passed at call time. It keeps providers rather than resolved objects, so each create
 * call fetches values from them and pairs them with that call's session data.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewmodel;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.repositories.StoreRepository;
import mobile.selrinex.com.mfuel.utils.LocationHelper;
import mobile.selrinex.com.mfuel.utils.SessionData;

public final class LocationViewModel_AssistedFactory implements LocationViewModel.LocationViewModelFactory {
  private final Provider<StoreRepository> storeRepository;

  private final Provider<TripManager> tripManager;

  private final Provider<LocationHelper> locationHelper;

  public LocationViewModel_AssistedFactory(Provider<StoreRepository> storeRepository,
      Provider<TripManager> tripManager, Provider<LocationHelper> locationHelper) {
    this.storeRepository = storeRepository;
    this.tripManager = tripManager;
    this.locationHelper = locationHelper;
  }

  @Override
  public LocationViewModel create(SessionData sessionData) {
    // sessionData is passed through unchanged as the last constructor argument.
    return new LocationViewModel(storeRepository.get(), tripManager.get(), locationHelper.get(), sessionData);
  }
}
