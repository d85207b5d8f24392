/*
 * Supplies RewardsService instances by resolving a DigitalMperksApi provider and a
 * UserTokenGateway provider when get() runs. newInstance() passes those two values by position to
 * the RewardsService constructor. Each get() builds a separate RewardsService.
 */
package com.selrinex.mobile.serverapi.services;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsService_Factory implements Factory<RewardsService> {
  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public RewardsService_Factory(Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.digitalMperksApiProvider = digitalMperksApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  public static RewardsService_Factory create(Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new RewardsService_Factory(digitalMperksApiProvider, userTokenGatewayProvider);
  }

  public static RewardsService newInstance(DigitalMperksApi digitalMperksApi,
      UserTokenGateway userTokenGateway) {
    return new RewardsService(digitalMperksApi, userTokenGateway);
  }

  @Override
  public RewardsService get() {
    // The API is resolved before the token gateway, and both are asked again on every call rather
    // than cached here.
    return newInstance(digitalMperksApiProvider.get(), userTokenGatewayProvider.get());
  }
}
