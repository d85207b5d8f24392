package mobile.selrinex.com.mfuel.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.PumpService;

public final class PumpRepository_Factory implements Factory<PumpRepository> {
  private final Provider<PumpService> pumpServiceProvider;

  private final Provider<TripManager> tripManagerProvider;

  public PumpRepository_Factory(Provider<PumpService> pumpServiceProvider,
      Provider<TripManager> tripManagerProvider) {
    this.pumpServiceProvider = pumpServiceProvider;
    this.tripManagerProvider = tripManagerProvider;
  }

  @Override
  public PumpRepository get() {
    return newInstance(pumpServiceProvider.get(), tripManagerProvider.get());
  }

  public static PumpRepository_Factory create(Provider<PumpService> pumpServiceProvider,
      Provider<TripManager> tripManagerProvider) {
    return new PumpRepository_Factory(pumpServiceProvider, tripManagerProvider);
  }

  public static PumpRepository newInstance(PumpService pumpService, TripManager tripManager) {
    return new PumpRepository(pumpService, tripManager);
  }
}
