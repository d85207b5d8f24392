/*
 * Builds FuelingViewModel instances from four dependency providers. get pulls one value from each
 * provider in constructor order and passes them to newInstance, so every get yields a new view
 * model. Whether the dependencies themselves are shared depends on the providers. create wraps
 * providers into a factory, while newInstance skips providers entirely for callers that already
 * hold the dependencies.
 */
package mobile.selrinex.com.mfuel.fragments.fueling.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsManager;
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository;
import mobile.selrinex.com.mfuel.utils.TimeProvider;

public final class FuelingViewModel_Factory implements Factory<FuelingViewModel> {
  private final Provider<PumpRepository> pumpRepositoryProvider;

  private final Provider<TripManager> tripManagerProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name, but it plays the same
   * role and supplies TimeProvider instances.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FuelingViewModel_Factory(Provider<PumpRepository> pumpRepositoryProvider,
      Provider<TripManager> tripManagerProvider, Provider<TimeProvider> timeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.pumpRepositoryProvider = pumpRepositoryProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.timeProvider = timeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FuelingViewModel get() {
    // Each provider's get runs once per call, in argument order.
    return newInstance(pumpRepositoryProvider.get(), tripManagerProvider.get(), timeProvider.get(), analyticsManagerProvider.get());
  }

  public static FuelingViewModel_Factory create(
      Provider<PumpRepository> pumpRepositoryProvider, Provider<TripManager> tripManagerProvider,
      Provider<TimeProvider> timeProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FuelingViewModel_Factory(pumpRepositoryProvider, tripManagerProvider, timeProvider, analyticsManagerProvider);
  }

  public static FuelingViewModel newInstance(PumpRepository pumpRepository,
      TripManager tripManager, TimeProvider timeProvider, AnalyticsManager analyticsManager) {
    return new FuelingViewModel(pumpRepository, tripManager, timeProvider, analyticsManager);
  }
}
