/*
 * Dagger factory for SaveCustomerPreferenceCall, built from a token gateway provider and a
 * preferences API provider. get() resolves both on every call and hands them to newInstance, so
 * each call yields a new SaveCustomerPreferenceCall.
 */
package com.selrinex.mobile.serverapi.rxjava.observables;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating
 * {@link SaveCustomerPreferenceCall} objects.
 */
public final class SaveCustomerPreferenceCall_Factory implements Factory<SaveCustomerPreferenceCall> {
  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  private final Provider<PreferencesAPIObservable> preferencesAPIProvider;

  public SaveCustomerPreferenceCall_Factory(Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<PreferencesAPIObservable> preferencesAPIProvider) {
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.preferencesAPIProvider = preferencesAPIProvider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SaveCustomerPreferenceCall get() {
    // The gateway is resolved before the preferences API, matching the order of the constructor's
    // parameters.
    return newInstance(userTokenGatewayProvider.get(), preferencesAPIProvider.get());
  }

  /**
   * Only stores the providers; neither is resolved until get() is called.
   */
  public static SaveCustomerPreferenceCall_Factory create(
      Provider<UserTokenGateway> userTokenGatewayProvider, Provider<PreferencesAPIObservable> preferencesAPIProvider) {
    return new SaveCustomerPreferenceCall_Factory(userTokenGatewayProvider, preferencesAPIProvider);
  }

  /**
   * Builds directly from ready instances, for callers that bypass the providers.
   */
  public static SaveCustomerPreferenceCall newInstance(UserTokenGateway userTokenGateway,
      PreferencesAPIObservable preferencesAPI) {
    return new SaveCustomerPreferenceCall(userTokenGateway, preferencesAPI);
  }
}
