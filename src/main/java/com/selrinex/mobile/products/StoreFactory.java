/*
 * Supplies the StoreService2 binding by passing the injected StoreManager to
 * ApiHeadersProvider.INSTANCE.provideStoreProvider, so the store service is derived from the
 * persistence-layer manager.
 */
package com.selrinex.mobile.products;

import com.selrinex.mobile.core.models.store.StoreService2;

import com.selrinex.mobile.persistence.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Factory<StoreService2> {
  private final Provider<StoreManager> storeManagerProvider;

  public StoreFactory(Provider<StoreManager> storeManagerProvider) {
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public StoreService2 get() {
    return provideCurrentStore(storeManagerProvider.get());
  }

  public static StoreService2 provideCurrentStore(StoreManager storeManagerNew) {
    // Throws NullPointerException if provideStoreProvider yields null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(ApiHeadersProvider.INSTANCE.provideStoreProvider(storeManagerNew));
  }
}
