/*
 * Provides the StartTripRequestDao by resolving the ShopAndScanDatabase on each get() and passing
 * it to LibraryModule.INSTANCE. The factory stores nothing but the database provider, so the
 * database is untouched until a DAO is first requested.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;
import mobile.selrinex.com.meijergo.room.StartTripRequestDao;

public final class LibraryModule_ProvideStartTripRequestDao$shopandscan_playstoreReleaseFactory implements Factory<StartTripRequestDao> {
    private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

    public LibraryModule_ProvideStartTripRequestDao$shopandscan_playstoreReleaseFactory(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
    }

    public static LibraryModule_ProvideStartTripRequestDao$shopandscan_playstoreReleaseFactory create(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        return new LibraryModule_ProvideStartTripRequestDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
    }

    /**
     * Null output from the module throws NullPointerException here, courtesy of
     * checkNotNullFromProvides.
     */
    public static StartTripRequestDao provideStartTripRequestDao$shopandscan_playstoreRelease(ShopAndScanDatabase shopAndScanDatabase) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideStartTripRequestDao$shopandscan_playstoreRelease(shopAndScanDatabase));
    }

    @Override // javax.inject.Provider
    public StartTripRequestDao get() {
        // No caching: repeated calls re-resolve the database and call the module again, so reuse
        // depends on the database provider's scope.
        return provideStartTripRequestDao$shopandscan_playstoreRelease(this.shopAndScanDatabaseProvider.get());
    }
}
