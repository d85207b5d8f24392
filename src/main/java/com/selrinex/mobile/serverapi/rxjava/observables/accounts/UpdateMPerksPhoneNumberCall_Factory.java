/*
 * Builds UpdateMPerksPhoneNumberCall objects for Dagger. This call takes both token gateways, user
 * and system, alongside the account API. Each get() reads the three providers in the order API,
 * user gateway, system gateway and passes them through newInstance to the constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMPerksPhoneNumberCall_Factory implements Factory<UpdateMPerksPhoneNumberCall> {
  private final Provider<AccountServerAPIObservable> accountAPIProvider;

  /**
   * The user token gateway is one of two gateway dependencies here; the system gateway follows it
   * as the third argument.
   */
  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  /**
   * Held alongside the user gateway, and passed after it to match the constructor's parameter
   * order.
   */
  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  public UpdateMPerksPhoneNumberCall_Factory(Provider<AccountServerAPIObservable> accountAPIProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
  }

  @Override
  public UpdateMPerksPhoneNumberCall get() {
    // Each call creates a new UpdateMPerksPhoneNumberCall. The provider read order is API, user
    // gateway, system gateway.
    return newInstance(accountAPIProvider.get(), userTokenGatewayProvider.get(), systemTokenGatewayProvider.get());
  }

  public static UpdateMPerksPhoneNumberCall_Factory create(
      Provider<AccountServerAPIObservable> accountAPIProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    return new UpdateMPerksPhoneNumberCall_Factory(accountAPIProvider, userTokenGatewayProvider, systemTokenGatewayProvider);
  }

  /**
   * Constructs the call from ready dependencies. The user and system gateways have distinct types,
   * so swapping them would fail to compile.
   */
  public static UpdateMPerksPhoneNumberCall newInstance(AccountServerAPIObservable accountAPI,
      UserTokenGateway userTokenGateway, SystemTokenGateway systemTokenGateway) {
    return new UpdateMPerksPhoneNumberCall(accountAPI, userTokenGateway, systemTokenGateway);
  }
}
