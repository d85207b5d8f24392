/*
 * Sets ScanActivity's productManager field directly, so that field must stay reachable from this
 * package.
 */
package com.selrinex.mobile.selrinex.activity.scan;

import com.selrinex.mobile.products.ProductRepository;

public final class ScanActivityMembersInjector implements dagger.MembersInjector<ScanActivity> {
  private final javax.inject.Provider<ProductRepository> productManagerProvider;

  public ScanActivityMembersInjector(javax.inject.Provider<ProductRepository> productManagerProvider) {
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    injectProductManager(instance, productManagerProvider.get());
  }

  public static void injectProductManager(ScanActivity instance, ProductRepository productManager) {
    instance.productManager = productManager;
  }
}
