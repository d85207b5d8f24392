/*
 * Dagger factory for FetchPreferencesCall that holds one provider per constructor dependency: the
 * token gateway, the preferences API, the account server API and the DigitalMperksApi. get()
 * resolves all four providers and passes them to newInstance, which calls the constructor
 * directly, so every get() builds a new FetchPreferencesCall. create only wraps the providers and
 * resolves none of them.
 */
package com.selrinex.mobile.serverapi.rxjava.observables;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating
 * {@link FetchPreferencesCall} objects.
 */
public final class FetchPreferencesCall_Factory implements Factory<FetchPreferencesCall> {
  /**
   * Supplies the constructor's userTokenGateway parameter, whose token FetchPreferencesCall
   * fetches before all of its requests.
   */
  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  private final Provider<PreferencesAPIObservable> preferencesAPIProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIProvider;

  private final Provider<DigitalMperksApi> digitalMperksMMAAPIProvider;

  public FetchPreferencesCall_Factory(Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<PreferencesAPIObservable> preferencesAPIProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<DigitalMperksApi> digitalMperksMMAAPIProvider) {
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
    this.preferencesAPIProvider = preferencesAPIProvider;
    this.accountServerAPIProvider = accountServerAPIProvider;
    this.digitalMperksMMAAPIProvider = digitalMperksMMAAPIProvider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FetchPreferencesCall get() {
    // Arguments follow the FetchPreferencesCall constructor order (gateway, preferences API,
    // account server API, DigitalMperksApi); all four types differ, so a reordered call fails to
    // compile instead of mixing up dependencies.
    return newInstance(userTokenGatewayRxJavaProvider.get(), preferencesAPIProvider.get(), accountServerAPIProvider.get(), digitalMperksMMAAPIProvider.get());
  }

  /**
   * Resolves nothing here; the providers are only called later, each time get() runs.
   */
  public static FetchPreferencesCall_Factory create(
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<PreferencesAPIObservable> preferencesAPIProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<DigitalMperksApi> digitalMperksMMAAPIProvider) {
    return new FetchPreferencesCall_Factory(userTokenGatewayRxJavaProvider, preferencesAPIProvider, accountServerAPIProvider, digitalMperksMMAAPIProvider);
  }

  public static FetchPreferencesCall newInstance(UserTokenGateway userTokenGateway,
      PreferencesAPIObservable preferencesAPI, AccountServerAPIObservable accountServerAPI,
      DigitalMperksApi digitalMperksMMAAPI) {
    return new FetchPreferencesCall(userTokenGateway, preferencesAPI, accountServerAPI, digitalMperksMMAAPI);
  }
}
