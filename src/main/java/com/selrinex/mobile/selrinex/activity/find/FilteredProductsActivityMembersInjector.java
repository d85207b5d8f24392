/*
 * Sets FilteredProductsActivity's cartInteractor from a provider. injectMembers fetches one value
 * per call and hands it to the static setter, which writes the field directly, so the field must
 * stay visible within this package.
 */
package com.selrinex.mobile.selrinex.activity.find;

import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FilteredProductsActivityMembersInjector implements MembersInjector<FilteredProductsActivity> {
  private final Provider<CartInteractor2> cartInteractorProvider;

  public FilteredProductsActivityMembersInjector(Provider<CartInteractor2> cartInteractorProvider) {
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public void injectMembers(FilteredProductsActivity instance) {
    FilteredProductsActivityMembersInjector.injectCartInteractor(instance, cartInteractorProvider.get());
  }

  public static void injectCartInteractor(FilteredProductsActivity instance,
      CartInteractor2 cartInteractor) {
    // Each call overwrites whatever value the field held before.
    instance.cartInteractor = cartInteractor;
  }
}
