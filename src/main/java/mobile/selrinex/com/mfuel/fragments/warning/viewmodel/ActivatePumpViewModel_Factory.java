/*
 * Builds ActivatePumpViewModel objects for Dagger from a TripManager provider and a PumpRepository
 * provider. The constructor only stores the two providers. get() pulls one value from each, trip
 * manager first, and passes them to newInstance, which calls the view-model constructor.
 * newInstance can also be called directly with ready-made objects, skipping the providers.
 */
package mobile.selrinex.com.mfuel.fragments.warning.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository;

public final class ActivatePumpViewModel_Factory implements Factory<ActivatePumpViewModel> {
  private final Provider<TripManager> tripManagerProvider;

  private final Provider<PumpRepository> pumpRepositoryProvider;

  public ActivatePumpViewModel_Factory(Provider<TripManager> tripManagerProvider,
      Provider<PumpRepository> pumpRepositoryProvider) {
    this.tripManagerProvider = tripManagerProvider;
    this.pumpRepositoryProvider = pumpRepositoryProvider;
  }

  public static ActivatePumpViewModel_Factory create(Provider<TripManager> tripManagerProvider,
      Provider<PumpRepository> pumpRepositoryProvider) {
    return new ActivatePumpViewModel_Factory(tripManagerProvider, pumpRepositoryProvider);
  }

  public static ActivatePumpViewModel newInstance(TripManager tripManager,
      PumpRepository pumpRepository) {
    return new ActivatePumpViewModel(tripManager, pumpRepository);
  }

  @Override
  public ActivatePumpViewModel get() {
    // Each get() asks both providers again and builds a new view model. The TripManager and
    // PumpRepository it receives are shared only if those providers cache, as the ones passed in
    // DaggerLibraryComponent do.
    return newInstance(tripManagerProvider.get(), pumpRepositoryProvider.get());
  }
}
