package com.selrinex.mobile.selrinex.activity.checkout.outofstock;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Provides the view model key as a string value.
 */
public final class OutOfStockViewModelKeyProvider implements d<String> {
  public static String getViewModelKey() {
    // The key is derived from the class name string above.
    return h.e(OutOfStockViewModelName.getViewModelClassName());
  }
}
