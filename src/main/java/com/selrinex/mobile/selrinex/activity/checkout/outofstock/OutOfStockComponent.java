/*
 * Declares the single injection call used by OutOfStockBaseActivity.inject().
 */
package com.selrinex.mobile.selrinex.activity.checkout.outofstock;

public interface OutOfStockComponent {
  void inject(OutOfStockActivity activity);
}
