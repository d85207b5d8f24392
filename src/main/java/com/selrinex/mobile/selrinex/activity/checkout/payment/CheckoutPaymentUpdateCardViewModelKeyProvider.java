/*
 * Serves the update-card view model class name as a String key through get() and the static
 * getViewModelKey() that get() delegates to.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPaymentUpdateCardViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentUpdateCardViewModelName.getViewModelClassName());
  }
}
