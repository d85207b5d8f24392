package com.selrinex.mobile.selrinex.activity.personalized.modals;

import dagger.internal.d;

/**
 * Supplies the ProductsViewModel class name. get() and the static accessor return the same value.
 */
public final class ProductsViewModelNameFactory implements d<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return dagger.internal.h.e(ProductsViewModelName.className());
  }
}
