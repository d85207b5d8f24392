/*
 * Supplies a BelritraConfiguration to the dependency graph by delegating to LibraryModule.INSTANCE
 * with a TripManager taken from the injected provider. Component code can either call create() and
 * use the result as a Provider, or call the static provide method directly with a TripManager it
 * already holds.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.belritra.BelritraConfiguration;

/**
 * Builds the BelritraConfiguration from the TripManager. Each get() pulls the TripManager afresh,
 * so the configuration reflects whichever TripManager instance the graph hands out.
 */
public final class LibraryModule_ProvideBelritraConfiguration$shopandscan_playstoreReleaseFactory implements Factory<BelritraConfiguration> {
    /**
     * Resolved only inside get(), never at construction, so building the factory does not force a
     * TripManager to exist yet.
     */
    private final Provider<TripManager> tripManagerProvider;

    public LibraryModule_ProvideBelritraConfiguration$shopandscan_playstoreReleaseFactory(Provider<TripManager> tripManagerProvider) {
        this.tripManagerProvider = tripManagerProvider;
    }

    public static LibraryModule_ProvideBelritraConfiguration$shopandscan_playstoreReleaseFactory create(Provider<TripManager> tripManagerProvider) {
        return new LibraryModule_ProvideBelritraConfiguration$shopandscan_playstoreReleaseFactory(tripManagerProvider);
    }

    /**
     * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
     * no caller ever receives a null configuration from here.
     */
    public static BelritraConfiguration provideBelritraConfiguration$shopandscan_playstoreRelease(TripManager tripManager) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideBelritraConfiguration$shopandscan_playstoreRelease(tripManager));
    }

    @Override // javax.inject.Provider
    public BelritraConfiguration get() {
        return provideBelritraConfiguration$shopandscan_playstoreRelease(this.tripManagerProvider.get());
    }
}
