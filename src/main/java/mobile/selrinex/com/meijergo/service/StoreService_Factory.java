/*
 * Supplies StoreService instances built on the store locator API: get() resolves a StoreLocatorAPI
 * and then a TokenProvider, and newInstance forwards both to the StoreService constructor.
 */
package mobile.selrinex.com.meijergo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.StoreLocatorAPI;

import com.selrinex.mobile.core.util.authentication.TokenProvider;

@SuppressWarnings("unchecked")
public final class StoreService_Factory implements Factory<StoreService> {
  private final Provider<StoreLocatorAPI> storeLocatorAPIProvider;

  /**
   * Queried on every get(); its result is passed as the authToken argument.
   */
  private final Provider<TokenProvider> authTokenProvider;

  public StoreService_Factory(Provider<StoreLocatorAPI> storeLocatorAPIProvider,
      Provider<TokenProvider> authTokenProvider) {
    this.storeLocatorAPIProvider = storeLocatorAPIProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public StoreService get() {
    return newInstance(storeLocatorAPIProvider.get(), authTokenProvider.get());
  }

  /**
   * Wraps the two providers without resolving them, so building the factory fetches nothing.
   */
  public static StoreService_Factory create(Provider<StoreLocatorAPI> storeLocatorAPIProvider,
      Provider<TokenProvider> authTokenProvider) {
    return new StoreService_Factory(storeLocatorAPIProvider, authTokenProvider);
  }

  public static StoreService newInstance(StoreLocatorAPI storeLocatorAPI, TokenProvider authToken) {
    return new StoreService(storeLocatorAPI, authToken);
  }
}
