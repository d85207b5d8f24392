/*
 * Declares the single injection call used by the payment host base activity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

public interface CheckoutPaymentHostComponent {
  void inject(CheckoutPaymentHostActivity activity);
}
