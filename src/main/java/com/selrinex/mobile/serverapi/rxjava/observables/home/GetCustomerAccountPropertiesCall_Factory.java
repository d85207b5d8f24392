/*
 * Supplies GetCustomerAccountPropertiesCall objects built from an API client and a user token
 * gateway. The factory holds one provider for each. Each get resolves both and passes them, API
 * first, through newInstance to the constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerAccountPropertiesCall_Factory implements Factory<GetCustomerAccountPropertiesCall> {
  private final Provider<DigitalMperksApi> digitalMperksMMAAPIProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public GetCustomerAccountPropertiesCall_Factory(
      Provider<DigitalMperksApi> digitalMperksMMAAPIProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.digitalMperksMMAAPIProvider = digitalMperksMMAAPIProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public GetCustomerAccountPropertiesCall get() {
    // Resolves both providers anew on each invocation and returns a distinct call object each
    // time. Any sharing of the API or gateway comes from the providers' scope, not from this
    // factory.
    return newInstance(digitalMperksMMAAPIProvider.get(), userTokenGatewayProvider.get());
  }

  public static GetCustomerAccountPropertiesCall_Factory create(
      Provider<DigitalMperksApi> digitalMperksMMAAPIProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new GetCustomerAccountPropertiesCall_Factory(digitalMperksMMAAPIProvider, userTokenGatewayProvider);
  }

  /**
   * Exposes the constructor with the same argument order that get uses, so the factory and direct
   * construction cannot diverge.
   */
  public static GetCustomerAccountPropertiesCall newInstance(DigitalMperksApi digitalMperksMMAAPI,
      UserTokenGateway userTokenGateway) {
    return new GetCustomerAccountPropertiesCall(digitalMperksMMAAPI, userTokenGateway);
  }
}
