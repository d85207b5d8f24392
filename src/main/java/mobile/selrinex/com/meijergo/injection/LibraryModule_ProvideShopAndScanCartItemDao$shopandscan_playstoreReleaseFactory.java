/*
 * Provides the ShopAndScanCartItemDao by taking the ShopAndScanDatabase from its provider and
 * letting LibraryModule.INSTANCE derive the DAO from it. The factory holds only that provider, so
 * the database is not touched until the first get(), and each call repeats the whole lookup.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ShopAndScanCartItemDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;

public final class LibraryModule_ProvideShopAndScanCartItemDao$shopandscan_playstoreReleaseFactory implements Factory<ShopAndScanCartItemDao> {
    private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

    public LibraryModule_ProvideShopAndScanCartItemDao$shopandscan_playstoreReleaseFactory(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
    }

    public static LibraryModule_ProvideShopAndScanCartItemDao$shopandscan_playstoreReleaseFactory create(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        return new LibraryModule_ProvideShopAndScanCartItemDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
    }

    /**
     * Can be called without a factory instance; throws NullPointerException through
     * checkNotNullFromProvides if the module yields null.
     */
    public static ShopAndScanCartItemDao provideShopAndScanCartItemDao$shopandscan_playstoreRelease(ShopAndScanDatabase shopAndScanDatabase) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideShopAndScanCartItemDao$shopandscan_playstoreRelease(shopAndScanDatabase));
    }

    @Override // javax.inject.Provider
    public ShopAndScanCartItemDao get() {
        // Whether successive calls return the same DAO depends on the database provider and the
        // module, not on this factory.
        return provideShopAndScanCartItemDao$shopandscan_playstoreRelease(this.shopAndScanDatabaseProvider.get());
    }
}
