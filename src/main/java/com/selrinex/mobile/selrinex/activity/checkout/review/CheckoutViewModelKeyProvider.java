/*
 * Serves the checkout review view model class name as a String key through get(), which delegates
 * to the static getViewModelKey().
 */
package com.selrinex.mobile.selrinex.activity.checkout.review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CheckoutViewModelName.getViewModelClassName());
  }
}
