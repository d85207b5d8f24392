/*
 * Callback that receives a single boolean, valid, when a state change is reported.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

public interface CheckoutPaymentStateListener {
  void onStateChanged(boolean valid);
}
