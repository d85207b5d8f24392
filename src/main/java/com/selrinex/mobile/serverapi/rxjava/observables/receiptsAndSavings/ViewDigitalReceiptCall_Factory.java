/*
 * Produces ViewDigitalReceiptCall objects for Dagger from a digital mperks API and a user token
 * gateway, each held behind a Provider. Unlike the receipt and receipts factories, this one takes
 * the API first and the token gateway second in the constructor, create and newInstance alike, so
 * callers passing values by position must keep that order.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewDigitalReceiptCall_Factory implements Factory<ViewDigitalReceiptCall> {
  private final Provider<DigitalMperksApi> digitalMperksMmaApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public ViewDigitalReceiptCall_Factory(Provider<DigitalMperksApi> digitalMperksMmaApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.digitalMperksMmaApiProvider = digitalMperksMmaApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public ViewDigitalReceiptCall get() {
    // Resolves both providers on every call and returns a new instance, with no caching in this
    // class.
    return newInstance(digitalMperksMmaApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static ViewDigitalReceiptCall_Factory create(
      Provider<DigitalMperksApi> digitalMperksMmaApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new ViewDigitalReceiptCall_Factory(digitalMperksMmaApiProvider, userTokenGatewayProvider);
  }

  public static ViewDigitalReceiptCall newInstance(DigitalMperksApi digitalMperksMmaApi,
      UserTokenGateway userTokenGateway) {
    return new ViewDigitalReceiptCall(digitalMperksMmaApi, userTokenGateway);
  }
}
