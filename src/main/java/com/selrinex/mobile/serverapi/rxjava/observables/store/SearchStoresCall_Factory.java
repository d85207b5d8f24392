/*
 * Supplies SearchStoresCall instances from a StoreInfoRepository provider and a GeocoderCall
 * provider, resolving both only when get() is called. newInstance() hands the two values by
 * position to the SearchStoresCall constructor. Callers can also use it directly when they hold
 * the dependencies themselves.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.store;

import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStoresCall_Factory implements Factory<SearchStoresCall> {
  private final Provider<StoreInfoRepository> storeInfoRepositoryProvider;

  private final Provider<GeocoderCall> geocoderCallProvider;

  public SearchStoresCall_Factory(Provider<StoreInfoRepository> storeInfoRepositoryProvider,
      Provider<GeocoderCall> geocoderCallProvider) {
    this.storeInfoRepositoryProvider = storeInfoRepositoryProvider;
    this.geocoderCallProvider = geocoderCallProvider;
  }

  public static SearchStoresCall_Factory create(
      Provider<StoreInfoRepository> storeInfoRepositoryProvider, Provider<GeocoderCall> geocoderCallProvider) {
    return new SearchStoresCall_Factory(storeInfoRepositoryProvider, geocoderCallProvider);
  }

  public static SearchStoresCall newInstance(StoreInfoRepository storeInfoRepository,
      GeocoderCall geocoderCall) {
    return new SearchStoresCall(storeInfoRepository, geocoderCall);
  }

  @Override
  public SearchStoresCall get() {
    // Builds a new SearchStoresCall on each call. The repository is resolved before the
    // GeocoderCall, so a failure in the first provider stops the second from being asked.
    return newInstance(storeInfoRepositoryProvider.get(), geocoderCallProvider.get());
  }
}
