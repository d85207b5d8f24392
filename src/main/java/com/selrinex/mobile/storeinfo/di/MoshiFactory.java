package com.selrinex.mobile.storeinfo.di;

import com.squareup.moshi.t;

import dagger.internal.d;
import dagger.internal.h;

public final class MoshiFactory implements d<t> {

  /**
   * Supplies the Moshi instance that the store info module provides.
   */
  public static t provideStoreInfoMoshi() {
    return h.e(StoreInfoModule.INSTANCE.provideStoreInfoMoshi());
  }
}
