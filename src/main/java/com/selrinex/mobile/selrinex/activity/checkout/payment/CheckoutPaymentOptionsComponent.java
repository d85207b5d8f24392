/*
 * Declares the single injection call used by the payment options base activity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

public interface CheckoutPaymentOptionsComponent {
  void inject(CheckoutPaymentOptionsActivity activity);
}
