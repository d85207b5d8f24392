/*
 * Fills SearchProductActivity's productRepository and storeManager fields from two providers.
 * injectMembers takes one value from each provider per call and hands it to a static setter; the
 * setters can also be called alone to set a single field.
 */
package com.selrinex.mobile.selrinex.activity.find;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.products.ProductAnalytics;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchProductActivityMembersInjector implements MembersInjector<SearchProductActivity> {
  private final Provider<ProductAnalytics> productRepositoryProvider;
  private final Provider<StoreService2> storeManagerProvider;

  public SearchProductActivityMembersInjector(Provider<ProductAnalytics> productRepositoryProvider,
      Provider<StoreService2> storeManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public void injectMembers(SearchProductActivity instance) {
    // Values are fetched at injection time in this order, and the setters write the fields
    // directly, so those fields must stay visible within this package.
    SearchProductActivityMembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
    SearchProductActivityMembersInjector.injectStoreManager(instance, storeManagerProvider.get());
  }

  public static void injectProductRepository(SearchProductActivity instance,
      ProductAnalytics productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectStoreManager(SearchProductActivity instance, StoreService2 storeManager) {
    instance.storeManager = storeManager;
  }
}
