package mobile.selrinex.com.mfuel.service;

import com.selrinex.mobile.core.util.authentication.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.apis.PumpAPI;

public final class PumpService_Factory implements Factory<PumpService> {
  private final Provider<PumpAPI> pumpAPIProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<TokenProvider> authTokenProvider;

  public PumpService_Factory(Provider<PumpAPI> pumpAPIProvider,
      Provider<TripManager> tripManagerProvider, Provider<TokenProvider> authTokenProvider) {
    this.pumpAPIProvider = pumpAPIProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public PumpService get() {
    return newInstance(pumpAPIProvider.get(), tripManagerProvider.get(), authTokenProvider.get());
  }

  public static PumpService_Factory create(Provider<PumpAPI> pumpAPIProvider,
      Provider<TripManager> tripManagerProvider, Provider<TokenProvider> authTokenProvider) {
    return new PumpService_Factory(pumpAPIProvider, tripManagerProvider, authTokenProvider);
  }

  public static PumpService newInstance(PumpAPI pumpAPI, TripManager tripManager,
      TokenProvider authTokenProvider) {
    return new PumpService(pumpAPI, tripManager, authTokenProvider);
  }
}
