/*
 * Dagger factory for RecreateCartProcessProvider that holds three providers and, on each get,
 * takes one object from each and hands them to newInstance, which calls the constructor; create
 * and the constructor only store the providers, so no dependency is resolved until get runs.
 */
package mobile.selrinex.com.meijergo.classes;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.processes.NextGenRecreateCartProcess;
import mobile.selrinex.com.meijergo.processes.SelfScanRecreateCartProcess;

public final class RecreateCartProcessProvider_Factory implements Factory<RecreateCartProcessProvider> {
    /**
     * Fields are declared alphabetically, but the constructor, create, newInstance and get all
     * take the trip manager first, then the NextGen process, then the SelfScan one.
     */
    private final Provider<NextGenRecreateCartProcess> nextGenRecreateCartProcessProvider;
    private final Provider<SelfScanRecreateCartProcess> selfScanRecreateCartProcessProvider;
    private final Provider<TripManager> tripManagerProvider;

    public RecreateCartProcessProvider_Factory(Provider<TripManager> tripManagerProvider, Provider<NextGenRecreateCartProcess> nextGenRecreateCartProcessProvider, Provider<SelfScanRecreateCartProcess> selfScanRecreateCartProcessProvider) {
        this.tripManagerProvider = tripManagerProvider;
        this.nextGenRecreateCartProcessProvider = nextGenRecreateCartProcessProvider;
        this.selfScanRecreateCartProcessProvider = selfScanRecreateCartProcessProvider;
    }

    public static RecreateCartProcessProvider_Factory create(Provider<TripManager> tripManagerProvider, Provider<NextGenRecreateCartProcess> nextGenRecreateCartProcessProvider, Provider<SelfScanRecreateCartProcess> selfScanRecreateCartProcessProvider) {
        return new RecreateCartProcessProvider_Factory(tripManagerProvider, nextGenRecreateCartProcessProvider, selfScanRecreateCartProcessProvider);
    }

    public static RecreateCartProcessProvider newInstance(TripManager tripManager, NextGenRecreateCartProcess nextGenRecreateCartProcess, SelfScanRecreateCartProcess selfScanRecreateCartProcess) {
        return new RecreateCartProcessProvider(tripManager, nextGenRecreateCartProcess, selfScanRecreateCartProcess);
    }

    @Override
    public RecreateCartProcessProvider get() {
        // The providers are queried in argument order; if one throws, the later ones are not asked
        // and no instance is built, and since nothing is cached every call yields a fresh object.
        return newInstance(this.tripManagerProvider.get(), this.nextGenRecreateCartProcessProvider.get(), this.selfScanRecreateCartProcessProvider.get());
    }
}
