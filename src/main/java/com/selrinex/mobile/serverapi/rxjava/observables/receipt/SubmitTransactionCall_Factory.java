/*
 * Supplies SubmitTransactionCall objects to Dagger by holding providers for the user token gateway
 * and the digital mperks API. A factory made by create defers both lookups until get, which hands
 * the resolved values to newInstance; newInstance on its own builds the call from values already
 * in hand.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receipt;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitTransactionCall_Factory implements Factory<SubmitTransactionCall> {
  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  public SubmitTransactionCall_Factory(Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider) {
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.digitalMperksApiProvider = digitalMperksApiProvider;
  }

  @Override
  public SubmitTransactionCall get() {
    // Resolves the user token gateway before the API, matching the parameter order of newInstance,
    // and returns a new object on every call.
    return newInstance(userTokenGatewayProvider.get(), digitalMperksApiProvider.get());
  }

  public static SubmitTransactionCall_Factory create(Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider) {
    return new SubmitTransactionCall_Factory(userTokenGatewayProvider, digitalMperksApiProvider);
  }

  public static SubmitTransactionCall newInstance(UserTokenGateway userTokenGateway,
      DigitalMperksApi digitalMperksApi) {
    return new SubmitTransactionCall(userTokenGateway, digitalMperksApi);
  }
}
