package com.selrinex.mobile.selrinex.activity.checkout.review;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Provides the view model key as a string value.
 */
public final class CheckoutViewModelKeyProvider implements d<String> {
  public static String getViewModelKey() {
    // The key is derived from CheckoutViewModelName's literal.
    return h.e(CheckoutViewModelName.getViewModelClassName());
  }
}
