/*
 * Builds PumpInfoViewModel instances for Dagger. Each get() call reads a PumpRepository and a
 * TripManager from the stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository;

public final class PumpInfoViewModel_Factory implements Factory<PumpInfoViewModel> {
  private final Provider<PumpRepository> pumpRepoProvider;

  private final Provider<TripManager> tripManagerProvider;

  public PumpInfoViewModel_Factory(Provider<PumpRepository> pumpRepoProvider,
      Provider<TripManager> tripManagerProvider) {
    this.pumpRepoProvider = pumpRepoProvider;
    this.tripManagerProvider = tripManagerProvider;
  }

  @Override
  public PumpInfoViewModel get() {
    // The repository comes first and the trip manager second, matching the constructor's parameter
    // order.
    return newInstance(pumpRepoProvider.get(), tripManagerProvider.get());
  }

  public static PumpInfoViewModel_Factory create(Provider<PumpRepository> pumpRepoProvider,
      Provider<TripManager> tripManagerProvider) {
    return new PumpInfoViewModel_Factory(pumpRepoProvider, tripManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand.
   */
  public static PumpInfoViewModel newInstance(PumpRepository pumpRepo, TripManager tripManager) {
    return new PumpInfoViewModel(pumpRepo, tripManager);
  }
}
