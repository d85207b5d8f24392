/*
 * Returns the out-of-stock view model's fully qualified class name as a constant.
 */
package com.selrinex.mobile.selrinex.activity.checkout.outofstock;

public final class OutOfStockViewModelName {
  public static String getViewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.checkout.outofstock.OutOfStockViewModel";
  }
}
