/*
 * Builds FetchHomeContentCall instances from three dependencies: the API client, the user token
 * gateway and a store service. create keeps the three providers. Each get resolves them in that
 * order and passes the values to newInstance, which forwards them positionally to the constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchHomeContentCall_Factory implements Factory<FetchHomeContentCall> {
  private final Provider<DigitalMperksApi> mperksApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  /**
   * Third dependency, the store service, which only this call among the factories here receives
   * alongside the API and user token.
   */
  private final Provider<StoreService2> storeProvider;

  public FetchHomeContentCall_Factory(Provider<DigitalMperksApi> mperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider, Provider<StoreService2> storeProvider) {
    this.mperksApiProvider = mperksApiProvider;
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FetchHomeContentCall get() {
    // All three providers are asked on every get, so each call object receives whatever instances
    // the providers return at that moment. This factory keeps no object of its own between calls.
    return newInstance(mperksApiProvider.get(), userTokenGatewayRxJavaProvider.get(), storeProvider.get());
  }

  public static FetchHomeContentCall_Factory create(Provider<DigitalMperksApi> mperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider, Provider<StoreService2> storeProvider) {
    return new FetchHomeContentCall_Factory(mperksApiProvider, userTokenGatewayRxJavaProvider, storeProvider);
  }

  /**
   * Positional wrapper around the constructor. If the constructor's parameter order changes, both
   * this method and get must follow it.
   */
  public static FetchHomeContentCall newInstance(DigitalMperksApi mperksApi,
      UserTokenGateway userTokenGatewayRxJava, StoreService2 store) {
    return new FetchHomeContentCall(mperksApi, userTokenGatewayRxJava, store);
  }
}
