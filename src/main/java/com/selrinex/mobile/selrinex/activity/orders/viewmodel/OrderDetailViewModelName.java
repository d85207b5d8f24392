/*
 * Holds the fully qualified OrderDetailViewModel class name as a string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class OrderDetailViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel";
  }
}
