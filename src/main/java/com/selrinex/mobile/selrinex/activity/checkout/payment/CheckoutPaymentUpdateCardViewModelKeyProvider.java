package com.selrinex.mobile.selrinex.activity.checkout.payment;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Provides the view model key as a string value.
 */
public final class CheckoutPaymentUpdateCardViewModelKeyProvider implements d<String> {
  public static String getViewModelKey() {
    // The key is derived from the class name string above. The string literal itself is not
    // repeated here.
    return h.e(CheckoutPaymentUpdateCardViewModelName.getViewModelClassName());
  }
}
