/*
 * Provides the ShopAndScanCartTotalDao for injection: get() pulls the ShopAndScanDatabase from its
 * provider and passes it to LibraryModule.INSTANCE, which returns the DAO. Construction only
 * stores the provider, so creating the factory never opens or builds the database.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ShopAndScanCartTotalDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;

public final class LibraryModule_ProvideShopAndScanCartTotalDao$shopandscan_playstoreReleaseFactory implements Factory<ShopAndScanCartTotalDao> {
    private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

    public LibraryModule_ProvideShopAndScanCartTotalDao$shopandscan_playstoreReleaseFactory(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
    }

    public static LibraryModule_ProvideShopAndScanCartTotalDao$shopandscan_playstoreReleaseFactory create(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        return new LibraryModule_ProvideShopAndScanCartTotalDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
    }

    /**
     * Static entry point used when the database is already at hand; a null DAO from the module
     * throws NullPointerException here.
     */
    public static ShopAndScanCartTotalDao provideShopAndScanCartTotalDao$shopandscan_playstoreRelease(ShopAndScanDatabase shopAndScanDatabase) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideShopAndScanCartTotalDao$shopandscan_playstoreRelease(shopAndScanDatabase));
    }

    @Override // javax.inject.Provider
    public ShopAndScanCartTotalDao get() {
        // Repeats the database lookup and the module call on every invocation; no result is cached
        // in this factory.
        return provideShopAndScanCartTotalDao$shopandscan_playstoreRelease(this.shopAndScanDatabaseProvider.get());
    }
}
