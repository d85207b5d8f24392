/*
 * Dagger factory with no dependencies that returns StoreInfoModule.INSTANCE's Moshi and rejects a
 * null result through checkNotNullFromProvides.
 */
package com.selrinex.mobile.storeinfo.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {

  @Override
  public Moshi get() {
    return provideStoreInfoMoshi();
  }

  public static Moshi provideStoreInfoMoshi() {
    return Preconditions.checkNotNullFromProvides(StoreInfoModule.INSTANCE.provideStoreInfoMoshi());
  }
}
