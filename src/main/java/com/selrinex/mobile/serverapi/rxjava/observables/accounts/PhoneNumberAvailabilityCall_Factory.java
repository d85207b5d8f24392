/*
 * Builds PhoneNumberAvailabilityCall objects for Dagger. The call depends on the account API and a
 * SystemTokenGateway instead of a user token gateway, and each get() reads both providers and
 * passes them to newInstance, which runs the constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberAvailabilityCall_Factory implements Factory<PhoneNumberAvailabilityCall> {
  private final Provider<AccountServerAPIObservable> accountAPIProvider;

  /**
   * A system token gateway is used here rather than a user one, so the user token gateway is not
   * among this call's dependencies.
   */
  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  public PhoneNumberAvailabilityCall_Factory(Provider<AccountServerAPIObservable> accountAPIProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
  }

  @Override
  public PhoneNumberAvailabilityCall get() {
    // Each call creates a new PhoneNumberAvailabilityCall. Whether the dependencies are shared
    // depends on the bindings.
    return newInstance(accountAPIProvider.get(), systemTokenGatewayProvider.get());
  }

  public static PhoneNumberAvailabilityCall_Factory create(
      Provider<AccountServerAPIObservable> accountAPIProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    return new PhoneNumberAvailabilityCall_Factory(accountAPIProvider, systemTokenGatewayProvider);
  }

  /**
   * Constructs the call from ready dependencies, API first, then gateway.
   */
  public static PhoneNumberAvailabilityCall newInstance(AccountServerAPIObservable accountAPI,
      SystemTokenGateway systemTokenGateway) {
    return new PhoneNumberAvailabilityCall(accountAPI, systemTokenGateway);
  }
}
