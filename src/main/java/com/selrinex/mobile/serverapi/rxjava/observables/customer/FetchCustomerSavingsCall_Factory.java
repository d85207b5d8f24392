/*
 * Creates FetchCustomerSavingsCall objects for the dependency graph. It stores a provider for the
 * API client and one for the user token gateway. On each get it asks both providers and forwards
 * the results, in the constructor's order, to newInstance.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.customer;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerSavingsCall_Factory implements Factory<FetchCustomerSavingsCall> {
  private final Provider<DigitalMperksApi> digitalMperksMmaApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public FetchCustomerSavingsCall_Factory(
      Provider<DigitalMperksApi> digitalMperksMmaApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.digitalMperksMmaApiProvider = digitalMperksMmaApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public FetchCustomerSavingsCall get() {
    // A new call object comes back on every invocation. Only the provided dependencies can be
    // shared, and only if their providers are scoped.
    return newInstance(digitalMperksMmaApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static FetchCustomerSavingsCall_Factory create(
      Provider<DigitalMperksApi> digitalMperksMmaApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new FetchCustomerSavingsCall_Factory(digitalMperksMmaApiProvider, userTokenGatewayProvider);
  }

  /**
   * Wraps the constructor directly, taking the API client first and then the user token gateway,
   * to match the order that get passes them in.
   */
  public static FetchCustomerSavingsCall newInstance(DigitalMperksApi digitalMperksMmaApi,
      UserTokenGateway userTokenGateway) {
    return new FetchCustomerSavingsCall(digitalMperksMmaApi, userTokenGateway);
  }
}
