/*
 * Dagger factory for ShopAndScanDatabase: get() resolves a Context and passes it to
 * LibraryModule.INSTANCE.provideSelrinexRoomDatabase$shopandscan_playstoreRelease, returning the
 * non-null database.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase;

public final class LibraryModule_ProvideSelrinexRoomDatabase$shopandscan_playstoreReleaseFactory implements Factory<ShopAndScanDatabase> {
  /**
   * A Context is the only dependency needed to build the database.
   */
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideSelrinexRoomDatabase$shopandscan_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopAndScanDatabase get() {
    // Each get() calls the module again, so keeping a single shared database depends on how the
    // component scopes this binding, not on this factory.
    return provideSelrinexRoomDatabase$shopandscan_playstoreRelease(contextProvider.get());
  }

  public static LibraryModule_ProvideSelrinexRoomDatabase$shopandscan_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideSelrinexRoomDatabase$shopandscan_playstoreReleaseFactory(contextProvider);
  }

  public static ShopAndScanDatabase provideSelrinexRoomDatabase$shopandscan_playstoreRelease(
      Context context) {
    // A null database from the module ends in an exception here.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideSelrinexRoomDatabase$shopandscan_playstoreRelease(context));
  }
}
