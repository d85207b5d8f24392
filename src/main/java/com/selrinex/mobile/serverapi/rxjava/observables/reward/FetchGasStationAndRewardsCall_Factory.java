/*
 * Builds FetchGasStationAndRewardsCall objects, which need four collaborators: the digital mperks
 * API, a StoreService2, the user token gateway and a StoreInfoRepository. Each is held behind its
 * own Provider so the factory can exist before any of them is built; get then resolves all four
 * and forwards them to newInstance. The same four types appear in the same order in the
 * constructor, create and newInstance, and that is the order the FetchGasStationAndRewardsCall
 * constructor receives them in.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.reward;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGasStationAndRewardsCall_Factory implements Factory<FetchGasStationAndRewardsCall> {
  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  /**
   * Supplies the StoreService2 that newInstance receives as its store parameter.
   */
  private final Provider<StoreService2> storeProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  private final Provider<StoreInfoRepository> storeInfoRepositoryProvider;

  public FetchGasStationAndRewardsCall_Factory(Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<StoreService2> storeProvider, Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<StoreInfoRepository> storeInfoRepositoryProvider) {
    this.digitalMperksApiProvider = digitalMperksApiProvider;
    this.storeProvider = storeProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.storeInfoRepositoryProvider = storeInfoRepositoryProvider;
  }

  @Override
  public FetchGasStationAndRewardsCall get() {
    // Every call resolves all four providers, API first and store info repository last, and yields
    // a new instance.
    return newInstance(digitalMperksApiProvider.get(), storeProvider.get(), userTokenGatewayProvider.get(), storeInfoRepositoryProvider.get());
  }

  public static FetchGasStationAndRewardsCall_Factory create(
      Provider<DigitalMperksApi> digitalMperksApiProvider, Provider<StoreService2> storeProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<StoreInfoRepository> storeInfoRepositoryProvider) {
    return new FetchGasStationAndRewardsCall_Factory(digitalMperksApiProvider, storeProvider, userTokenGatewayProvider, storeInfoRepositoryProvider);
  }

  public static FetchGasStationAndRewardsCall newInstance(DigitalMperksApi digitalMperksApi,
      StoreService2 store, UserTokenGateway userTokenGateway,
      StoreInfoRepository storeInfoRepository) {
    return new FetchGasStationAndRewardsCall(digitalMperksApi, store, userTokenGateway, storeInfoRepository);
  }
}
