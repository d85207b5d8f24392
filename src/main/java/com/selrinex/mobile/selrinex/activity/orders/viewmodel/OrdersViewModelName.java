/*
 * Holds the fully qualified OrdersViewModel class name as a string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class OrdersViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel";
  }
}
