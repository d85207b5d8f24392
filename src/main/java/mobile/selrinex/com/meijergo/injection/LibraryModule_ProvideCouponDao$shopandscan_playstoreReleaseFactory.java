/*
 * Dagger factory for CouponDao: get() obtains the ShopAndScanDatabase from its provider and asks
 * LibraryModule.INSTANCE for the DAO from it, throwing if none comes back.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.CouponDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;

public final class LibraryModule_ProvideCouponDao$shopandscan_playstoreReleaseFactory implements Factory<CouponDao> {
  /**
   * The database provider is consulted on every get(), so whether the same database is reused
   * depends on how that provider is scoped.
   */
  private final Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider;

  public LibraryModule_ProvideCouponDao$shopandscan_playstoreReleaseFactory(
      Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
    this.shopAndScanDatabaseProvider = shopAndScanDatabaseProvider;
  }

  @Override
  public CouponDao get() {
    return provideCouponDao$shopandscan_playstoreRelease(shopAndScanDatabaseProvider.get());
  }

  public static LibraryModule_ProvideCouponDao$shopandscan_playstoreReleaseFactory create(
      Provider<ShopAndScanDatabase> shopAndScanDatabaseProvider) {
    return new LibraryModule_ProvideCouponDao$shopandscan_playstoreReleaseFactory(shopAndScanDatabaseProvider);
  }

  /**
   * Static entry point for callers that already hold the database.
   */
  public static CouponDao provideCouponDao$shopandscan_playstoreRelease(
      ShopAndScanDatabase shopAndScanDatabase) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideCouponDao$shopandscan_playstoreRelease(shopAndScanDatabase));
  }
}
