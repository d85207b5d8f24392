/*
 * Dagger factory that builds a ShoppingTripRepositoryProvider from a TripManager and the NextGen
 * and SelfScan shopping-trip repositories, each drawn from its own provider only when get is
 * called; create and the constructor just keep the three providers.
 */
package mobile.selrinex.com.meijergo.classes;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository;
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository;

public final class ShoppingTripRepositoryProvider_Factory implements Factory<ShoppingTripRepositoryProvider> {
    /**
     * Declared in name order, while every method takes the trip manager first, then the NextGen
     * repository, then the SelfScan one.
     */
    private final Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider;
    private final Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider;
    private final Provider<TripManager> tripManagerProvider;

    public ShoppingTripRepositoryProvider_Factory(Provider<TripManager> tripManagerProvider, Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider, Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider) {
        this.tripManagerProvider = tripManagerProvider;
        this.nextGenShoppingTripRepositoryProvider = nextGenShoppingTripRepositoryProvider;
        this.selfScanShoppingTripRepositoryProvider = selfScanShoppingTripRepositoryProvider;
    }

    public static ShoppingTripRepositoryProvider_Factory create(Provider<TripManager> tripManagerProvider, Provider<NextGenShoppingTripRepository> nextGenShoppingTripRepositoryProvider, Provider<SelfScanShoppingTripRepository> selfScanShoppingTripRepositoryProvider) {
        return new ShoppingTripRepositoryProvider_Factory(tripManagerProvider, nextGenShoppingTripRepositoryProvider, selfScanShoppingTripRepositoryProvider);
    }

    /**
     * Static, so callers can build the object from dependencies they already hold without any
     * Provider; it only calls the constructor.
     */
    public static ShoppingTripRepositoryProvider newInstance(TripManager tripManager, NextGenShoppingTripRepository nextGenShoppingTripRepository, SelfScanShoppingTripRepository selfScanShoppingTripRepository) {
        return new ShoppingTripRepositoryProvider(tripManager, nextGenShoppingTripRepository, selfScanShoppingTripRepository);
    }

    @Override
    public ShoppingTripRepositoryProvider get() {
        // One get call resolves all three providers, left to right, and constructs a new instance;
        // an exception from any provider stops the call before the constructor runs.
        return newInstance(this.tripManagerProvider.get(), this.nextGenShoppingTripRepositoryProvider.get(), this.selfScanShoppingTripRepositoryProvider.get());
    }
}
