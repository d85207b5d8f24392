package com.selrinex.mobile.storeinfo.di;

import com.squareup.moshi.t;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<t> {

  /**
   * Supplies the Moshi instance that the store info module provides.
   */
  public static t provideStoreInfoMoshi() {
    return Preconditions.checkNotNullFromProvides(StoreInfoModule.INSTANCE.provideStoreInfoMoshi());
  }
}
