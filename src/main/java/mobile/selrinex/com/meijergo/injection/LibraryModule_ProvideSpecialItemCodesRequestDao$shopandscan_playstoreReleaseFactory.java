/*
 * Provides the SpecialItemCodesRequestDao: each get() resolves the ShopAndScanDatabase from its
 * provider and passes it to LibraryModule.INSTANCE, which returns the DAO. The static create()
 * builds a new factory around a given provider, and the static provide method serves callers that
 * already have the database.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;
import mobile.selrinex.com.meijergo.room.SpecialItemCodesRequestDao;

public final class LibraryModule_ProvideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseFactory implements Factory<SpecialItemCodesRequestDao> {
    private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

    public LibraryModule_ProvideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseFactory(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
    }

    public static LibraryModule_ProvideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseFactory create(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        return new LibraryModule_ProvideSpecialItemCodesRequestDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
    }

    /**
     * Throws NullPointerException via checkNotNullFromProvides when the module returns null, so a
     * missing DAO fails here, not at first use.
     */
    public static SpecialItemCodesRequestDao provideSpecialItemCodesRequestDao$shopandscan_playstoreRelease(ShopAndScanDatabase shopAndScanDatabase) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideSpecialItemCodesRequestDao$shopandscan_playstoreRelease(shopAndScanDatabase));
    }

    @Override // javax.inject.Provider
    public SpecialItemCodesRequestDao get() {
        // Lookup and module call are repeated per call; this factory keeps no DAO between calls.
        return provideSpecialItemCodesRequestDao$shopandscan_playstoreRelease(this.shopAndScanDatabaseProvider.get());
    }
}
