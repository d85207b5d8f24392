/*
 * Supplies GetCouponAdsCall instances to the dependency graph. It holds a provider for a system
 * token gateway and one for the API client, and passes the values they give to the call's
 * constructor. create wraps the providers once, and get then builds calls on demand.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.coupons;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponAdsCall_Factory implements Factory<GetCouponAdsCall> {
  private final Provider<SystemTokenGateway> tokenGatewayProvider;

  private final Provider<DigitalMperksApi> digitalMperksMmaApiProvider;

  public GetCouponAdsCall_Factory(
      Provider<SystemTokenGateway> tokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksMmaApiProvider) {
    this.tokenGatewayProvider = tokenGatewayProvider;
    this.digitalMperksMmaApiProvider = digitalMperksMmaApiProvider;
  }

  @Override
  public GetCouponAdsCall get() {
    // Each get asks both providers again and builds a new call, so whether calls share a gateway
    // or API instance depends only on how those providers are scoped.
    return newInstance(tokenGatewayProvider.get(), digitalMperksMmaApiProvider.get());
  }

  public static GetCouponAdsCall_Factory create(
      Provider<SystemTokenGateway> tokenGatewayProvider,
      Provider<DigitalMperksApi> digitalMperksMmaApiProvider) {
    return new GetCouponAdsCall_Factory(tokenGatewayProvider, digitalMperksMmaApiProvider);
  }

  /**
   * Arguments pass straight to the constructor in its order, token gateway first and API second,
   * so a change to that constructor must be mirrored here.
   */
  public static GetCouponAdsCall newInstance(SystemTokenGateway tokenGateway,
      DigitalMperksApi digitalMperksMmaApi) {
    return new GetCouponAdsCall(tokenGateway, digitalMperksMmaApi);
  }
}
