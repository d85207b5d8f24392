/*
 * Returns the payment host view model's fully qualified class name as a constant.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

public final class CheckoutPaymentHostViewModelName {
  public static String getViewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostViewModel";
  }
}
