package com.selrinex.mobile.selrinex.activity.orderoptions;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Supplies the OrderOptionsViewModel class name as a string key.
 */
public final class OrderOptionsViewModelNameProvider implements d<String> {
  public static String provideViewModelKey() {
    return h.e(OrderOptionsViewModelName.getClassName());
  }
}
