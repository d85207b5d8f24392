/*
 * Holds the fully qualified RateAndTipShopperViewModel class name as a fixed string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class RateAndTipShopperViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel";
  }
}
