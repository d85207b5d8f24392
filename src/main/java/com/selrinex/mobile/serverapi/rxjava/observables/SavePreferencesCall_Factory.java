/*
 * Dagger factory for SavePreferencesCall holding providers for the token gateway, preferences API,
 * account server API and RegisterNotificationDeviceCall. get() resolves all four and passes them
 * to newInstance, which calls the constructor, so each get() builds a new SavePreferencesCall;
 * create only wraps the providers.
 */
package com.selrinex.mobile.serverapi.rxjava.observables;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating
 * {@link SavePreferencesCall} objects.
 */
public final class SavePreferencesCall_Factory implements Factory<SavePreferencesCall> {
  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  private final Provider<PreferencesAPIObservable> preferencesAPIProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIProvider;

  /**
   * Supplies the device-registration call that SavePreferencesCall adds to its batch only when the
   * mobile notifications setting changes.
   */
  private final Provider<RegisterNotificationDeviceCall> registerNotificationDeviceCallProvider;

  public SavePreferencesCall_Factory(Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<PreferencesAPIObservable> preferencesAPIProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<RegisterNotificationDeviceCall> registerNotificationDeviceCallProvider) {
    // Providers are only stored here; nothing is resolved at construction.
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
    this.preferencesAPIProvider = preferencesAPIProvider;
    this.accountServerAPIProvider = accountServerAPIProvider;
    this.registerNotificationDeviceCallProvider = registerNotificationDeviceCallProvider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SavePreferencesCall get() {
    // All four providers are resolved at each get(), even though a given save may use only some of
    // these dependencies, since SavePreferencesCall issues requests only for settings that
    // changed.
    return newInstance(userTokenGatewayRxJavaProvider.get(), preferencesAPIProvider.get(), accountServerAPIProvider.get(), registerNotificationDeviceCallProvider.get());
  }

  public static SavePreferencesCall_Factory create(Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<PreferencesAPIObservable> preferencesAPIProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<RegisterNotificationDeviceCall> registerNotificationDeviceCallProvider) {
    return new SavePreferencesCall_Factory(userTokenGatewayRxJavaProvider, preferencesAPIProvider, accountServerAPIProvider, registerNotificationDeviceCallProvider);
  }

  /**
   * Parameter order matches the SavePreferencesCall constructor; the four types are distinct, so a
   * misordered call does not compile.
   */
  public static SavePreferencesCall newInstance(UserTokenGateway userTokenGatewayRxJava,
      PreferencesAPIObservable preferencesAPI, AccountServerAPIObservable accountServerAPI,
      RegisterNotificationDeviceCall registerNotificationDeviceCall) {
    return new SavePreferencesCall(userTokenGatewayRxJava, preferencesAPI, accountServerAPI, registerNotificationDeviceCall);
  }
}
