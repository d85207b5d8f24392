/*
 * Returns the checkout review view model's fully qualified class name as a constant.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review;

public final class CheckoutViewModelName {
  public static String getViewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel";
  }
}
