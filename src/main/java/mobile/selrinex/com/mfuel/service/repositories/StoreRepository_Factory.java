package mobile.selrinex.com.mfuel.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.service.StoreService;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
  private final Provider<StoreService> storeServiceProvider;

  public StoreRepository_Factory(Provider<StoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRepository get() {
    return newInstance(storeServiceProvider.get());
  }

  public static StoreRepository_Factory create(Provider<StoreService> storeServiceProvider) {
    return new StoreRepository_Factory(storeServiceProvider);
  }

  public static StoreRepository newInstance(StoreService storeService) {
    return new StoreRepository(storeService);
  }
}
