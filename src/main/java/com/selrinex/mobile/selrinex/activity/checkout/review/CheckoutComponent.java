/*
 * Declares the single injection call used by CheckoutBaseActivity.inject().
 */
package com.selrinex.mobile.selrinex.activity.checkout.review;

public interface CheckoutComponent {
  void inject(CheckoutActivity activity);
}
