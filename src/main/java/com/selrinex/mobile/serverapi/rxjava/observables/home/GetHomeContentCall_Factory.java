/*
 * Builds GetHomeContentCall instances, the only call in this group that receives both a system
 * token gateway and a user token gateway, plus the API client. The three providers are stored by
 * create or the constructor. Each get resolves them in the order system token, user token, API and
 * passes them through newInstance to the call's constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeContentCall_Factory implements Factory<GetHomeContentCall> {
  /**
   * Provider for the system-level token source, kept separate from the user token provider below
   * because the call takes both.
   */
  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  public GetHomeContentCall_Factory(
      Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider) {
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.digitalMperksApiProvider = digitalMperksApiProvider;
  }

  @Override
  public GetHomeContentCall get() {
    // Every get draws all three dependencies again and builds a new call. Swapping the two gateway
    // arguments would still compile only if their types matched, so the order here must follow the
    // constructor exactly.
    return newInstance(systemTokenGatewayProvider.get(), userTokenGatewayProvider.get(), digitalMperksApiProvider.get());
  }

  public static GetHomeContentCall_Factory create(Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider) {
    return new GetHomeContentCall_Factory(systemTokenGatewayProvider, userTokenGatewayProvider, digitalMperksApiProvider);
  }

  /**
   * Direct construction helper whose parameter order, system gateway, user gateway, API, must
   * match both get and the call's constructor.
   */
  public static GetHomeContentCall newInstance(SystemTokenGateway systemTokenGateway,
      UserTokenGateway userTokenGateway, DigitalMperksApi digitalMperksApi) {
    return new GetHomeContentCall(systemTokenGateway, userTokenGateway, digitalMperksApi);
  }
}
