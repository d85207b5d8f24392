/*
 * Supplies StoreWiFiService instances: each get() resolves a StoreWiFiAPI from the held provider,
 * and newInstance passes it to the service constructor.
 */
package mobile.selrinex.com.meijergo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.StoreWiFiAPI;

@SuppressWarnings("unchecked")
public final class StoreWiFiService_Factory implements Factory<StoreWiFiService> {
  private final Provider<StoreWiFiAPI> storeWiFiAPIProvider;

  public StoreWiFiService_Factory(Provider<StoreWiFiAPI> storeWiFiAPIProvider) {
    this.storeWiFiAPIProvider = storeWiFiAPIProvider;
  }

  @Override
  public StoreWiFiService get() {
    return newInstance(storeWiFiAPIProvider.get());
  }

  /**
   * Only stores the provider; the API is resolved only when get() is called.
   */
  public static StoreWiFiService_Factory create(Provider<StoreWiFiAPI> storeWiFiAPIProvider) {
    return new StoreWiFiService_Factory(storeWiFiAPIProvider);
  }

  /**
   * Builds the service from an API instance already in hand.
   */
  public static StoreWiFiService newInstance(StoreWiFiAPI storeWiFiAPI) {
    return new StoreWiFiService(storeWiFiAPI);
  }
}
