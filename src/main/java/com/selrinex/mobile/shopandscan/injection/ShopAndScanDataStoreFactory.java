/*
 * Dagger factory that obtains a ShopAndScanDataStore for the given Context from ServiceModule's
 * settings data store method.
 */
package com.selrinex.mobile.shopandscan.injection;

import android.content.Context;

import com.selrinex.mobile.shopandscan.datastore.ShopAndScanDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopAndScanDataStoreFactory implements Factory<ShopAndScanDataStore> {
  private final Provider<Context> contextProvider;

  public ShopAndScanDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopAndScanDataStore get() {
    // Calls ServiceModule on every get; the component wraps this factory so the call happens once
    // per component.
    return provideShopAndScanDataStore(contextProvider.get());
  }

  public static ShopAndScanDataStoreFactory create(Provider<Context> contextProvider) {
    return new ShopAndScanDataStoreFactory(contextProvider);
  }

  public static ShopAndScanDataStore provideShopAndScanDataStore(Context context) {
    // A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSettingsDataStore(context));
  }
}
