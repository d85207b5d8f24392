package com.selrinex.mobile.products;

import com.selrinex.mobile.core.models.store.StoreService2;

import com.selrinex.mobile.persistence.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory implements Factory<StoreService2> {
  public static StoreService2 createStore(StoreManager storeManagerNew) {
    // Delegates to the headers provider module; a null store provider is rejected at this point.
    return Preconditions.checkNotNullFromProvides(ApiHeadersProvider.INSTANCE.provideStoreProvider(storeManagerNew));
  }
}
