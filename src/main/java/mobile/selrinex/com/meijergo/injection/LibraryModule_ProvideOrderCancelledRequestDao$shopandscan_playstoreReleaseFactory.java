/*
 * Hands out an OrderCancelledRequestDao by asking the provider for the ShopAndScanDatabase and
 * passing that database to LibraryModule.INSTANCE. Generated component code may call create() for
 * a Provider-shaped factory or call the static provide method directly when it already holds a
 * database.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.OrderCancelledRequestDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;

public final class LibraryModule_ProvideOrderCancelledRequestDao$shopandscan_playstoreReleaseFactory implements Factory<OrderCancelledRequestDao> {
    private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

    public LibraryModule_ProvideOrderCancelledRequestDao$shopandscan_playstoreReleaseFactory(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
    }

    public static LibraryModule_ProvideOrderCancelledRequestDao$shopandscan_playstoreReleaseFactory create(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        return new LibraryModule_ProvideOrderCancelledRequestDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
    }

    /**
     * A null DAO from the module becomes an immediate NullPointerException here, rather than a
     * failure later where the DAO is used.
     */
    public static OrderCancelledRequestDao provideOrderCancelledRequestDao$shopandscan_playstoreRelease(ShopAndScanDatabase shopAndScanDatabase) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideOrderCancelledRequestDao$shopandscan_playstoreRelease(shopAndScanDatabase));
    }

    @Override // javax.inject.Provider
    public OrderCancelledRequestDao get() {
        // Nothing is stored between calls: each get() resolves the database again, so any reuse
        // comes from the database provider's own scoping.
        return provideOrderCancelledRequestDao$shopandscan_playstoreRelease(this.shopAndScanDatabaseProvider.get());
    }
}
