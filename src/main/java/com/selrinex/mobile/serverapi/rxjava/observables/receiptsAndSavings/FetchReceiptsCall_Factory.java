/*
 * Creates FetchReceiptsCall objects from a user token gateway and the digital mperks API,
 * deferring both through Providers until get is called. The create method wraps the providers in a
 * factory, while newInstance skips them and builds the call directly from values the caller
 * supplies.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchReceiptsCall_Factory implements Factory<FetchReceiptsCall> {
  private final Provider<UserTokenGateway> tokenGatewayProvider;

  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  public FetchReceiptsCall_Factory(Provider<UserTokenGateway> tokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider) {
    this.tokenGatewayProvider = tokenGatewayProvider;
    this.digitalMperksApiProvider = digitalMperksApiProvider;
  }

  @Override
  public FetchReceiptsCall get() {
    // A fresh FetchReceiptsCall comes back on each call, built from whatever the two providers
    // return at that moment.
    return newInstance(tokenGatewayProvider.get(), digitalMperksApiProvider.get());
  }

  public static FetchReceiptsCall_Factory create(Provider<UserTokenGateway> tokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider) {
    return new FetchReceiptsCall_Factory(tokenGatewayProvider, digitalMperksApiProvider);
  }

  public static FetchReceiptsCall newInstance(UserTokenGateway tokenGateway,
      DigitalMperksApi digitalMperksApi) {
    return new FetchReceiptsCall(tokenGateway, digitalMperksApi);
  }
}
