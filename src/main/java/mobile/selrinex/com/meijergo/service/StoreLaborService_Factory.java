/*
 * Supplies StoreLaborService instances: get() resolves a StoreLaborAPI and then a TokenProvider,
 * and newInstance passes both to the service constructor in that order.
 */
package mobile.selrinex.com.meijergo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.StoreLaborAPI;

import com.selrinex.mobile.core.util.authentication.TokenProvider;

@SuppressWarnings("unchecked")
public final class StoreLaborService_Factory implements Factory<StoreLaborService> {
  private final Provider<StoreLaborAPI> storeLaborAPIProvider;

  /**
   * The TokenProvider it yields becomes the service's authToken argument.
   */
  private final Provider<TokenProvider> authTokenProvider;

  public StoreLaborService_Factory(Provider<StoreLaborAPI> storeLaborAPIProvider,
      Provider<TokenProvider> authTokenProvider) {
    this.storeLaborAPIProvider = storeLaborAPIProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public StoreLaborService get() {
    return newInstance(storeLaborAPIProvider.get(), authTokenProvider.get());
  }

  /**
   * Stores both providers unresolved, so nothing is fetched until get().
   */
  public static StoreLaborService_Factory create(Provider<StoreLaborAPI> storeLaborAPIProvider,
      Provider<TokenProvider> authTokenProvider) {
    return new StoreLaborService_Factory(storeLaborAPIProvider, authTokenProvider);
  }

  /**
   * Constructs the service directly from dependencies that are already resolved.
   */
  public static StoreLaborService newInstance(StoreLaborAPI storeLaborAPI,
      TokenProvider authToken) {
    return new StoreLaborService(storeLaborAPI, authToken);
  }
}
