package mobile.selrinex.com.mfuel.service;

import com.selrinex.mobile.core.util.authentication.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.apis.DigitalAccountAPI;

public final class DigitalAccountService_Factory implements Factory<DigitalAccountService> {
  private final Provider<DigitalAccountAPI> digitalAccountAPIProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<TokenProvider> authTokenProvider;

  public DigitalAccountService_Factory(Provider<DigitalAccountAPI> digitalAccountAPIProvider,
      Provider<TripManager> tripManagerProvider, Provider<TokenProvider> authTokenProvider) {
    this.digitalAccountAPIProvider = digitalAccountAPIProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public DigitalAccountService get() {
    return newInstance(digitalAccountAPIProvider.get(), tripManagerProvider.get(), authTokenProvider.get());
  }

  public static DigitalAccountService_Factory create(Provider<DigitalAccountAPI> digitalAccountAPIProvider,
      Provider<TripManager> tripManagerProvider, Provider<TokenProvider> authTokenProvider) {
    return new DigitalAccountService_Factory(digitalAccountAPIProvider, tripManagerProvider, authTokenProvider);
  }

  public static DigitalAccountService newInstance(DigitalAccountAPI digitalAccountAPI, TripManager tripManager,
      TokenProvider authTokenProvider) {
    return new DigitalAccountService(digitalAccountAPI, tripManager, authTokenProvider);
  }
}
