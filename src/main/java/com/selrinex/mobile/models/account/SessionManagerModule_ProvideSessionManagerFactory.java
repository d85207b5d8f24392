/*
 * Supplies the SessionManager by asking the MPerksAccountManager provider for a manager on each
 * get() call and handing it to the shared SessionManagerModule instance.
 */
package com.selrinex.mobile.models.account;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.selrinex.mobile.persistence.SessionManager;

public final class SessionManagerModule_ProvideSessionManagerFactory
        implements Provider<SessionManager> {
    private final Provider<MPerksAccountManager> managerProvider;

    private SessionManagerModule_ProvideSessionManagerFactory(Provider<MPerksAccountManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public SessionManager get() {
        return provideSessionManager(managerProvider.get());
    }

    public static SessionManagerModule_ProvideSessionManagerFactory create(
            Provider<MPerksAccountManager> managerProvider) {
        return new SessionManagerModule_ProvideSessionManagerFactory(managerProvider);
    }

    /**
     * Delegates to the module's provideSessionManager and turns a null result into an exception,
     * so callers of get() never receive null.
     */
    public static SessionManager provideSessionManager(MPerksAccountManager manager) {
        return Preconditions.checkNotNullFromProvides(
                SessionManagerModule.INSTANCE.provideSessionManager(manager));
    }
}
