/*
 * Creates StartEarningRewardCall objects from the digital mperks API and the user token gateway,
 * each reached through a Provider that is not resolved until get runs. The create method and the
 * constructor both just store the two providers; newInstance is the only place the call itself is
 * constructed.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.reward;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartEarningRewardCall_Factory implements Factory<StartEarningRewardCall> {
  private final Provider<DigitalMperksApi> digitalMperksMmaApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public StartEarningRewardCall_Factory(Provider<DigitalMperksApi> digitalMperksMmaApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.digitalMperksMmaApiProvider = digitalMperksMmaApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public StartEarningRewardCall get() {
    // Looks up both dependencies on every invocation, API first and then the token gateway, and
    // returns a new StartEarningRewardCall each time.
    return newInstance(digitalMperksMmaApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static StartEarningRewardCall_Factory create(
      Provider<DigitalMperksApi> digitalMperksMmaApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new StartEarningRewardCall_Factory(digitalMperksMmaApiProvider, userTokenGatewayProvider);
  }

  public static StartEarningRewardCall newInstance(DigitalMperksApi digitalMperksMmaApi,
      UserTokenGateway userTokenGateway) {
    return new StartEarningRewardCall(digitalMperksMmaApi, userTokenGateway);
  }
}
