/*
 * Dagger factory that supplies ProductsViewModelName.className() as a String binding.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals;

import dagger.internal.Factory;

public final class ProductsViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  /**
   * The not-null check can never fail here, since className returns a literal.
   */
  public static String provideClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductsViewModelName.className());
  }
}
