/*
 * Provides GetRewardClubTermsCall objects through Dagger's Factory interface, keeping a Provider
 * for the digital mperks API and one for the user token gateway. Calling get resolves both and
 * delegates to newInstance, which is also public so the call can be built from already resolved
 * values without any Provider.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.reward;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRewardClubTermsCall_Factory implements Factory<GetRewardClubTermsCall> {
  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public GetRewardClubTermsCall_Factory(Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.digitalMperksApiProvider = digitalMperksApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public GetRewardClubTermsCall get() {
    // The API is resolved before the token gateway, and each call produces a separate
    // GetRewardClubTermsCall.
    return newInstance(digitalMperksApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static GetRewardClubTermsCall_Factory create(
      Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new GetRewardClubTermsCall_Factory(digitalMperksApiProvider, userTokenGatewayProvider);
  }

  public static GetRewardClubTermsCall newInstance(DigitalMperksApi digitalMperksApi,
      UserTokenGateway userTokenGateway) {
    return new GetRewardClubTermsCall(digitalMperksApi, userTokenGateway);
  }
}
