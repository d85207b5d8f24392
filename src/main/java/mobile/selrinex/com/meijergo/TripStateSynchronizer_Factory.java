/*
 * Dagger factory for TripStateSynchronizer: create wraps a TripManager provider, and get asks that
 * provider for a TripManager and passes it to newInstance, which calls the constructor.
 */
package mobile.selrinex.com.meijergo;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;

public final class TripStateSynchronizer_Factory implements Factory<TripStateSynchronizer> {
    private final Provider<TripManager> tripManagerProvider;

    public TripStateSynchronizer_Factory(Provider<TripManager> tripManagerProvider) {
        this.tripManagerProvider = tripManagerProvider;
    }

    public static TripStateSynchronizer_Factory create(Provider<TripManager> tripManagerProvider) {
        return new TripStateSynchronizer_Factory(tripManagerProvider);
    }

    public static TripStateSynchronizer newInstance(TripManager tripManager) {
        return new TripStateSynchronizer(tripManager);
    }

    @Override
    public TripStateSynchronizer get() {
        // Nothing is cached here, so each get builds a new instance and queries the provider
        // again.
        return newInstance(this.tripManagerProvider.get());
    }
}
