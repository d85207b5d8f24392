/*
 * Builds FetchCustomerPropertiesCall instances from two providers, one for the API client and one
 * for the user token gateway. A factory made by create keeps the providers. Each get draws fresh
 * values from them and hands them to newInstance, which calls the constructor directly.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.customer;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerPropertiesCall_Factory implements Factory<FetchCustomerPropertiesCall> {
  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public FetchCustomerPropertiesCall_Factory(
      Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.digitalMperksApiProvider = digitalMperksApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public FetchCustomerPropertiesCall get() {
    // Providers are queried on every get rather than cached here, so two calls share dependencies
    // only if the providers hand back the same objects.
    return newInstance(digitalMperksApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static FetchCustomerPropertiesCall_Factory create(
      Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new FetchCustomerPropertiesCall_Factory(digitalMperksApiProvider, userTokenGatewayProvider);
  }

  /**
   * Parameter order matches the call's constructor, API first and user token gateway second. It
   * also lets callers build the call from values they already hold, with no providers.
   */
  public static FetchCustomerPropertiesCall newInstance(DigitalMperksApi digitalMperksApi,
      UserTokenGateway userTokenGateway) {
    return new FetchCustomerPropertiesCall(digitalMperksApi, userTokenGateway);
  }
}
