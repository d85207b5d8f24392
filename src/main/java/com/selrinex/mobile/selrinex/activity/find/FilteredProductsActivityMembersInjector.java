/*
 * Sets FilteredProductsActivity's cartInteractor from a provider. injectMembers fetches one value
 * per call and hands it to the static setter, which writes the field directly, so the field must
 * stay visible within this package.
 */
package com.selrinex.mobile.selrinex.activity.find;

import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FilteredProductsActivityMembersInjector implements MembersInjector<FilteredProductsActivity> {
  private final Provider<QueuedCartInteractor> cartInteractorProvider;

  public FilteredProductsActivityMembersInjector(Provider<QueuedCartInteractor> cartInteractorProvider) {
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public void injectMembers(FilteredProductsActivity instance) {
    FilteredProductsActivityMembersInjector.injectCartInteractor(instance, cartInteractorProvider.get());
  }

  public static void injectCartInteractor(FilteredProductsActivity instance,
      QueuedCartInteractor cartInteractor) {
    // Each call overwrites whatever value the field held before.
    instance.cartInteractor = cartInteractor;
  }
}
