/*
 * Holds the fully qualified CustomerCheckInViewModel class name as a string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class CustomerCheckInViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInViewModel";
  }
}
