/*
 * Dagger factory that gets ItemQuantityDetailsRequestDao from the ShopAndScanDatabase: get()
 * resolves the database through its provider, the static method calls LibraryModule.INSTANCE, and
 * a null result becomes an exception.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ItemQuantityDetailsRequestDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;

public final class LibraryModule_ProvideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseFactory implements Factory<ItemQuantityDetailsRequestDao> {
  /**
   * Same single dependency as the CouponDao factory: only the database binding is needed to build
   * this DAO.
   */
  private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

  public LibraryModule_ProvideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseFactory(
      Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
    this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
  }

  @Override
  public ItemQuantityDetailsRequestDao get() {
    // Nothing is cached, so two get() calls make two module calls with whatever database the
    // provider returns each time.
    return provideItemQuantityDetailsRequestDao$shopandscan_playstoreRelease(shopAndScanDatabaseProvider.get());
  }

  public static LibraryModule_ProvideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseFactory create(
      Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
    return new LibraryModule_ProvideItemQuantityDetailsRequestDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
  }

  /**
   * Takes the database directly, so the component can skip the provider when it already has one.
   */
  public static ItemQuantityDetailsRequestDao provideItemQuantityDetailsRequestDao$shopandscan_playstoreRelease(
      ShopAndScanDatabase shopAndScanDatabase) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideItemQuantityDetailsRequestDao$shopandscan_playstoreRelease(shopAndScanDatabase));
  }
}
