/*
 * Supplies StoreRepository objects from a store service provider and a store Wi-Fi service
 * provider, building a new repository from freshly resolved values on every get().
 */
package mobile.selrinex.com.meijergo.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.StoreService;
import mobile.selrinex.com.meijergo.service.StoreWiFiService;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
    private final Provider<StoreService> storeServiceProvider;
    private final Provider<StoreWiFiService> storeWiFiServiceProvider;

    public StoreRepository_Factory(Provider<StoreService> storeServiceProvider,
                                   Provider<StoreWiFiService> storeWiFiServiceProvider) {
        this.storeServiceProvider = storeServiceProvider;
        this.storeWiFiServiceProvider = storeWiFiServiceProvider;
    }

    public static StoreRepository_Factory create(Provider<StoreService> storeServiceProvider, Provider<StoreWiFiService> storeWiFiServiceProvider) {
        return new StoreRepository_Factory(storeServiceProvider, storeWiFiServiceProvider);
    }

    public static StoreRepository newInstance(StoreService storeService, StoreWiFiService storeWiFiService) {
        // Arguments go to the StoreRepository constructor in the same order, service then Wi-Fi
        // service, and get() reaches the constructor only through this method.
        return new StoreRepository(storeService, storeWiFiService);
    }

    @Override
    public StoreRepository get() {
        // The store service provider is resolved before the Wi-Fi provider, and each is asked once
        // per call.
        return newInstance(storeServiceProvider.get(), storeWiFiServiceProvider.get());
    }
}
