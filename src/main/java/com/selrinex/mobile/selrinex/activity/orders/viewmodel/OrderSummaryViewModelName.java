/*
 * Holds the fully qualified OrderSummaryViewModel class name as a string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class OrderSummaryViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderSummaryViewModel";
  }
}
