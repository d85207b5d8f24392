/*
 * Provides the TransferToSSCORequestDao by resolving the ShopAndScanDatabase from its provider on
 * each get() and passing it to LibraryModule.INSTANCE. Component code can use create() for a
 * Provider-shaped factory or call the static provide method directly; both paths end in the same
 * null-checked module call.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;
import mobile.selrinex.com.meijergo.room.TransferToSSCORequestDao;

public final class LibraryModule_ProvideTransferToSSCORequestDao$shopandscan_playstoreReleaseFactory implements Factory<TransferToSSCORequestDao> {
    private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

    public LibraryModule_ProvideTransferToSSCORequestDao$shopandscan_playstoreReleaseFactory(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
    }

    public static LibraryModule_ProvideTransferToSSCORequestDao$shopandscan_playstoreReleaseFactory create(Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
        return new LibraryModule_ProvideTransferToSSCORequestDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null, so a
     * missing DAO surfaces at injection time.
     */
    public static TransferToSSCORequestDao provideTransferToSSCORequestDao$shopandscan_playstoreRelease(ShopAndScanDatabase shopAndScanDatabase) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideTransferToSSCORequestDao$shopandscan_playstoreRelease(shopAndScanDatabase));
    }

    @Override // javax.inject.Provider
    public TransferToSSCORequestDao get() {
        // The database is looked up and the module called on every invocation; this factory caches
        // nothing.
        return provideTransferToSSCORequestDao$shopandscan_playstoreRelease(this.shopAndScanDatabaseProvider.get());
    }
}
