package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Provides the view model key as a string value.
 */
public final class HighValuePromoSelectionsViewModelKeyProvider implements d<String> {
  public static String getViewModelKey() {
    // h.e is applied to the literal class name before it is returned as the key.
    return h.e(HighValuePromoSelectionsViewModelName.getViewModelClassName());
  }
}
