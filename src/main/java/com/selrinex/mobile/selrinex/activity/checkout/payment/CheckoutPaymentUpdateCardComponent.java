/*
 * Declares the single injection call used by the update-card base activity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

public interface CheckoutPaymentUpdateCardComponent {
  void inject(CheckoutPaymentUpdateCardActivity activity);
}
