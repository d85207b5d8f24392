package mobile.selrinex.com.mfuel.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.managers.TripManager;
import mobile.selrinex.com.mfuel.service.apis.StoreAPI;

public final class StoreService_Factory implements Factory<StoreService> {
  private final Provider<StoreAPI> storeAPIProvider;

  private final Provider<TripManager> tripManagerProvider;

  public StoreService_Factory(Provider<StoreAPI> storeAPIProvider,
      Provider<TripManager> tripManagerProvider) {
    this.storeAPIProvider = storeAPIProvider;
    this.tripManagerProvider = tripManagerProvider;
  }

  @Override
  public StoreService get() {
    return newInstance(storeAPIProvider.get(), tripManagerProvider.get());
  }

  public static StoreService_Factory create(Provider<StoreAPI> storeAPIProvider,
      Provider<TripManager> tripManagerProvider) {
    return new StoreService_Factory(storeAPIProvider, tripManagerProvider);
  }

  public static StoreService newInstance(StoreAPI storeAPI, TripManager tripManager) {
    return new StoreService(storeAPI, tripManager);
  }
}
