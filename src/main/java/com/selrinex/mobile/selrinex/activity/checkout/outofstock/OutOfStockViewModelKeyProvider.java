/*
 * Serves the out-of-stock view model class name as a String key through Factory.get(), which
 * delegates to the static getViewModelKey().
 */
package com.selrinex.mobile.selrinex.activity.checkout.outofstock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfStockViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    // The literal name is never null, so the not-null check always passes.
    return Preconditions.checkNotNullFromProvides(OutOfStockViewModelName.getViewModelClassName());
  }
}
