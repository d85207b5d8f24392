/*
 * Supplies RegisterNotificationDeviceCall instances by resolving four providers: user store, user
 * token gateway, account server API and FCM token helper. create keeps the providers. Each get
 * resolves all four in that order and passes them through newInstance to the constructor. Because
 * the call reads the stored digital id in its constructor, each instance built here captures that
 * id at the moment get runs.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.FcmTokenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterNotificationDeviceCall_Factory implements Factory<RegisterNotificationDeviceCall> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIObservableProvider;

  private final Provider<FcmTokenHelper> fcmTokenHelperProvider;

  public RegisterNotificationDeviceCall_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<FcmTokenHelper> fcmTokenHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
    this.accountServerAPIObservableProvider = accountServerAPIObservableProvider;
    this.fcmTokenHelperProvider = fcmTokenHelperProvider;
  }

  @Override
  public RegisterNotificationDeviceCall get() {
    // All four providers are queried on every get, and a new call is built each time. A call
    // obtained later therefore sees the store's current digital id, while an earlier one keeps the
    // id it captured.
    return newInstance(userManagerProvider.get(), userTokenGatewayRxJavaProvider.get(), accountServerAPIObservableProvider.get(), fcmTokenHelperProvider.get());
  }

  public static RegisterNotificationDeviceCall_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<FcmTokenHelper> fcmTokenHelperProvider) {
    return new RegisterNotificationDeviceCall_Factory(userManagerProvider, userTokenGatewayRxJavaProvider, accountServerAPIObservableProvider, fcmTokenHelperProvider);
  }

  /**
   * Arguments go to the constructor in its declared order, store, gateway, API, helper. Keep this
   * order in sync with get and with the constructor when either changes.
   */
  public static RegisterNotificationDeviceCall newInstance(UserManager userManager,
      UserTokenGateway userTokenGatewayRxJava, AccountServerAPIObservable accountServerAPI,
      FcmTokenHelper fcmTokenHelper) {
    return new RegisterNotificationDeviceCall(userManager, userTokenGatewayRxJava, accountServerAPI, fcmTokenHelper);
  }
}
