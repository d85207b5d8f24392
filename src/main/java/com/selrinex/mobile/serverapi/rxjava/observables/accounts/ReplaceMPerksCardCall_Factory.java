/*
 * Builds ReplaceMPerksCardCall objects for Dagger from three providers: the user token gateway,
 * the account API and the user manager. Each get() reads all three in that order and passes them
 * through newInstance to the constructor, whose parameter order this factory mirrors.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceMPerksCardCall_Factory implements Factory<ReplaceMPerksCardCall> {
  /**
   * Comes first to match the constructor, which takes the token gateway before the API and the
   * user manager.
   */
  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIObservableProvider;

  /**
   * Like AccountSaveAddressCall, this call also takes a UserManager, but here it is the last
   * argument rather than the first.
   */
  private final Provider<UserManager> userManagerProvider;

  public ReplaceMPerksCardCall_Factory(Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<UserManager> userManagerProvider) {
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
    this.accountServerAPIObservableProvider = accountServerAPIObservableProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReplaceMPerksCardCall get() {
    // Each call constructs a new ReplaceMPerksCardCall, reading every provider once.
    return newInstance(userTokenGatewayRxJavaProvider.get(), accountServerAPIObservableProvider.get(), userManagerProvider.get());
  }

  public static ReplaceMPerksCardCall_Factory create(
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<UserManager> userManagerProvider) {
    return new ReplaceMPerksCardCall_Factory(userTokenGatewayRxJavaProvider, accountServerAPIObservableProvider, userManagerProvider);
  }

  /**
   * Builds the call from resolved dependencies. Its order (gateway, API, user manager) must stay
   * aligned with the constructor's parameters.
   */
  public static ReplaceMPerksCardCall newInstance(UserTokenGateway userTokenGatewayRxJava,
      AccountServerAPIObservable accountServerAPIObservable, UserManager userManager) {
    return new ReplaceMPerksCardCall(userTokenGatewayRxJava, accountServerAPIObservable, userManager);
  }
}
