/*
 * Supplies SessionRepository objects from two providers, one for the add-item-to-cart message
 * manager and one for the store labor service. Each get() resolves both and constructs a new
 * repository through newInstance.
 */
package mobile.selrinex.com.meijergo.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.AddItemToCartMessageManager;
import mobile.selrinex.com.meijergo.service.StoreLaborService;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
    /**
     * Both dependencies are kept as providers, so they are resolved at each get() and not when the
     * factory is built.
     */
    private final Provider<AddItemToCartMessageManager> addItemToCartMessageManagerProvider;
    private final Provider<StoreLaborService> storeLaborServiceProvider;

    public SessionRepository_Factory(Provider<AddItemToCartMessageManager> addItemToCartMessageManagerProvider,
                                     Provider<StoreLaborService> storeLaborServiceProvider) {
        this.addItemToCartMessageManagerProvider = addItemToCartMessageManagerProvider;
        this.storeLaborServiceProvider = storeLaborServiceProvider;
    }

    public static SessionRepository_Factory create(Provider<AddItemToCartMessageManager> addItemToCartMessageManagerProvider,
                                                   Provider<StoreLaborService> storeLaborServiceProvider) {
        return new SessionRepository_Factory(addItemToCartMessageManagerProvider, storeLaborServiceProvider);
    }

    public static SessionRepository newInstance(AddItemToCartMessageManager addItemToCartMessageManager,
                                                StoreLaborService storeLaborService) {
        return new SessionRepository(addItemToCartMessageManager, storeLaborService);
    }

    @Override
    public SessionRepository get() {
        // The message-manager provider is called before the labor-service provider; if the first
        // throws, the second is never asked and no repository is built.
        return newInstance(addItemToCartMessageManagerProvider.get(), storeLaborServiceProvider.get());
    }
}
