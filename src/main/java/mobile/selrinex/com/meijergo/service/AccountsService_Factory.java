/*
 * Supplies AccountsService instances: get() pulls an AccountsAPI and a TokenProvider from their
 * providers and hands both to newInstance, which calls the service constructor with them in that
 * order.
 */
package mobile.selrinex.com.meijergo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.AccountsAPI;

import com.selrinex.mobile.core.util.authentication.TokenProvider;

@SuppressWarnings("unchecked")
public final class AccountsService_Factory implements Factory<AccountsService> {
  private final Provider<AccountsAPI> accountsAPIProvider;

  /**
   * Holds a provider of TokenProvider, whose value is passed on as the service's authToken
   * argument.
   */
  private final Provider<TokenProvider> authTokenProvider;

  public AccountsService_Factory(Provider<AccountsAPI> accountsAPIProvider,
      Provider<TokenProvider> authTokenProvider) {
    this.accountsAPIProvider = accountsAPIProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public AccountsService get() {
    return newInstance(accountsAPIProvider.get(), authTokenProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving either; nothing is fetched
   * until get().
   */
  public static AccountsService_Factory create(Provider<AccountsAPI> accountsAPIProvider,
      Provider<TokenProvider> authTokenProvider) {
    return new AccountsService_Factory(accountsAPIProvider, authTokenProvider);
  }

  public static AccountsService newInstance(AccountsAPI accountsAPI, TokenProvider authToken) {
    return new AccountsService(accountsAPI, authToken);
  }
}
