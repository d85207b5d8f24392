package com.selrinex.mobile.selrinex.activity.checkout.pickupperson;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Provides the view model key as a string value.
 */
public final class PickupPersonFormViewModelKeyProvider implements d<String> {
  public static String getViewModelKey() {
    // The key is derived from the class name string above.
    return h.e(PickupPersonFormViewModelName.getViewModelClassName());
  }
}
